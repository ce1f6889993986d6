/*
 * Keeps only the frame layout root; the empty image passed to the constructor is not stored.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class FrameContainerBinding {
    public final FrameLayout rootView;

    public FrameContainerBinding(FrameLayout rootView, AppCompatImageView emptyImage) {
        this.rootView = rootView;
    }
}
