/*
 * Turns a TextView into a one-argument function, so a String source such as TextObserver can drive
 * it; each call replaces the whole text.
 */
package app.settings.work;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the text of the given view.
 */
public final class TextViewSetter extends Lambda<Unit> implements Function1<String, Unit> {
    public final TextView textView;

    public TextViewSetter(TextView textView) {
        super(1);
        this.textView = textView;
    }

    @Override
    public Unit invoke(String text) {
        this.textView.setText(text);
        return Unit.INSTANCE;
    }
}
