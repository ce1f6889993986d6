package app.expense.data.failure

/**
 * The error a repository reports in FlowResult.Error, wrapping what the data source threw.
 */
class BackupFailure(val exception: Throwable) : Exception(exception)
