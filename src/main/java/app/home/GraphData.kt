package app.home

/** What the weekly graph card shows: rate per weekday (1 = Sunday) and the week's date range. */
data class GraphData(val rates: Map<Int, Int>, val dateRange: String)
