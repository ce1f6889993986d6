/*
 * Binds a list screen made of an app bar, a toolbar, a recycler view and an empty-state binding
 * nested as background. That binding's own root is reached through background.rootView.
 */
package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class ListScreenBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBar;
    public final EmptyStateBinding background;
    public final RecyclerView recycler;
    public final Toolbar toolbar;

    /**
     * The parameter appbar is stored as appBar; the inner coordinator layout is not kept.
     */
    public ListScreenBinding(CoordinatorLayout rootView, AppBarLayout appbar, EmptyStateBinding background, CoordinatorLayout coordinatorLayout, RecyclerView recycler, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appbar;
        this.background = background;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }
}
