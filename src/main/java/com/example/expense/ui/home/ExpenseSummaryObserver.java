/*
 * Runs when an expense is picked on home. It builds a detail sheet with actions, sends edit to
 * SelectionResultListener and delete to DeleteListener, and shows the sheet in the fragment's
 * child manager. DeleteListener stores the expense id in the view model, then opens a
 * ConfirmDialog whose confirm runs LaunchPendingUpdateAction.
 */
package com.example.expense.ui.home;

import com.app.expense.ui.common.confirm.ConfirmDialog;
import com.app.expense.ui.common.detail.ExpenseDetailDialog;
import com.app.expense.ui.common.info.ConfirmInfo;
import com.obnenor.expense.ui.home.HomeFragment;

import app.base.fragment.EntryInput;
import app.expense.logs.SelectionResultListener;
import app.home.LaunchPendingUpdateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the detail sheet of the expense picked on home: "edit" opens it in the entry screen,
 * "delete" asks for a confirm, then deletes it.
 */
public final class ExpenseSummaryObserver extends Lambda implements Function1 {
  public final HomeFragment fragment;

  public ExpenseSummaryObserver(HomeFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object obj) {
    // The argument must be an EntryInput, or this cast throws ClassCastException.
    EntryInput entry = (EntryInput) obj;
    ExpenseDetailDialog dialog = new ExpenseDetailDialog();
    dialog.selectionListener = new SelectionResultListener(fragment, entry);
    dialog.flagListener = new DeleteListener(fragment);
    // The child manager ties the sheet to the home fragment rather than the activity.
    dialog.showDetail(fragment.getChildFragmentManager(), entry, true);
    return Unit.INSTANCE;
  }

  public static final class DeleteListener extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public DeleteListener(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
      // ConfirmDialog passes nothing to its listener, so the chosen id is kept in the view model
      // before the confirm opens.
      fragment.getViewModel().pendingDeleteId = ((EntryInput) obj).getExpenseId();
      ConfirmDialog confirm = new ConfirmDialog();
      confirm.listener = new LaunchPendingUpdateAction(fragment);
      // Count 1 with no title makes the confirm title the confirm_delete plural for one item.
      confirm.showDialog(fragment.getChildFragmentManager(), new ConfirmInfo(1, null));
      return Unit.INSTANCE;
    }
  }
}
