/*
 * Holds the views of the currency page layout. inflate builds the root without a parent and looks
 * up the list, search box and empty-state text once by id, so callers use the fields instead of
 * repeated lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obnenor.expense.R;
import com.obnenor.expense.ui.common.customview.MaterialSearchBox;

/**
 * Views of frag_choose_currency, the onboarding currency page.
 */
public final class FragChooseCurrencyBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rvCurrencies;
    public final MaterialSearchBox searchBox;
    public final TextView tvNoItem;

    public FragChooseCurrencyBinding(ConstraintLayout rootView, RecyclerView rvCurrencies, MaterialSearchBox searchBox, TextView tvNoItem) {
        this.rootView = rootView;
        this.rvCurrencies = rvCurrencies;
        this.searchBox = searchBox;
        this.tvNoItem = tvNoItem;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragChooseCurrencyBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so the root's XML layout params are not applied until a
        // caller adds it to a container.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.frag_choose_currency, null, false);
        // findViewById returns null for an id the layout lacks, so a mismatch only shows up later
        // as a null field.
        return new FragChooseCurrencyBinding(root, root.findViewById(R.id.rv_currencies), root.findViewById(R.id.search_box),
                root.findViewById(R.id.tv_no_item));
    }
}
