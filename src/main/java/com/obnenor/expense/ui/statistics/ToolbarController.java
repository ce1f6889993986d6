/*
 * Keeps one Toolbar, final and set only in the constructor, with no behaviour of its own.
 */
package com.obnenor.expense.ui.statistics;

import androidx.appcompat.widget.Toolbar;

/**
 * Holds the statistics toolbar.
 */
public final class ToolbarController {
    public final Toolbar toolbar;

    public ToolbarController(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
