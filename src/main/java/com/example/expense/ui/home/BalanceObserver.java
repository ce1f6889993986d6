/*
 * LiveData observer that passes each new list of recent expenses to the controller's updateRecent.
 */
package com.example.expense.ui.home;

import androidx.lifecycle.Observer;

import com.obnenor.expense.ui.home.HomeFragment;

import java.util.List;

import app.main.expense.ui.common.ExpenseUiModel;

/**
 * Hands each list of recent expenses to the home fragment's controller.
 */
public final class BalanceObserver<T> implements Observer<List<ExpenseUiModel>> {
  public final HomeFragment fragment;

  public BalanceObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(List<ExpenseUiModel> items) {
    // Called for each value LiveData delivers, including the current one when observing starts.
    fragment.getController().updateRecent(items);
  }
}
