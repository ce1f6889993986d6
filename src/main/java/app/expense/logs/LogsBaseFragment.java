/*
 * Supplies FragmentInjectable.inject for the logs screen by handing itself to the component's
 * injectExpenseFragment.
 */
package app.expense.logs;

import app.onboarding.async.FragmentInjectable;
import app.onboarding.async.HiltFragmentBase;

import com.obnenor.expense.ui.expenselogs.ExpenseFragment;

/** Hilt injection base of the logs screen. Subclasses must be ExpenseFragment. */
public abstract class LogsBaseFragment extends HiltFragmentBase implements FragmentInjectable {
    /**
     * Throws if the component is not a LogsInjector or this is not an ExpenseFragment.
     */
    @Override
    public void inject(Object component) {
        ((LogsInjector) component).injectExpenseFragment((ExpenseFragment) this);
    }
}
