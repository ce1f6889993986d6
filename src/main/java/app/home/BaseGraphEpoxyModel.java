/*
 * Epoxy model base for a graph card with its date range. The holder binds the expense graph layout
 * once and creates one GraphAdapter for it. Each bind puts the current data's rates into that
 * adapter, refreshes it and sets the date range text.
 */
package app.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.ui.binding.LayoutExpenseGraphBinding;

@SuppressLint("NonConstantResourceId")
public abstract class BaseGraphEpoxyModel extends EpoxyModelWithHolder<BaseGraphEpoxyModel.GraphHolder> {

   /**
    * Must be set before bind, because bind reads it without a null check.
    */
   public GraphData data;

   @Override
   public void bind(@NonNull GraphHolder holder) {
      GraphAdapter graphAdapter = holder.adapter;
      // unbind takes the adapter off the graph view, so it is put back on each bind.
      holder.binding.expenseGraph.setAdapter(graphAdapter);
      graphAdapter.setRates(data.getRates());
      graphAdapter.refresh();
      LayoutExpenseGraphBinding binding = holder.binding;
      TextView tvDateRange = binding.tvDateRange;
      tvDateRange.setText(data.getDateRange());
   }

   @Override
   public void unbind(@NonNull GraphHolder holder) {
      LayoutExpenseGraphBinding binding = holder.binding;
      binding.expenseGraph.setAdapter(null);
   }

   public final class GraphHolder extends EpoxyHolder {

      public LayoutExpenseGraphBinding binding;
      public GraphAdapter adapter;

      @Override
      public void bindView(@NonNull View itemView) {
         // Runs once per holder, so later binds on the same holder reuse this binding and adapter.
         binding = LayoutExpenseGraphBinding.bind(itemView);
         adapter = new GraphAdapter();
         binding.expenseGraph.setAdapter(adapter);
      }
   }

}
