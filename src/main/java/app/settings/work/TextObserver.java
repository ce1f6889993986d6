/*
 * Bridges LiveData to a Kotlin function: every onChanged passes the string, which may be null, to
 * function and drops the result; a TextViewSetter fits it.
 */
package app.settings.work;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each text to the given function.
 */
public final class TextObserver implements Observer<String> {
    public final Function1<String, ?> function;

    public TextObserver(Function1<String, ?> function) {
        this.function = function;
    }

    @Override
    public void onChanged(String text) {
        this.function.invoke(text);
    }
}
