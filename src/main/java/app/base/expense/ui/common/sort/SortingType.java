/*
 * Plain two-value enum; ASC and DESC carry no fields or methods.
 */
package app.base.expense.ui.common.sort;

/**
 * Order of the expense logs by date: oldest first or newest first.
 */
public enum SortingType {
    ASC,
    DESC
}
