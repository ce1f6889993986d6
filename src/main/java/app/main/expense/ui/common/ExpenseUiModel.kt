package app.main.expense.ui.common

/** One row of home's recent expenses, formatted for display. */
data class ExpenseUiModel(
    val expenseId: Int,
    val name: String,
    val category: String,
    val amount: String,
    val date: String
)
