/*
 * Binds a summary view with a clear button, an empty image and a count hint text under a relative
 * layout root.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

public final class SummaryBinding {
    public final RelativeLayout rootView;
    public final Button clearButton;
    public final AppCompatImageView emptyImage;
    public final TextView viewCountHint;

    /**
     * The card container, the plain text view and viewCountData are accepted but not kept; of the
     * two count texts, only the hint is stored.
     */
    public SummaryBinding(RelativeLayout rootView, Button clearButton, MaterialCardView container, AppCompatImageView emptyImage, TextView textView, TextView viewCountData, TextView viewCountHint) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.emptyImage = emptyImage;
        this.viewCountHint = viewCountHint;
    }
}
