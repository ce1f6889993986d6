/*
 * Builds each ExportWorker when WorkManager asks for one, supplying the content resolver, backup
 * repository and backup reader that WorkManager cannot pass itself. The providers are stored at
 * construction and read only inside create, so each worker gets whatever instance its provider
 * yields at that moment.
 */
package app.core.expense.data.backup;

import android.content.ContentResolver;
import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.obnenor.expense.data.backup.ExportWorker;

import app.backup.BackupReader;
import app.expense.data.BackupRepository;

import javax.inject.Provider;

public final class ExportWorkerFactory implements WorkerAssistedFactory<ExportWorker> {
    public final Provider<ContentResolver> contentResolverProvider;
    public final Provider<BackupRepository> backupRepositoryProvider;
    public final Provider<BackupReader> backupProvider;

    public ExportWorkerFactory(Provider<ContentResolver> contentResolverProvider,
            Provider<BackupRepository> backupRepositoryProvider, Provider<BackupReader> backupProvider) {
        this.contentResolverProvider = contentResolverProvider;
        this.backupRepositoryProvider = backupRepositoryProvider;
        this.backupProvider = backupProvider;
    }

    @Override
    public ExportWorker create(Context appContext, WorkerParameters parameters) {
        // Arguments follow the order of ExportWorker's constructor; the context and parameters
        // from WorkManager are passed through unchanged.
        return new ExportWorker(appContext, parameters, contentResolverProvider.get(),
                backupRepositoryProvider.get(), backupProvider.get());
    }
}
