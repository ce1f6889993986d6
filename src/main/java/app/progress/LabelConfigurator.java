package app.progress;

import app.progress.LabelOptions.LabelOptionsBuilder;

import com.skydoves.progressview.ProgressView;

import w.m;
import w.r.c.k;
import w.r.c.l;

/**
 * Copies the label settings of the progress view into a label options builder.
 */
public final class LabelConfigurator extends l implements w.r.b.l {
    public final ProgressView progressView;

    /**
     * Sets up the options object used as the label.
     */
    @Override
    public Object n(Object receiver) {
        // Throws ClassCastException if the receiver is not a LabelOptionsBuilder.
        LabelOptionsBuilder receiver0 = (LabelOptionsBuilder) receiver;
        k.e(receiver0, "$receiver");
        // Copies text, size and both typeface settings; textColor is not copied, so the builder
        // keeps its own value.
        receiver0.text = progressView.getLabelText();
        receiver0.textSize = progressView.getLabelSize();
        receiver0.typefaceStyle = progressView.getLabelTypeface();
        receiver0.typeface = progressView.getLabelTypefaceObject();
        return m.a;
    }

    public LabelConfigurator(ProgressView progressView) {
        super(1);
        this.progressView = progressView;
    }
}
