/*
 * Binds a recycler view with a toolbar and a large title under a coordinator layout root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ListWithToolbarBinding {
    public final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView title;

    /**
     * Of the two texts, only title is kept, not titleSmall. The app bar, card, toolbar layout and
     * nested scroll view are also dropped, yet all nine arguments must still be passed in
     * position.
     */
    public ListWithToolbarBinding(CoordinatorLayout rootView, AppBarLayout appBar, MaterialCardView cardView, LinearLayout toolbarLayout, NestedScrollView toolbarNested, RecyclerView recyclerView, Toolbar toolbar, TextView titleSmall, TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.title = title;
    }
}
