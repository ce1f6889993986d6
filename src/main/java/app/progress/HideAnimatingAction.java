package app.progress;

import com.skydoves.progressview.ProgressView;

import w.m;
import w.r.c.l;

/**
 * Clears the animating state of the progress view.
 */
public final class HideAnimatingAction extends l implements w.r.b.a {
    /**
     * Final strong reference: the view stays reachable as long as this action is held.
     */
    public final ProgressView progressView;

    /**
     * Calls: {@code progressView.setAnimating(false);}
     */
    @Override
    public Object c() {
        // Sets false on every call, even if already cleared.
        progressView.setAnimating(false);
        return m.a;
    }

    public HideAnimatingAction(ProgressView progressView) {
        super(0);
        this.progressView = progressView;
    }
}
