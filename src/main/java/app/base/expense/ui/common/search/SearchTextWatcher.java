/*
 * Only onTextChanged acts. It reads box.searchListener on every change, so a listener that is set
 * or cleared later takes effect at the next keystroke. A null listener turns the change into a
 * no-op, and the text is passed on as a String.
 */
package app.base.expense.ui.common.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.obnenor.expense.ui.common.customview.MaterialSearchBox;

/**
 * Hands each text change of the search box's field to the box's current listener, if any.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final MaterialSearchBox box;

    public SearchTextWatcher(MaterialSearchBox box) {
        this.box = box;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (box.searchListener != null) {
            box.searchListener.onTextChanged(text.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
