/*
 * RecyclerView list adapter for statistics rows. DIFF lets ListAdapter work out row changes
 * between submitted lists, and onCreateViewHolder inflates item_category_statistic once per
 * holder. onBindViewHolder fills the name, bar progress and label from the CategoryPercent at that
 * position. Holder looks up its two views once, so binding does no view searches.
 */
package com.obnenor.expense.ui.statistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.report.CategoryPercent;
import com.obnenor.expense.R;
import com.skydoves.progressview.ProgressView;

/**
 * Rows of the statistics: a category's name, and its share as a bar with the percentage on it.
 */
public final class CategoryAdapter extends ListAdapter<CategoryPercent, CategoryAdapter.Holder> {
    private final LayoutInflater inflater;

    public CategoryAdapter(LayoutInflater inflater) {
        // DIFF is static, so it is set when the class loads, before any constructor passes it up.
        super(DIFF);
        this.inflater = inflater;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView adds
        // the view itself.
        return new Holder(inflater.inflate(R.layout.item_category_statistic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CategoryPercent item = getItem(position);
        holder.name.setText(item.getName());
        holder.percent.setProgress(item.getPercentage());
        holder.percent.setLabelText(item.getLabel());
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ProgressView percent;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_category_name);
            percent = itemView.findViewById(R.id.pv_category_percent);
        }
    }

    private static final DiffUtil.ItemCallback<CategoryPercent> DIFF = new DiffUtil.ItemCallback<CategoryPercent>() {
        @Override
        public boolean areItemsTheSame(@NonNull CategoryPercent oldItem, @NonNull CategoryPercent newItem) {
            // Rows match by name alone, so two entries with one name count as one item, and a
            // renamed category shows as a removal plus an insertion.
            return oldItem.getName().equals(newItem.getName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CategoryPercent oldItem, @NonNull CategoryPercent newItem) {
            return oldItem.equals(newItem);
        }
    };
}
