/*
 * An Observer that writes each emitted string into the prefix text of the TextInputLayout it
 * wraps, replacing the previous prefix each time.
 */
package app.base.expense.ui.entry;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;

/** Shows the selected currency's code in front of the amount. */
public final class CurrentTimeBinder<T> implements Observer<String> {
    public final TextInputLayout layout;

    public CurrentTimeBinder(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onChanged(String code) {
        layout.setPrefixText(code);
    }
}
