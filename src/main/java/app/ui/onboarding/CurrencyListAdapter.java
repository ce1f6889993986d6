/*
 * RecyclerView list adapter for currencies. Submitted lists are diffed by CurrencyDiffCallback;
 * each row shows the symbol, the name and a selection mark, and a tap passes that row's
 * CurrencyUiModel to listener. The caller supplies the inflater and may set listener at any time.
 */
package app.ui.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.async.CurrencyDiffCallback;
import app.onboarding.async.CurrencyUiModel;

import com.obnenor.expense.R;

import kotlin.jvm.functions.Function1;

/**
 * Currency rows of the onboarding page and the settings dialog. A row click hands its currency to
 * listener.
 */
public final class CurrencyListAdapter extends ListAdapter<CurrencyUiModel, CurrencyListAdapter.CurrencyViewHolder> {
    public final LayoutInflater inflater;
    /**
     * Read at tap time, not at bind time, so setting it after binding still takes effect; while
     * null, taps do nothing.
     */
    public Function1 listener;

    public CurrencyListAdapter(LayoutInflater inflater) {
        // The diff callback decides which rows change when a new list is submitted.
        super(new CurrencyDiffCallback());
        this.inflater = inflater;
    }

    @Override
    public CurrencyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent gives the row its layout params; false leaves attaching to RecyclerView.
        return new CurrencyViewHolder(this.inflater.inflate(R.layout.item_currency, parent, false));
    }

    @Override
    public void onBindViewHolder(CurrencyViewHolder holder, int position) {
        CurrencyUiModel item = getItem(position);
        holder.symbol.setText(item.symbol);
        holder.name.setText(item.name);
        // The model's value goes straight into setVisibility, so it must hold a View visibility
        // constant such as VISIBLE or GONE.
        holder.selected.setVisibility(item.isSelectionVisible);
        // The click captures this position's item; rebinding a recycled holder replaces the
        // listener, so a tap always reports the item shown.
        holder.itemView.setOnClickListener(view -> {
            if (this.listener != null) {
                this.listener.invoke(item);
            }
        });
    }

    public static final class CurrencyViewHolder extends RecyclerView.ViewHolder {
        public final TextView symbol;
        public final TextView name;
        public final View selected;

        public CurrencyViewHolder(View view) {
            super(view);
            this.symbol = view.findViewById(R.id.tv_currency_symbol);
            this.name = view.findViewById(R.id.tv_currency_name);
            this.selected = view.findViewById(R.id.imv_selected);
        }
    }
}
