/*
 * Assisted view-model factory for MainViewModel. Hilt hands it three providers, and create asks
 * each of them for a value and builds a new view model from those values. The SavedStateHandle
 * argument is accepted but not used.
 */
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

    /**
     * Providers are stored rather than their values, so each create call fetches whatever its
     * binding yields at that moment.
     */
    public final Provider<SettingsRepository> settingsRepositoryProvider;

    public final Provider<CurrencyRepository> currencyRepositoryProvider;

    public final Provider<WorkManager> workManagerProvider;

    public MainViewModelFactory(Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider, Provider<WorkManager> workManagerProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.workManagerProvider = workManagerProvider;
    }

    /**
     * Each call asks all three providers and builds a new MainViewModel. Values are passed in
     * constructor order: SettingsRepository, CurrencyRepository, WorkManager.
     */
    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {

        // The view model gets only these three values; the saved state handle is never passed on.
        return new MainViewModel(this.settingsRepositoryProvider.get(),
                this.currencyRepositoryProvider.get(),
                this.workManagerProvider.get());
    }
}
