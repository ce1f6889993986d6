package app.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.WorkManager;

import com.obnenor.expense.ui.MainViewModel;

import app.expense.data.CurrencyRepository;
import app.expense.data.SettingsRepository;

import javax.inject.Provider;

public final class MainViewModelFactory implements ViewModelAssistedFactory<ViewModel> {

    public final Provider<SettingsRepository> expenseRepositoryProvider;

    public final Provider<CurrencyRepository> categoryRepositoryProvider;

    public final Provider<WorkManager> preferencesProvider;

    public MainViewModelFactory(Provider<SettingsRepository> expenseRepositoryProvider,
            Provider<CurrencyRepository> categoryRepositoryProvider, Provider<WorkManager> preferencesProvider) {
        this.expenseRepositoryProvider = expenseRepositoryProvider;
        this.categoryRepositoryProvider = categoryRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Each call asks all three providers and builds a new MainViewModel. Values are passed in
     * constructor order: SettingsRepository, CurrencyRepository, u_2.
     */
    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {

        return new MainViewModel(this.expenseRepositoryProvider.get(),
                this.categoryRepositoryProvider.get(),
                this.preferencesProvider.get());
    }
}
