/*
 * Builds each request URL by appending "feedback" or "update" to serverUrl, so serverUrl must end
 * with its path separator: "base/" gives "base/feedback". Text fields are sent as plain-text
 * parts.
 */
package app.core.expense.data

import app.core.expense.data.network.ApiService
import app.expense.dao.AboutData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * Talks to the feedback and update servers found at [serverUrl] (a setting of the app).
 */
class NetworkRepository(private val apiService: ApiService) {

    /**
     * Sends a feedback form, with the number of expenses the user keeps.
     *
     * @throws IOException when the server cannot be reached or refuses the feedback
     */
    suspend fun sendFeedback(serverUrl: String, name: String, email: String, comment: String, expenseCount: Int) {
        val response = apiService.sendFeedback(
            serverUrl + "feedback",
            name.toPart(), email.toPart(), comment.toPart(),
            mapOf("expense_count" to expenseCount.toString().toPart())
        )
        // An unsuccessful response, code 500 for example, becomes IOException "Feedback refused:
        // 500".
        if (!response.isSuccessful) throw IOException("Feedback refused: " + response.code())
    }

    /**
     * Asks the update server for the latest version, telling it the installed one.
     */
    suspend fun checkUpdate(serverUrl: String, versionCode: Int): AboutData =
        apiService.checkUpdate(serverUrl + "update", versionCode)

    /**
     * Each string becomes a text/plain RequestBody.
     */
    private fun String.toPart(): RequestBody = toRequestBody("text/plain".toMediaType())
}
