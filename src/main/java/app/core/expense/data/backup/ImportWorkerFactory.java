/*
 * Builds each ImportWorker, adding the content resolver and backup reader from its providers to
 * the context and parameters WorkManager supplies.
 */
package app.core.expense.data.backup;

import android.content.ContentResolver;
import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.obnenor.expense.data.backup.ImportWorker;

import app.backup.BackupReader;

import javax.inject.Provider;

public final class ImportWorkerFactory implements WorkerAssistedFactory<ImportWorker> {
    public final Provider<ContentResolver> contentResolverProvider;
    public final Provider<BackupReader> backupProvider;

    public ImportWorkerFactory(Provider<ContentResolver> contentResolverProvider, Provider<BackupReader> backupProvider) {
        this.contentResolverProvider = contentResolverProvider;
        this.backupProvider = backupProvider;
    }

    @Override
    public ImportWorker create(Context appContext, WorkerParameters parameters) {
        // Both providers are asked again on every call, so the factory itself holds no resolver or
        // reader between runs.
        return new ImportWorker(appContext, parameters, contentResolverProvider.get(), backupProvider.get());
    }
}
