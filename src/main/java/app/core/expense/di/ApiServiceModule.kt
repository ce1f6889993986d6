/*
 * Turns a Retrofit instance into an ApiService implementation; each call creates a new one.
 */
package app.core.expense.di

import app.core.expense.data.network.ApiService
import retrofit2.Retrofit

object ApiServiceModule {
    @JvmStatic
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
