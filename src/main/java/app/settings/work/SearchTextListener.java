/*
 * Adapts a Kotlin Function1 to MaterialSearchBox's text-change listener, calling the function with
 * each new text. Equality and hashing follow the wrapped function, so two adapters around the same
 * function compare equal.
 */
package app.settings.work;

import com.obnenor.expense.ui.common.customview.MaterialSearchBox;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextListener implements MaterialSearchBox.OnSearchTextChangeListener, FunctionAdapter {
    public final Function1 callback;

    public SearchTextListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public Function getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onTextChanged(String str) {
        // A null text throws before the callback is invoked.
        Intrinsics.checkNotNullParameter(str, "text");
        this.callback.invoke(str);
    }

    @Override
    public boolean equals(Object obj) {
        // Only another search listener that is also a FunctionAdapter can match, and then only by
        // comparing delegate functions.
        if (!(obj instanceof MaterialSearchBox.OnSearchTextChangeListener) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public int hashCode() {
        return this.callback.hashCode();
    }
}
