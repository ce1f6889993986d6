/*
 * Background work that reads the current expense count once, then posts the three feedback fields
 * from its input data, with that count, to the server URL taken from resources. Network and HTTP
 * errors end the work as failed rather than retried.
 */
package com.obnenor.expense.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.common.data
import app.core.expense.data.NetworkRepository
import app.expense.data.ExpenseRepository
import com.obnenor.expense.R
import kotlinx.coroutines.flow.first
import retrofit2.HttpException
import java.io.IOException

/**
 * Sends the feedback form ([KEY_NAME], [KEY_EMAIL], [KEY_COMMENT]) to the feedback server, with
 * the number of expenses kept.
 */
class FeedbackWorker(
    context: Context,
    parameters: WorkerParameters,
    private val networkRepository: NetworkRepository,
    private val expenseRepository: ExpenseRepository
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // first() waits only for the count flow's first emission, and null data counts as 0. This
        // read runs outside the try, so its exceptions are not turned into a failure result.
        val expenseCount = expenseRepository.getExpenseTotalCount().first().data ?: 0
        return try {
            networkRepository.sendFeedback(
                applicationContext.getString(R.string.server_url),
                inputData.getString(KEY_NAME).orEmpty(),
                inputData.getString(KEY_EMAIL).orEmpty(),
                inputData.getString(KEY_COMMENT).orEmpty(),
                expenseCount
            )
            Result.success()
        } catch (e: IOException) {
            Result.failure()
        } catch (e: HttpException) {
            Result.failure()
        }
    }

    companion object {
        const val KEY_NAME = "name"
        const val KEY_EMAIL = "email"
        const val KEY_COMMENT = "comment"
    }
}
