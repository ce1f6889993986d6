/*
 * Read-only lookup of which expense ids are selected, answered by isSelected.
 */
package com.app.expense.ui.logs.selection;

import java.util.Collections;
import java.util.Map;

/**
 * Which rows of the logs are selected: expense id to 1 (selected) or 0 (not selected).
 */
public final class SelectionState {
    public final Map<Integer, Integer> selectionMap;

    public SelectionState(Map<Integer, Integer> selectionMap) {
        // The wrapper is a view: writes through it throw, but later changes to the caller's map
        // still show here.
        this.selectionMap = Collections.unmodifiableMap(selectionMap);
    }

    public boolean isSelected(int expenseId) {
        // Missing ids and any value other than 1 read as not selected; 0 and 2 both give false.
        Integer value = selectionMap.get(expenseId);
        return value != null && value == 1;
    }
}
