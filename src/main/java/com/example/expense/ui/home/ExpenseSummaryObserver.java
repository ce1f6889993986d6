package com.example.expense.ui.home;

import com.app.expense.ui.common.confirm.ConfirmDialog;
import com.app.expense.ui.common.detail.ExpenseDetailDialog;
import com.app.expense.ui.common.info.ConfirmInfo;
import com.obnenor.expense.R;
import com.obnenor.expense.ui.home.HomeFragment;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import app.base.fragment.EntryInput;
import app.home.LaunchPendingUpdateAction;
import kotlin.Pair;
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
    EntryInput entry = (EntryInput) obj;
    ExpenseDetailDialog dialog = new ExpenseDetailDialog();
    dialog.selectionListener = new EditListener(fragment);
    dialog.flagListener = new DeleteListener(fragment);
    dialog.showDetail(fragment.getChildFragmentManager(), entry, true);
    return Unit.INSTANCE;
  }

  public static final class EditListener extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public EditListener(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
      int id = ((EntryInput) obj).getExpenseId();
      NavHostFragment.findNavController(fragment).navigate(R.id.dest_expense_entry, BundleKt.bundleOf(new Pair<>("id", id)));
      return Unit.INSTANCE;
    }
  }

  public static final class DeleteListener extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public DeleteListener(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
      fragment.getViewModel().pendingDeleteId = ((EntryInput) obj).getExpenseId();
      ConfirmDialog confirm = new ConfirmDialog();
      confirm.listener = new LaunchPendingUpdateAction(fragment);
      confirm.showDialog(fragment.getChildFragmentManager(), new ConfirmInfo(1, null));
      return Unit.INSTANCE;
    }
  }
}
