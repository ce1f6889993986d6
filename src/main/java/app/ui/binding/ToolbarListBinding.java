/*
 * Binds a recycler view and a material toolbar under a coordinator layout root.
 */
package app.ui.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarListBinding {
    public final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * The recycler parameter is stored as recyclerView; the app bar and the inner coordinator
     * layout are not kept.
     */
    public ToolbarListBinding(CoordinatorLayout rootView, AppBarLayout appbar, CoordinatorLayout coordinatorLayout, RecyclerView recycler, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recycler;
        this.toolbar = toolbar;
    }
}
