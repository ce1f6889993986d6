/*
 * No-argument callback that reads the pending delete id from the home view model when invoked. If
 * an id is set, it launches a DeleteConfirmedJob for that id in the view model's coroutine scope
 * on the IO dispatcher.
 */
package app.home;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelKt;

import com.obnenor.expense.ui.home.HomeFragment;
import com.obnenor.expense.ui.home.HomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LaunchPendingUpdateAction extends Lambda implements Function0 {

   public final HomeFragment fragment;

   public LaunchPendingUpdateAction(HomeFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @Nullable
   public final Object invoke() {
      HomeViewModel viewModel = fragment.getViewModel();
      Integer currDeleteId = viewModel.pendingDeleteId;
      // With no pending id nothing is launched, but the callback still returns Unit because
      // Function0 must return a value.
      if (currDeleteId != null) {
         int deleteId = currDeleteId;
         DeleteConfirmedJob taskJob = new DeleteConfirmedJob(viewModel, deleteId, (Continuation) null);
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, taskJob);
      }
      return Unit.INSTANCE;
   }

}
