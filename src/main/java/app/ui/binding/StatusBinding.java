/*
 * Binds a status view with an image, a loading indicator, a title, a smaller title, a try-again
 * text and a nested support layout. Unlike most bindings here, it stores every constructor
 * argument in the field of the same name.
 */
package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class StatusBinding {
    public final RelativeLayout rootView;
    public final AppCompatImageView imageView;
    public final ProgressBar loadingView;
    public final RelativeLayout support;
    public final TextView title;
    public final TextView titleSmall;
    public final TextView tryAgain;

    public StatusBinding(RelativeLayout rootView, AppCompatImageView imageView, ProgressBar loadingView, RelativeLayout support, TextView title, TextView titleSmall, TextView tryAgain) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.support = support;
        this.title = title;
        this.titleSmall = titleSmall;
        this.tryAgain = tryAgain;
    }
}
