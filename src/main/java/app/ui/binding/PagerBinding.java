/*
 * Binds a screen built around a ViewPager2 with one button; the pager is stored in the field data.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public final class PagerBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    public final ViewPager2 data;

    /**
     * The image view and title are accepted but not kept; the pager comes last among the
     * arguments.
     */
    public PagerBinding(ConstraintLayout rootView, MaterialButton button, AppCompatImageView imageView, TextView title, ViewPager2 data) {
        this.rootView = rootView;
        this.button = button;
        this.data = data;
    }
}
