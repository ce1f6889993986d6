/*
 * Epoxy model for the recent-expenses card. bind rebuilds every row view from items and gives each
 * row its own click, and equals and hashCode add items to Epoxy's own comparison so a changed list
 * counts as a changed model. The holder finds the list and the see-all button in the card layout.
 */
package com.example.expense.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.obnenor.expense.R;

import java.util.Collections;
import java.util.List;

import app.main.expense.ui.common.ExpenseUiModel;
import kotlin.jvm.functions.Function1;

/**
 * The recent expenses card: one row per expense (a tap opens its detail) and "see all".
 */
public class RecentEpoxyModel extends EpoxyModelWithHolder<RecentEpoxyModel.Holder> {
  /**
   * Starts empty, so binding before items are set shows no rows.
   */
  public List<ExpenseUiModel> items = Collections.emptyList();
  /**
   * Must be set before a row is tapped whenever items is non-empty.
   */
  public Function1 itemClick;
  public View.OnClickListener seeAllClick;

  /**
   * Returns this type rather than the base model, so calls can be chained.
   */
  public RecentEpoxyModel withId(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void bind(@NonNull Holder holder) {
    holder.seeAll.setOnClickListener(seeAllClick);
    // Rows from an earlier bind are removed first, so rebinding never duplicates rows.
    holder.list.removeAllViews();
    LayoutInflater inflater = LayoutInflater.from(holder.list.getContext());
    for (ExpenseUiModel item : items) {
      // Inflated with the list as parent for layout params but not attached; addView below
      // attaches it.
      View row = inflater.inflate(R.layout.item_recent_expense, holder.list, false);
      ((TextView) row.findViewById(R.id.tv_name)).setText(item.getName());
      ((TextView) row.findViewById(R.id.tv_category)).setText(item.getCategory());
      ((TextView) row.findViewById(R.id.tv_amount)).setText(item.getAmount());
      ((TextView) row.findViewById(R.id.tv_date)).setText(item.getDate());
      // Each row captures its own item, so a tap reports the expense shown in that row.
      row.setOnClickListener(view -> itemClick.invoke(item));
      holder.list.addView(row);
    }
  }

  @Override
  protected Holder createNewHolder(@NonNull ViewParent parent) {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_expense_recent;
  }

  @Override
  public boolean equals(Object o) {
    // Without items here, a new list under the same id would compare equal and the card would not
    // rebind.
    return o instanceof RecentEpoxyModel && super.equals(o) && items.equals(((RecentEpoxyModel) o).items);
  }

  @Override
  public int hashCode() {
    // Follows equals: equal models have equal items, so their hashes agree.
    return super.hashCode() * 31 + items.hashCode();
  }

  public static class Holder extends EpoxyHolder {
    public LinearLayout list;
    public View seeAll;

    @Override
    public void bindView(@NonNull View itemView) {
      // The card layout must contain both ids, or these fields stay null.
      list = itemView.findViewById(R.id.ll_recent);
      seeAll = itemView.findViewById(R.id.btn_see_all);
    }
  }
}
