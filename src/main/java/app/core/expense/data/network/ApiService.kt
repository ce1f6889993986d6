/*
 * Declares the two suspend HTTP calls Retrofit implements: a multipart feedback post and a
 * form-encoded update check whose JSON reply becomes AboutData.
 */
package app.core.expense.data.network

import app.expense.dao.AboutData
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

/**
 * The feedback and update servers. Their address is a setting of the app (a string resource), so
 * each call takes its full URL.
 */
interface ApiService {

    /**
     * Each map entry is sent as one more part named by its key; JvmSuppressWildcards keeps the
     * value type a plain RequestBody, which Retrofit requires.
     */
    @Multipart
    @POST
    suspend fun sendFeedback(
        @Url url: String,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("comment") comment: RequestBody,
        @PartMap appData: Map<String, @JvmSuppressWildcards RequestBody>
    ): Response<Unit>

    /**
     * Returns the parsed body directly, so a non-2xx status throws rather than returning a value.
     */
    @FormUrlEncoded
    @POST
    suspend fun checkUpdate(@Url url: String, @Field("version_code") versionCode: Int): AboutData
}

