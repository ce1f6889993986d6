/*
 * Creates ExportViewModel for Hilt's view model machinery: create takes a FileNamer and a
 * WorkManager from the stored providers and passes them to the constructor.
 */
package app.ui.backup;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkManager;

import com.obnenor.expense.ui.backup.ExportViewModel;

import app.backup.FileNamer;

import javax.inject.Provider;

/**
 * Builds ExportViewModel from its providers, asking them on every call. The handle is not used.
 */
public final class ExportViewModelFactory implements ViewModelAssistedFactory<ExportViewModel> {
    public final Provider<FileNamer> fileNamerProvider;
    public final Provider<WorkManager> workManagerProvider;

    public ExportViewModelFactory(Provider<FileNamer> fileNamerProvider, Provider<WorkManager> workManagerProvider) {
        this.fileNamerProvider = fileNamerProvider;
        this.workManagerProvider = workManagerProvider;
    }

    @Override
    public ExportViewModel create(SavedStateHandle handle) {
        // A new view model per call; provider scopes decide whether the dependencies are shared.
        return new ExportViewModel(fileNamerProvider.get(), workManagerProvider.get());
    }
}
