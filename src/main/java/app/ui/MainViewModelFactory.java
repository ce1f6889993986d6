package app.ui;

import androidx.lifecycle.ViewModel;

import com.obnenor.expense.ui.MainViewModel;

import app.expense.data.CurrencyRepository;
import app.expense.data.SettingsRepository;

import androidx.work.WorkManager;
import s.o.m0;

import u.a.a;

public final class MainViewModelFactory implements s.m.a.b {

    public final a<SettingsRepository> expenseRepositoryProvider;

    public final a<CurrencyRepository> categoryRepositoryProvider;

    public final a<WorkManager> preferencesProvider;

    public MainViewModelFactory(a<SettingsRepository> expenseRepositoryProvider,
            a<CurrencyRepository> categoryRepositoryProvider, a<WorkManager> preferencesProvider) {
        this.expenseRepositoryProvider = expenseRepositoryProvider;
        this.categoryRepositoryProvider = categoryRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Each call asks all three providers and builds a new MainViewModel. Values are passed in
     * constructor order: SettingsRepository, CurrencyRepository, u_2.
     */
    @Override
    public ViewModel a(m0 savedStateHandle) {

        return new MainViewModel(this.expenseRepositoryProvider.get(),
                this.categoryRepositoryProvider.get(),
                this.preferencesProvider.get());
    }
}
