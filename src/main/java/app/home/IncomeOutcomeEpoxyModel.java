/*
 * Holder.bindView looks up the three text views once per item view. bind then fills them from
 * data, putting the currency symbol and a space before both totals.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.obnenor.expense.R;

/**
 * The week's income and outcome card; IncomeOutcomeEpoxyModel_ is its generated-style model.
 */
public abstract class IncomeOutcomeEpoxyModel extends EpoxyModelWithHolder<IncomeOutcomeEpoxyModel.Holder> {
  public IncomeOutcomeData data;

  @Override
  public void bind(@NonNull Holder holder) {
    // data must be set before bind runs; a symbol "$" and income "120.00" show as "$ 120.00".
    holder.income.setText(data.getCurrencySymbol() + " " + data.getIncome());
    holder.outcome.setText(data.getCurrencySymbol() + " " + data.getOutcome());
    holder.week.setText(data.getWeekText());
  }

  public static class Holder extends EpoxyHolder {
    public TextView income;
    public TextView outcome;
    public TextView week;

    @Override
    public void bindView(@NonNull View itemView) {
      income = itemView.findViewById(R.id.tv_income);
      outcome = itemView.findViewById(R.id.tv_outcome);
      week = itemView.findViewById(R.id.tv_week);
    }
  }
}
