/*
 * A RecyclerView ListAdapter that diffs category lists by id, binds each row's name and marks the
 * row whose id matches selectedItem. Taps go to listener. listener and selectedItem are public
 * fields set from outside, and either may be null. setSelected rebinds every row, because the
 * selection mark is only applied in onBindViewHolder.
 */
package app.base.expense.ui.entry;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obnenor.expense.R;

import app.base.expense.ui.common.category.CategoryItem;

/**
 * The category list of the entry form; the selected one is shown selected, a tap goes to listener.
 */
public final class CategoryAdapter extends ListAdapter<CategoryItem, CategoryAdapter.Holder> {
    public final LayoutInflater inflater;
    /**
     * While this is null, taps on rows are ignored.
     */
    public CategoryListener listener;
    /**
     * It is compared by id only, so a different instance with the same id still shows as selected.
     */
    public CategoryItem selectedItem;

    public CategoryAdapter(LayoutInflater inflater) {
        // Rows are matched by id, and equals, over id and name, decides whether a matched row must
        // be rebound.
        super(new DiffUtil.ItemCallback<CategoryItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull CategoryItem oldItem, @NonNull CategoryItem newItem) {
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull CategoryItem oldItem, @NonNull CategoryItem newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.inflater = inflater;
    }

    public void setSelected(CategoryItem item) {
        selectedItem = item;
        // A full refresh is needed because both the previously selected row and the new one must
        // be rebound, and their positions are not tracked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CategoryItem item = getItem(position);
        holder.name.setText(item.name);
        // With selectedItem id 3, only the row with id 3 is selected; with selectedItem null, no
        // row is.
        holder.itemView.setSelected(selectedItem != null && selectedItem.id == item.id);
        // The click listener is set again on every bind, so a recycled holder reports its current
        // item, not the one it showed before.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCategoryClick(item);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_category_name);
        }
    }
}
