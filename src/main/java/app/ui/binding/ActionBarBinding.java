/*
 * Holds direct references to an action bar's views so callers reach them without lookups. All
 * fields are final and set once in the constructor, which checks nothing for null.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ActionBarBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageButton backButton;
    public final MaterialButton button;

    /**
     * The image view, title and subtitle are accepted but not kept as fields.
     */
    public ActionBarBinding(ConstraintLayout rootView, AppCompatImageButton backButton, MaterialButton button, AppCompatImageView imageView, TextView title, TextView subTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.button = button;
    }
}
