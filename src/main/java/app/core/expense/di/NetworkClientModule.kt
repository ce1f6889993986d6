/*
 * Builds a Retrofit instance that uses an OkHttp client and converts JSON replies with Gson.
 */
package app.core.expense.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Provides the HTTP client for the feedback and update servers. The calls carry their full URL
 * (see ApiService), so the base URL here is never reached.
 */
object NetworkClientModule {
    /**
     * Connect and read each give up after 15 seconds. Every call builds a new client, so callers
     * should share one instance. Retrofit needs a base URL ending in a slash, or build throws.
     */
    @JvmStatic
    fun provideClient(): Retrofit =
        Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
