/*
 * Holds no fields; the constructor takes a frame layout and stores nothing.
 */
package app.ui.binding;

import android.widget.FrameLayout;

public final class FrameLayoutBinding {
    public FrameLayoutBinding(FrameLayout rootView) {}
}
