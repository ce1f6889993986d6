/*
 * Runnable that chooses how the label relates to the value ProgressView.d returns and colours the
 * label to match. It adds the label's current width to the label space and compares the sum with
 * that value. It then passes a computed float and one of two inner actions to g. One action sets
 * the label's text to the inner color and the other to the outer color, both read from the view
 * when the action runs.
 */
package app.progress;

import com.skydoves.progressview.ProgressView;

import w.m;
import w.r.c.l;

/**
 * Places the label inside or outside the progress and sets the matching label color.
 */
public final class LabelColorUpdater implements Runnable {
    public final ProgressView progressView;

    @Override
    public final void run() {
        float labelWidth = progressView.getLabelView().getWidth();
        // Worked case with label width 40 and space 10: if d returns 100, then 50 < 100, so g gets
        // 100 - 40 - 10 = 50 with the inner color. If d returns 30, g gets 30 + 10 = 40 with the
        // outer color. A sum exactly equal to the value also takes the outer branch.
        if (labelWidth + progressView.getLabelSpace() < ProgressView.d(progressView, 0.0F, 1)) {
            // inside the progress view
            progressView.g(ProgressView.d(progressView, 0.0F, 1) - progressView.getLabelView().getWidth() - progressView.getLabelSpace(), new InnerLabelColorSetter());
        } else {
            // outside the progress view
            progressView.g(ProgressView.d(progressView, 0.0F, 1) + progressView.getLabelSpace(), new OuterLabelColorSetter());
        }
    }

    /**
     * Inner (non-static) class, so it reads the enclosing updater's progressView; the color is
     * fetched when c runs, not when the action is built.
     */
    private final class InnerLabelColorSetter extends l implements w.r.b.a {
        InnerLabelColorSetter() {
            super(0);
        }

        @Override
        public Object c() {
            progressView.getLabelView().setTextColor(progressView.getLabelColorInner());
            return m.a;
        }
    }

    private final class OuterLabelColorSetter extends l implements w.r.b.a {
        OuterLabelColorSetter() {
            super(0);
        }

        @Override
        public Object c() {
            progressView.getLabelView().setTextColor(progressView.getLabelColorOuter());
            return m.a;
        }
    }

    public LabelColorUpdater(ProgressView progressView) {
        this.progressView = progressView;
    }
}
