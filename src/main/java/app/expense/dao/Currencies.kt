package app.expense.dao

/**
 * The list read from assets/currencies.json.
 */
class Currencies : ArrayList<Currency>()
