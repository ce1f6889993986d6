/*
 * One-argument function run when an expense item is picked. It casts its argument to an
 * ExpenseUiModel and rejects null. It then reaches the home fragment through the owning list setup
 * and launches a SelectItemForDetailTask in the view model's scope. It returns without waiting for
 * that task.
 */
package app.home;

import com.obnenor.expense.ui.home.HomeFragment;
import com.obnenor.expense.ui.home.HomeViewModel;

import app.main.expense.ui.common.ExpenseUiModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpenseItemClickHandler extends Lambda implements Function1 {
  public final HomeListSetup owner;

  public ExpenseItemClickHandler(HomeListSetup setup) {
    // Arity 1 tells the Lambda base that invoke takes exactly one argument.
    super(1);
    this.owner = setup;
  }

  @Override
  public Object invoke(Object obj) {
    ExpenseUiModel item = (ExpenseUiModel) obj;
    // The cast lets null through, so this check is what stops a null item from reaching the task.
    Intrinsics.checkNotNullParameter(item, "it");
    HomeFragment fragment = this.owner.this$0;
    HomeViewModel model = fragment.getViewModel();
    // Loads the selected item for the detail view on a background dispatcher
    BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SelectItemForDetailTask(model, item, null));
    // The launched task is not awaited, so the click returns before the detail item is loaded.
    return w.m.a;
  }
}
