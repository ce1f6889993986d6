/*
 * Creates OnBoardingConfigViewModel with the settings repository for the onboarding configuration
 * screen.
 */
package app.di;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.expense.data.SettingsRepository;
import com.obnenor.expense.ui.onboarding.OnBoardingConfigViewModel;

import javax.inject.Provider;

/**
 * Builds OnBoardingConfigViewModel from its provider, asking the provider on every call. The handle is not used.
 */
public final class OnBoardingConfigViewModelFactory implements ViewModelAssistedFactory<OnBoardingConfigViewModel> {
    public final Provider<SettingsRepository> settingsRepositoryProvider;

    public OnBoardingConfigViewModelFactory(Provider<SettingsRepository> settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public OnBoardingConfigViewModel create(SavedStateHandle handle) {
        // Returns a new view model on every call. The repository comes from the provider at that
        // moment, so the provider decides whether it is shared.
        return new OnBoardingConfigViewModel(this.settingsRepositoryProvider.get());
    }
}
