/*
 * Click listener for the home fragment: on a click it takes the fragment's navigation listener and
 * asks it to open the drawer, failing fast if none is set.
 */
package app.home;

import android.view.View;

import com.obnenor.expense.ui.home.HomeFragment;

import app.main.expense.ui.NavBaseFragment;
import app.main.expense.ui.NavigationListener;

import kotlin.jvm.internal.Intrinsics;

public final class AddExpenseClickListener implements View.OnClickListener {
  public final HomeFragment fragment;

  public AddExpenseClickListener(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  @Override
  public final void onClick(View view) {
    NavBaseFragment base = this.fragment;
    NavigationListener listener = base.navigationListener;
    // Throws if no navigation listener is set on the fragment, so clicks must come after one is
    // attached.
    Intrinsics.checkNotNull(listener);
    // This click opens the drawer.
    listener.openDrawer();
  }
}
