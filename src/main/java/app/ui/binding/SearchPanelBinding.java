/*
 * Binds a search box, recycler view, empty image and clear button under a relative layout root. It
 * can build itself from a layout resource through inflate, which looks each view up by id and
 * hands them to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obnenor.expense.R;
import com.obnenor.expense.ui.common.customview.MaterialSearchBox;

public final class SearchPanelBinding {
    public final RelativeLayout rootView;
    public final Button clearButton;
    public final AppCompatImageView emptyImage;
    public final RecyclerView recyclerView;
    public final MaterialSearchBox searchBox;

    public SearchPanelBinding(RelativeLayout rootView, Button clearButton, AppCompatImageView emptyImage, RecyclerView recyclerView, MaterialSearchBox searchBox, TextView textView) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
        this.searchBox = searchBox;
    }

    /** Inflates frag_choose_language, the language page and dialog. */
    public static SearchPanelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout params, so the caller must add
        // rootView to a container. The cast throws ClassCastException if the layout root is not a
        // RelativeLayout.
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.frag_choose_language, parent, false);
        // Each view's type is inferred from the constructor parameter, so a view of another type
        // throws here. An id absent from the layout yields a null field.
        return new SearchPanelBinding(root, root.findViewById(R.id.btn_save), root.findViewById(R.id.imv_drop_close),
                root.findViewById(R.id.rv_languages), root.findViewById(R.id.search_box), root.findViewById(R.id.tv_choose_language));
    }
}
