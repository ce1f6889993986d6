/*
 * Creates BackupViewModel for Hilt's view model machinery. The constructor stores four providers,
 * and create pulls one value from each and passes them in the view model's constructor order:
 * application, mapper, backup repository, expense repository.
 */
package app.ui.backup;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.obnenor.expense.ui.backup.BackupViewModel;

import app.core.expense.ui.backup.BackupMapper;
import app.expense.data.BackupRepository;
import app.expense.data.ExpenseRepository;

import javax.inject.Provider;

/**
 * Builds BackupViewModel from its providers, asking them on every call. The handle is not used.
 */
public final class BackupViewModelFactory implements ViewModelAssistedFactory<BackupViewModel> {
    /**
     * Set once by the constructor and never reassigned; create is their only reader.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<BackupMapper> backupMapperProvider;
    public final Provider<BackupRepository> backupRepositoryProvider;
    public final Provider<ExpenseRepository> expenseRepositoryProvider;

    public BackupViewModelFactory(Provider<Application> applicationProvider, Provider<BackupMapper> backupMapperProvider, Provider<BackupRepository> backupRepositoryProvider, Provider<ExpenseRepository> expenseRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.backupMapperProvider = backupMapperProvider;
        this.backupRepositoryProvider = backupRepositoryProvider;
        this.expenseRepositoryProvider = expenseRepositoryProvider;
    }

    @Override
    public BackupViewModel create(SavedStateHandle handle) {
        // Each call builds a new BackupViewModel; whether its dependencies are shared between
        // calls depends on each provider's binding scope, not on this class.
        return new BackupViewModel(applicationProvider.get(), backupMapperProvider.get(), backupRepositoryProvider.get(), expenseRepositoryProvider.get());
    }
}
