/*
 * Static View helpers. accentColor resolves colorAccent from the view's theme, following
 * references, and returns the resolved data. dp2Px scales by display density.
 */
package app.progress;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.obnenor.expense.R;

import w.r.c.k;

/**
 * Extensions to the View class.
 */
public final class ViewExtensionsKt {
    /**
     * Convenience method to get the app accent color from the current theme.
     */
    public static final int accentColor(View $this$accentColor) {
        k.e($this$accentColor, "$this$accentColor");
        TypedValue typedValue = new TypedValue();
        Context context = $this$accentColor.getContext();
        k.d(context, "context");
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.colorAccent, typedValue, true);
        return typedValue.data;
    }

    public static final int dp2Px(View $this$dp2Px, int n) {
        k.e($this$dp2Px, "$this$dp2Px");
        Resources resources = $this$dp2Px.getResources();
        k.d(resources, "resources");
        // The product is truncated toward zero by the int cast: 8 dp at density 2.75 gives 22.0,
        // so 22; 5 dp at density 1.5 gives 7.5, so 7.
        return (int) ((float) n * resources.getDisplayMetrics().density);
    }
}
