package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Keeps only the root layout. The image, hint and title arguments are not retained.
 */
public final class EmptyStateBinding {
    public final RelativeLayout rootView;

    public EmptyStateBinding(RelativeLayout rootView, AppCompatImageView emptyImage, TextView emptyHint, TextView title) {
        this.rootView = rootView;
    }
}
