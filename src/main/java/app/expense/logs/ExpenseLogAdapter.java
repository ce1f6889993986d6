/*
 * Fills item_expense_log views from ExpenseLogUiModel rows and turns taps into calls of the two
 * callbacks it was given. The owner replaces the public state field. Clicks read that field at tap
 * time, but a row's activated look follows it only when that row is bound again. DIFF goes to the
 * super constructor and matches rows by expense id.
 */
package app.expense.logs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.expense.ui.logs.selection.SelectionState;
import com.obnenor.expense.R;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * Paged rows of the expense logs. While any row is selected a tap toggles the row's selection;
 * otherwise a tap opens the row's detail. A long tap always toggles.
 */
public final class ExpenseLogAdapter extends s.r.m<ExpenseLogUiModel, ExpenseLogAdapter.Holder> {
    public SelectionState state = new SelectionState(Collections.emptyMap());

    private final LayoutInflater inflater;
    private final Function1<ExpenseLogUiModel, ?> showDetail;
    private final Function1<ExpenseLogUiModel, ?> toggleSelection;

    public ExpenseLogAdapter(LayoutInflater inflater, Function1<ExpenseLogUiModel, ?> showDetail, Function1<ExpenseLogUiModel, ?> toggleSelection) {
        super(DIFF);
        this.inflater = inflater;
        this.showDetail = showDetail;
        this.toggleSelection = toggleSelection;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves it to the RecyclerView to add the view.
        return new Holder(inflater.inflate(R.layout.item_expense_log, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Only ShowItemDetailAction rows carry texts to show. A null item also fails instanceof
        // and returns here.
        ExpenseLogUiModel item = getItem(position);
        if (!(item instanceof ExpenseLogUiModel.ShowItemDetailAction)) {
            return;
        }
        ExpenseLogUiModel.ExpenseLogData data = ((ExpenseLogUiModel.ShowItemDetailAction) item).data;
        holder.name.setText(data.name);
        holder.category.setText(data.category);
        holder.amount.setText(data.amount);
        holder.date.setText(data.date);
        holder.itemView.setActivated(state.isSelected(data.id));
        holder.itemView.setOnClickListener(view -> {
            // If any value in state's selection map is 1, the tap toggles the row; otherwise it
            // opens the detail. The empty map that state starts with makes every tap open the
            // detail.
            if (state.selectionMap.containsValue(1)) {
                toggleSelection.invoke(item);
            } else {
                showDetail.invoke(item);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            // Returning true consumes the long press, so no click follows it.
            toggleSelection.invoke(item);
            return true;
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView category;
        public final TextView amount;
        public final TextView date;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_log_name);
            category = itemView.findViewById(R.id.tv_log_category);
            amount = itemView.findViewById(R.id.tv_log_amount);
            date = itemView.findViewById(R.id.tv_log_date);
        }
    }

    /**
     * Two items are the same when they carry the same expense id, so an edited expense stays one
     * row. Contents are compared by data-class equality of the texts. Selection is not part of the
     * model, so a change of state alone shows no difference here.
     */
    private static final DiffUtil.ItemCallback<ExpenseLogUiModel> DIFF = new DiffUtil.ItemCallback<ExpenseLogUiModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull ExpenseLogUiModel oldItem, @NonNull ExpenseLogUiModel newItem) {
            return oldItem instanceof ExpenseLogUiModel.ShowItemDetailAction && newItem instanceof ExpenseLogUiModel.ShowItemDetailAction
                    && ((ExpenseLogUiModel.ShowItemDetailAction) oldItem).data.id == ((ExpenseLogUiModel.ShowItemDetailAction) newItem).data.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull ExpenseLogUiModel oldItem, @NonNull ExpenseLogUiModel newItem) {
            return oldItem.equals(newItem);
        }
    };
}
