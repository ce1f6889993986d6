package app.home;

import com.obnenor.expense.ui.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The home list's setup, run in the fragment; the list callbacks reach the fragment through this$0.
 */
public abstract class HomeListSetup extends Lambda implements Function0 {
  public final HomeFragment this$0;

  public HomeListSetup(HomeFragment fragment) {
    super(0);
    this.this$0 = fragment;
  }
}
