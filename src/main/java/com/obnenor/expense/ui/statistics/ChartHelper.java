/*
 * Keeps one ToolbarController, final and set only in the constructor, with no behaviour of its
 * own.
 */
package com.obnenor.expense.ui.statistics;

/**
 * Holds the controller of the statistics toolbar.
 */
public final class ChartHelper {
    public final ToolbarController toolbarController;

    public ChartHelper(ToolbarController toolbarController) {
        this.toolbarController = toolbarController;
    }
}
