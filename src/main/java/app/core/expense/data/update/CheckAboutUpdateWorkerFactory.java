/*
 * Builds each CheckAboutUpdateWorker when WorkManager asks for one, supplying the settings and
 * network repositories that WorkManager cannot pass to a worker itself. The providers are kept as
 * given and asked only inside create, once per worker, so each run gets whatever instances they
 * yield at that moment.
 */
package app.core.expense.data.update;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.obnenor.expense.data.update.CheckAboutUpdateWorker;

import app.core.expense.data.NetworkRepository;
import app.expense.data.SettingsRepository;

import javax.inject.Provider;

public final class CheckAboutUpdateWorkerFactory implements WorkerAssistedFactory<CheckAboutUpdateWorker> {
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<NetworkRepository> networkRepositoryProvider;

    public CheckAboutUpdateWorkerFactory(Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<NetworkRepository> networkRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    @Override
    public CheckAboutUpdateWorker create(Context appContext, WorkerParameters parameters) {
        // The order follows the worker's constructor: context, parameters, settings repository,
        // then network repository.
        return new CheckAboutUpdateWorker(appContext, parameters, settingsRepositoryProvider.get(),
                networkRepositoryProvider.get());
    }
}
