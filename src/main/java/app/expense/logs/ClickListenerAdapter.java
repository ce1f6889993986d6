/*
 * Lets a no-argument Kotlin function serve as a click listener. The clicked View is not passed on,
 * and the function's result is discarded.
 */
package app.expense.logs;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a Kotlin Function0 to View.OnClickListener.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final Function0 function;

    public ClickListenerAdapter(Function0 function) {
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        this.function.invoke();
    }
}
