/*
 * Creates ImportViewModel for Hilt's view model machinery. The constructor stores four providers,
 * and create pulls a backup repository, a content resolver, a decimal format and a work manager
 * from them in that order, matching the view model's constructor.
 */
package app.ui.backup;

import android.content.ContentResolver;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkManager;

import com.obnenor.expense.ui.backup.ImportViewModel;

import app.expense.data.BackupRepository;
import java.text.DecimalFormat;

import javax.inject.Provider;

/**
 * Builds ImportViewModel from its providers, asking them on every call. The handle is not used.
 */
public final class ImportViewModelFactory implements ViewModelAssistedFactory<ImportViewModel> {
    public final Provider<BackupRepository> backupRepositoryProvider;
    public final Provider<ContentResolver> contentResolverProvider;
    /**
     * DecimalFormat is not thread-safe, so whether view models built here may share one instance
     * depends on this provider's binding.
     */
    public final Provider<DecimalFormat> decimalFormatProvider;
    public final Provider<WorkManager> workManagerProvider;

    public ImportViewModelFactory(Provider<BackupRepository> backupRepositoryProvider, Provider<ContentResolver> contentResolverProvider, Provider<DecimalFormat> decimalFormatProvider, Provider<WorkManager> workManagerProvider) {
        this.backupRepositoryProvider = backupRepositoryProvider;
        this.contentResolverProvider = contentResolverProvider;
        this.decimalFormatProvider = decimalFormatProvider;
        this.workManagerProvider = workManagerProvider;
    }

    @Override
    public ImportViewModel create(SavedStateHandle handle) {
        // A new view model per call; provider scopes decide whether its dependencies are shared.
        return new ImportViewModel(backupRepositoryProvider.get(), contentResolverProvider.get(), decimalFormatProvider.get(), workManagerProvider.get());
    }
}
