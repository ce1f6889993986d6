package app.onboarding.async;

import androidx.lifecycle.ViewModel;

import app.expense.data.SettingsRepository;
import app.language.model.LanguageSource;

import com.obnenor.expense.ui.onboarding.ChooseLanguageViewModel;

import s.o.m0;

/**
 * Builds ChooseLanguageViewModel from two providers. The handle argument is never used.
 */
public final class ChooseLanguageViewModelFactory implements s.m.a.b {
    public final u.a.a<SettingsRepository> repositoryProvider;
    public final u.a.a<LanguageSource> useCaseProvider;

    @Override
    public ViewModel a(m0 handle) {
        // The language source comes first and the repository second. This is the reverse of the
        // field order.
        return new ChooseLanguageViewModel(this.useCaseProvider.get(), this.repositoryProvider.get());
    }

    public ChooseLanguageViewModelFactory(u.a.a<LanguageSource> useCaseProvider, u.a.a<SettingsRepository> repositoryProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
