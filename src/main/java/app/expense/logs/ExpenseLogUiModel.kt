package app.expense.logs

/**
 * A row of the expense logs. ShowItemDetailAction rows open their expense's detail when tapped.
 */
abstract class ExpenseLogUiModel {

    /** One expense of the logs, ready to show. */
    data class ShowItemDetailAction(@JvmField val data: ExpenseLogData) : ExpenseLogUiModel()

    /** The texts of one row: name, category, formatted amount with the currency symbol, and date. */
    data class ExpenseLogData(
        @JvmField val id: Int,
        @JvmField val name: String,
        @JvmField val category: String,
        @JvmField val amount: String,
        @JvmField val date: String
    )
}
