/*
 * A ListAdapter that diffs the rows off the main thread and binds each row's flag, name and mark
 * straight from its model. listener is a public field set by whoever shows the list, and it is
 * read at click time, not at bind time.
 */
package com.obnenor.expense.ui.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.language.model.LanguageUiModel;

import com.obnenor.expense.R;

import kotlin.jvm.functions.Function1;

/**
 * Language rows (flag, name, selection mark) of the onboarding page and the settings dialog. A row
 * click hands its language to listener.
 */
public final class LanguageAdapter extends ListAdapter<LanguageUiModel, LanguageAdapter.LanguageViewHolder> {
    public final LayoutInflater inflater;
    public Function1 listener;

    public LanguageAdapter(LayoutInflater inflater) {
        super(new DiffUtil.ItemCallback<LanguageUiModel>() {
            @Override
            public boolean areItemsTheSame(@NonNull LanguageUiModel oldItem, @NonNull LanguageUiModel newItem) {
                // Rows match by id, and areContentsTheSame then compares the whole model. A
                // language whose selection mark changed is therefore rebound in place rather than
                // removed and inserted.
                return oldItem.id.equals(newItem.id);
            }

            @Override
            public boolean areContentsTheSame(@NonNull LanguageUiModel oldItem, @NonNull LanguageUiModel newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.inflater = inflater;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(this.inflater.inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        LanguageUiModel item = getItem(position);
        holder.flag.setImageResource(item.flag);
        holder.name.setText(item.name);
        // isSelectedVisible holds a View visibility constant, such as View.INVISIBLE, and is
        // passed through unchanged.
        holder.selected.setVisibility(item.isSelectedVisible);
        // The click handler captures this row's item and is replaced on each rebind. While
        // listener is null, clicks are ignored.
        holder.itemView.setOnClickListener(view -> {
            if (this.listener != null) {
                this.listener.invoke(item);
            }
        });
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;
        public final View selected;

        public LanguageViewHolder(View view) {
            super(view);
            // The views are looked up once per holder, not on every bind.
            this.flag = view.findViewById(R.id.imv_flag);
            this.name = view.findViewById(R.id.tv_language_name);
            this.selected = view.findViewById(R.id.imv_selected);
        }
    }
}
