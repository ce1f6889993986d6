/*
 * Background work that sends the installed version code to the server URL from resources and
 * stores the returned update data in the settings. It also echoes the code, name and description
 * as output data. IO and HTTP errors end it as failed.
 */
package com.obnenor.expense.data.update

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.core.expense.data.NetworkRepository
import app.core.expense.di.AppInfoModule
import app.expense.data.SettingsRepository
import com.obnenor.expense.R
import retrofit2.HttpException
import java.io.IOException

/**
 * Asks the update server for the latest version of the app and saves its answer in the settings;
 * the output holds it too.
 */
class CheckAboutUpdateWorker(
    context: Context,
    parameters: WorkerParameters,
    private val settingsRepository: SettingsRepository,
    private val networkRepository: NetworkRepository
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result = try {
        val aboutData = networkRepository.checkUpdate(
            applicationContext.getString(R.string.server_url),
            AppInfoModule.provideAppInfo().versionCode
        )
        // Saved before the result is built, so the settings hold the answer even when nobody
        // watches the work; an IOException thrown here also ends as failure.
        settingsRepository.saveAboutUpdate(aboutData)
        Result.success(
            workDataOf(
                KEY_VERSION_CODE to aboutData.versionCode,
                KEY_VERSION_NAME to aboutData.versionName,
                KEY_DESCRIPTION to aboutData.description
            )
        )
    } catch (e: IOException) {
        Result.failure()
    } catch (e: HttpException) {
        Result.failure()
    }

    companion object {
        /**
         * These output keys are read back by AboutFragment.
         */
        const val KEY_VERSION_CODE = "version_code"
        const val KEY_VERSION_NAME = "version_name"
        const val KEY_DESCRIPTION = "description"
    }
}
