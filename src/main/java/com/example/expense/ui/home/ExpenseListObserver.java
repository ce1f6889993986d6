/*
 * One-argument Kotlin function that ignores its argument and shows a short snackbar saying an
 * expense was deleted.
 */
package com.example.expense.ui.home;

import com.google.android.material.snackbar.Snackbar;
import com.obnenor.expense.R;
import com.obnenor.expense.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tells the user an expense was deleted.
 */
public final class ExpenseListObserver extends Lambda implements Function1 {
  public final HomeFragment fragment;

  public ExpenseListObserver(HomeFragment fragment) {
    // Arity 1 for Kotlin's Lambda base, matching Function1.
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object obj) {
    // requireView throws if the fragment has no view when this runs.
    Snackbar.make(fragment.requireView(), R.string.expense_deleted, Snackbar.LENGTH_SHORT).show();
    // Function1 must return something; Unit stands for no result.
    return Unit.INSTANCE;
  }
}
