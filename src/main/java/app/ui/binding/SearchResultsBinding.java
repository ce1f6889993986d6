/*
 * Binds a search box over a recycler view under a constraint layout root. The empty container and
 * text view passed in are not stored, so only the box, the list and the root are kept.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obnenor.expense.ui.common.customview.MaterialSearchBox;

public final class SearchResultsBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final MaterialSearchBox searchBox;

    public SearchResultsBinding(ConstraintLayout rootView, LinearLayout emptyContainer, RecyclerView recyclerView, MaterialSearchBox searchBox, TextView textView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchBox = searchBox;
    }
}
