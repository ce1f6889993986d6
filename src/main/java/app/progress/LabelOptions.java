/*
 * Holds label text settings built from a mutable LabelOptionsBuilder. The constructor copies the
 * builder's five fields one by one, so reassigning builder fields afterwards does not change an
 * options object already built.
 */
package app.progress;

import android.content.Context;
import android.graphics.Typeface;

import w.r.c.k;

/**
 * Text options of the label shown on the ProgressView.
 */
public final class LabelOptions {
    public final CharSequence text;
    public final float textSize;
    public final int textColor;
    public final int typefaceStyle;
    public final Typeface typeface;

    public LabelOptions(LabelOptionsBuilder builder) {
        k.e(builder, "builder");
        text = builder.text;
        textSize = builder.textSize;
        textColor = builder.textColor;
        typefaceStyle = builder.typefaceStyle;
        typeface = builder.typeface;
    }

    public static final class LabelOptionsBuilder {
        public CharSequence text;
        public float textSize;
        public int textColor;
        public int typefaceStyle;
        public Typeface typeface;

        /**
         * Defaults are empty text, size 12 and textColor -1, while typefaceStyle and typeface keep
         * the Java defaults 0 and null. The context is only null-checked, never stored.
         */
        public LabelOptionsBuilder(Context context) {
            k.e(context, "context");
            text = "";
            textSize = 12.0F;
            textColor = -1;
        }
    }
}
