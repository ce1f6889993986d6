/*
 * On click, finds the nav controller of the home fragment held by the list setup and navigates to
 * the expense logs destination with no arguments or options.
 */
package app.home;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.obnenor.expense.R;

public final class OpenExpenseLogsListener implements View.OnClickListener {
  public final HomeListSetup owner;

  public OpenExpenseLogsListener(HomeListSetup setup) {
    this.owner = setup;
  }

  @Override
  public final void onClick(View view) {
    NavHostFragment.findNavController(this.owner.this$0).navigate(R.id.dest_expense_logs, null, null);
  }
}
