/*
 * Binds a searchable list under a relative layout root: a search box, a recycler view of results,
 * a progress bar, an empty image and a clear button.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obnenor.expense.ui.common.customview.MaterialSearchBox;

public final class SearchListBinding {
    public final RelativeLayout rootView;
    public final Button clearButton;
    public final AppCompatImageView emptyImage;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialSearchBox searchBox;

    /**
     * Matches SearchPanelBinding except for the added progress bar, passed between the empty image
     * and the recycler view. The trailing text view is not stored.
     */
    public SearchListBinding(RelativeLayout rootView, Button clearButton, AppCompatImageView emptyImage, ProgressBar progressBar, RecyclerView recyclerView, MaterialSearchBox searchBox, TextView textView) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.emptyImage = emptyImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchBox = searchBox;
    }
}
