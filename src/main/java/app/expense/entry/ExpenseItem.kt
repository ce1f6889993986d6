package app.expense.entry

import app.base.expense.ui.common.category.CategoryItem

/** A stored expense as the entry form shows it for an edit. */
data class ExpenseItem(
    val id: Int,
    val name: String,
    val createdDate: Long,
    val category: CategoryItem,
    val amount: String,
    val description: String
)
