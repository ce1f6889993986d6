/*
 * One-argument Kotlin function that ignores its argument and shows a short snackbar saying this
 * week's expenses could not be loaded.
 */
package com.example.expense.ui.home;

import com.google.android.material.snackbar.Snackbar;
import com.obnenor.expense.R;
import com.obnenor.expense.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tells the user this week's expenses could not be read.
 */
public final class WeeklyObserver extends Lambda implements Function1 {
  public final HomeFragment fragment;

  public WeeklyObserver(HomeFragment fragment) {
    // Arity 1 for Kotlin's Lambda base, matching Function1.
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object obj) {
    // requireView throws if the fragment has no view when this runs.
    Snackbar.make(fragment.requireView(), R.string.week_load_error, Snackbar.LENGTH_SHORT).show();
    return Unit.INSTANCE;
  }
}
