package app.home

/** The week's income and outcome totals, already formatted, with the currency symbol. */
data class IncomeOutcomeData(
    val income: String,
    val outcome: String,
    val currencySymbol: String,
    val weekText: String
)
