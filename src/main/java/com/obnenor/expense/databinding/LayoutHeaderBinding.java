/*
 * Wraps the root of layout_header as a LinearLayout; there are no child views to look up, so bind
 * only checks the root for null and casts it.
 */
package com.obnenor.expense.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * View binding of layout layout_header (no view with an id), written by hand in the shape view
 * binding generates.
 */
public final class LayoutHeaderBinding {
    private final LinearLayout rootView;

    private LayoutHeaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutHeaderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new LayoutHeaderBinding((LinearLayout) rootView);
    }
}
