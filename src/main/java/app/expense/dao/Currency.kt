/*
 * A plain value type whose toString gives name then code with one space, for example "Euro EUR".
 */
package app.expense.dao

/**
 * A currency of assets/currencies.json: name, symbol, ISO 4217 code and ISO 4217 number. Its text
 * is its name and code, which the currency search matches.
 */
data class Currency(
    val name: String,
    val symbol: String,
    val code: String,
    val number: String
) {
    override fun toString() = "$name $code"
}
