package app.ui.report

/** A category's share of a total: its name, the percentage, and the percentage as text. */
data class CategoryPercent(val name: String, val percentage: Float, val label: String)
