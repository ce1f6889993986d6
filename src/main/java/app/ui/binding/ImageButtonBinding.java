/*
 * Keeps only the back button. Unlike most bindings here it stores no root view, and the divider,
 * button container and save text are dropped.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

public final class ImageButtonBinding {
    public final AppCompatImageButton backButton;

    public ImageButtonBinding(RelativeLayout rootView, AppCompatImageButton backButton, AppCompatImageView viewDivider, LinearLayout buttonContainer, TextView saveButton) {
        this.backButton = backButton;
    }
}
