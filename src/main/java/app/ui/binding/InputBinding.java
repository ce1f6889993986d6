/*
 * Binds a single text input screen with a back button and a save button under a constraint layout
 * root.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageButton backButton;
    public final MaterialButton saveButton;
    public final TextInputEditText textEdit;

    /**
     * The edit text is kept for reading and writing the value. Its text input layout and label are
     * not stored, so this binding gives no handle on them.
     */
    public InputBinding(ConstraintLayout rootView, AppCompatImageButton backButton, MaterialButton saveButton, TextInputEditText textEdit, TextInputLayout textInput, TextView textLabel) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.textEdit = textEdit;
    }
}
