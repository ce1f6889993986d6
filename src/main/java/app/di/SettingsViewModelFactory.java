/*
 * Creates SettingsViewModel from the settings and currency repositories and a converter from
 * AboutData to ThemeItem. The providers are stored as given and read only inside create, so
 * building the factory does not touch any of them. Each call returns a new view model with
 * whatever instances the providers yield at that moment.
 */
package app.di;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.convert.Converter;
import app.expense.dao.AboutData;
import app.expense.data.CurrencyRepository;
import app.expense.data.SettingsRepository;
import com.obnenor.expense.ui.settings.SettingsViewModel;
import com.obnenor.expense.ui.settings.ThemeItem;

import javax.inject.Provider;

/**
 * Builds SettingsViewModel from its providers, asking them on every call. The handle is not used.
 */
public final class SettingsViewModelFactory implements ViewModelAssistedFactory<SettingsViewModel> {
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<CurrencyRepository> currencyRepositoryProvider;
    /**
     * Converts AboutData into ThemeItem for the view model.
     */
    public final Provider<Converter<AboutData, ThemeItem>> themeModeMapperProvider;

    public SettingsViewModelFactory(Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<Converter<AboutData, ThemeItem>> themeModeMapperProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.themeModeMapperProvider = themeModeMapperProvider;
    }

    @Override
    public SettingsViewModel create(SavedStateHandle handle) {
        // Arguments follow the order of SettingsViewModel's constructor: settings, currency, then
        // the converter.
        return new SettingsViewModel(this.settingsRepositoryProvider.get(), this.currencyRepositoryProvider.get(),
                this.themeModeMapperProvider.get());
    }
}
