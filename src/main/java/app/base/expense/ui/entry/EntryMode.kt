package app.base.expense.ui.entry

/** INSERT for a new expense, UPDATE for the stored one the screen was opened with. */
enum class EntryMode { INSERT, UPDATE }
