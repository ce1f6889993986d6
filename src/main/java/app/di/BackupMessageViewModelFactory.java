/*
 * Creates BackupMessageViewModel with a WorkManager whenever the Hilt view-model factory asks for
 * one.
 */
package app.di;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkManager;

import com.obnenor.expense.ui.backup.BackupMessageViewModel;

import javax.inject.Provider;

/**
 * Builds BackupMessageViewModel from its provider, asking the provider on every call. The handle is not used.
 */
public final class BackupMessageViewModelFactory implements ViewModelAssistedFactory<BackupMessageViewModel> {
    public final Provider<WorkManager> workManagerProvider;

    public BackupMessageViewModelFactory(Provider<WorkManager> workManagerProvider) {
        this.workManagerProvider = workManagerProvider;
    }

    @Override
    public BackupMessageViewModel create(SavedStateHandle handle) {
        // Returns a new view model on each call. The WorkManager comes from the provider at that
        // moment, so the provider decides whether instances are shared.
        return new BackupMessageViewModel(this.workManagerProvider.get());
    }
}
