package app.base.expense.ui.common.category

/** An expense category: its id as stored with an expense, and its name. */
data class CategoryItem(@JvmField val id: Int, @JvmField val name: String)
