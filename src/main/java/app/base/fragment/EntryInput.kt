package app.base.fragment

/**
 * An expense as text: what the entry form collects (the display fields left empty) and what the
 * detail sheet shows.
 */
data class EntryInput(
    val expenseId: Int,
    val name: String,
    val categoryName: String,
    val category: Int,
    val date: String,
    val amount: String,
    val currency: String,
    val note: String
)
