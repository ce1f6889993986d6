/*
 * Creates SplashViewModel with the settings repository whenever the Hilt view-model factory asks
 * for one.
 */
package app.di;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.expense.data.SettingsRepository;
import com.obnenor.expense.ui.splash.SplashViewModel;

import javax.inject.Provider;

/**
 * Builds SplashViewModel from its provider, asking the provider on every call. The handle is not used.
 */
public final class SplashViewModelFactory implements ViewModelAssistedFactory<SplashViewModel> {
    public final Provider<SettingsRepository> settingsRepositoryProvider;

    public SplashViewModelFactory(Provider<SettingsRepository> settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public SplashViewModel create(SavedStateHandle handle) {
        // Returns a new view model on every call. The repository comes from the provider at that
        // moment, so the provider decides whether it is shared.
        return new SplashViewModel(this.settingsRepositoryProvider.get());
    }
}
