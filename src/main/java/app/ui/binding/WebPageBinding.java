/*
 * Binds a web page screen under a constraint layout root, with a back button, a title text, a
 * progress bar and the WebView.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebPageBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageButton backButton;
    public final ProgressBar loadingView;
    public final TextView titleText;
    public final WebView webView;

    /**
     * loadingViewWrapper is a FrameLayoutBinding, which itself holds no fields, and it is not
     * stored. The progress bar is passed separately as loadingView and kept.
     */
    public WebPageBinding(ConstraintLayout rootView, AppCompatImageButton backButton, ProgressBar loadingView, FrameLayoutBinding loadingViewWrapper, TextView titleText, WebView webView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.webView = webView;
    }
}
