/*
 * Action that sets the progress view's animating flag to true each time c runs, the counterpart of
 * HideAnimatingAction, which sets it to false.
 */
package app.progress;

import com.skydoves.progressview.ProgressView;

import w.m;
import w.r.c.l;

/**
 * Marks the progress view as animating.
 */
public final class ShowAnimatingAction extends l implements w.r.b.a {
    /**
     * The same view instance is updated on every call, so one action can be reused across
     * animations.
     */
    public final ProgressView progressView;

    /**
     * Calls: {@code progressView.setAnimating(true);}
     */
    @Override
    public Object c() {
        progressView.setAnimating(true);
        return m.a;
    }

    public ShowAnimatingAction(ProgressView progressView) {
        super(0);
        this.progressView = progressView;
    }
}
