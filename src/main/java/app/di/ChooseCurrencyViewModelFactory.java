/*
 * Creates the onboarding currency-choice view model from a currency repository, the settings
 * repository and a converter from Currency to CurrencyUiModel. The providers are kept as given and
 * read only inside create, so building the factory never touches the repositories or the
 * converter. Every call returns a new view model; the providers alone decide which instances it
 * receives.
 */
package app.di;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.convert.Converter;
import app.expense.dao.Currency;
import app.expense.data.CurrencyRepository;
import app.expense.data.SettingsRepository;
import app.onboarding.async.CurrencyUiModel;
import com.obnenor.expense.ui.onboarding.ChooseCurrencyViewModel;

import javax.inject.Provider;

/**
 * Builds ChooseCurrencyViewModel from its providers, asking them on every call. The handle is not used.
 */
public final class ChooseCurrencyViewModelFactory implements ViewModelAssistedFactory<ChooseCurrencyViewModel> {
    public final Provider<CurrencyRepository> currencyRepositoryProvider;
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    /**
     * Converts stored Currency values into the CurrencyUiModel the view model works with.
     */
    public final Provider<Converter<Currency, CurrencyUiModel>> currencyMapperProvider;

    public ChooseCurrencyViewModelFactory(Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<Converter<Currency, CurrencyUiModel>> currencyMapperProvider) {
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.currencyMapperProvider = currencyMapperProvider;
    }

    @Override
    public ChooseCurrencyViewModel create(SavedStateHandle handle) {
        // Arguments follow the order of ChooseCurrencyViewModel's constructor.
        return new ChooseCurrencyViewModel(this.currencyRepositoryProvider.get(), this.settingsRepositoryProvider.get(),
                this.currencyMapperProvider.get());
    }
}
