/*
 * Binds an edit form with name, amount and note inputs, a button and a toolbar. Each input keeps
 * both its edit text and its wrapping input layout. The text is read from the edit text, and
 * field-level state is set on the layout.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditFormBinding {
    public final CoordinatorLayout rootView;
    public final MaterialButton button;
    public final TextInputLayout editAmountWrapper;
    public final TextInputLayout editNameWrapper;
    public final TextInputLayout editNoteWrapper;
    public final TextInputEditText editAmount;
    public final TextInputEditText editName;
    public final TextInputEditText editNote;
    public final MaterialToolbar toolbar;

    /**
     * The app bar and the title are not stored. The wrappers are kept so that a fault can be shown
     * at its field.
     */
    public EditFormBinding(CoordinatorLayout rootView, AppBarLayout appbar, MaterialButton button, TextInputLayout editAmountWrapper, TextInputLayout editNameWrapper, TextInputLayout editNoteWrapper, TextInputEditText editAmount, TextInputEditText editName, TextInputEditText editNote, MaterialToolbar toolbar, TextView title) {
        // Parameter order differs from field order. The wrappers come before the edit texts, and
        // amount precedes name in both groups, so passing name first would bind it to the amount
        // field.
        this.rootView = rootView;
        this.button = button;
        this.editAmountWrapper = editAmountWrapper;
        this.editNameWrapper = editNameWrapper;
        this.editNoteWrapper = editNoteWrapper;
        this.editAmount = editAmount;
        this.editName = editName;
        this.editNote = editNote;
        this.toolbar = toolbar;
    }
}
