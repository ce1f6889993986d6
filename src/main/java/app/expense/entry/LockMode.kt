package app.expense.entry

/** LOCKED keeps the entry screen open after a save, for the next expense; UNLOCK closes it. */
enum class LockMode { LOCKED, UNLOCK }
