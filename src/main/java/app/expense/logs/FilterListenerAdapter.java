/*
 * Bridges the filter dialog to Kotlin code: each onFilter hands the FilterInfo unchanged to the
 * wrapped function and ignores its result. The field's raw type accepts any Function1.
 */
package app.expense.logs;

import com.app.expense.domain.filter.FilterInfo;
import com.obnenor.expense.ui.common.filter.ExpenseFilterFragment;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to the filter dialog's listener.
 */
public final class FilterListenerAdapter implements ExpenseFilterFragment.OnFilterListener {
    public final Function1 function;

    public FilterListenerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onFilter(FilterInfo filterInfo) {
        this.function.invoke(filterInfo);
    }
}
