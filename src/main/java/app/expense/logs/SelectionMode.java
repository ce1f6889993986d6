/*
 * The logs screen is always in exactly one of these two modes.
 */
package app.expense.logs;

/**
 * Mode of the logs screen: rows open their detail (NORMAL) or toggle their selection (SELECTION).
 */
public enum SelectionMode {
    NORMAL,
    SELECTION
}
