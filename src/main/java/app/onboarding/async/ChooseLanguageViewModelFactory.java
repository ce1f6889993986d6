/*
 * Builds a ChooseLanguageViewModel on request from two injected providers, asking each provider
 * again on every create call; the SavedStateHandle passed to create is not used.
 */
package app.onboarding.async;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.expense.data.SettingsRepository;
import app.language.model.LanguageSource;

import com.obnenor.expense.ui.onboarding.ChooseLanguageViewModel;

import javax.inject.Provider;

public final class ChooseLanguageViewModelFactory implements ViewModelAssistedFactory<ViewModel> {
    public final Provider<SettingsRepository> repositoryProvider;
    public final Provider<LanguageSource> useCaseProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The view model takes the language source first and the repository second, the reverse of
        // the field order above.
        return new ChooseLanguageViewModel(this.useCaseProvider.get(), this.repositoryProvider.get());
    }

    public ChooseLanguageViewModelFactory(Provider<LanguageSource> useCaseProvider, Provider<SettingsRepository> repositoryProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
