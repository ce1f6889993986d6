/*
 * When a filter option is chosen, stores its key as the home view model's selected filter. It then
 * posts a one-shot GotoScrollTop event to the model's scroll event so the list returns to the top.
 */
package app.home;

import com.obnenor.expense.ui.home.HomeFragment;
import com.obnenor.expense.ui.home.HomeViewModel;

import app.main.expense.ui.shared.filter.FilterOption;
import app.main.expense.ui.shared.scroll.GotoScrollTop;
import app.main.lifecycle.Event;
import app.main.lifecycle.StateLiveData;

public final class ExpenseSelectionHandler extends w.r.c.l implements w.r.b.l {
  public final FilterSelectionSetup owner;

  public ExpenseSelectionHandler(FilterSelectionSetup setup) {
    super(1);
    this.owner = setup;
  }

  @Override
  public Object n(Object obj) {
    FilterOption option = (FilterOption) obj;
    w.r.c.k.e(option, "it");
    HomeFragment fragment = this.owner.fragment;
    HomeViewModel model = fragment.getViewModel();
    // The filter is stored before the scroll event is posted.
    model.selectedFilter = option.key;
    StateLiveData scrollEvent = model.scrollEvent;
    GotoScrollTop scrollTop = new GotoScrollTop(1, null);
    // Wrapping in Event makes the scroll request a single delivery rather than a lasting state.
    s.b0.q.l(scrollEvent, new Event<>(scrollTop));
    return w.m.a;
  }
}
