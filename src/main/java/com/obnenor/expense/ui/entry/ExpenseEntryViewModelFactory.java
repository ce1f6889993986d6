/*
 * Assisted factory that builds an ExpenseEntryViewModel from three injected providers each time a
 * ViewModel is requested through it.
 */
package com.obnenor.expense.ui.entry;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.convert.Converter;
import app.expense.dao.ExpenseEntity;
import app.expense.data.CurrencyRepository;
import app.expense.data.ExpenseRepository;
import app.expense.entry.ExpenseItem;

import javax.inject.Provider;

public final class ExpenseEntryViewModelFactory implements ViewModelAssistedFactory<ViewModel> {

    /**
     * Providers are held rather than values, so each create asks them again; whether a new or a
     * shared instance comes back depends on how each one is bound.
     */
    public final Provider<ExpenseRepository> expenseRepositoryProvider;

    public final Provider<Converter<ExpenseEntity, ExpenseItem>> mapperProvider;

    public final Provider<CurrencyRepository> currencyRepositoryProvider;

    public ExpenseEntryViewModelFactory(Provider<ExpenseRepository> expenseRepositoryProvider,
            Provider<Converter<ExpenseEntity, ExpenseItem>> mapperProvider, Provider<CurrencyRepository> currencyRepositoryProvider) {
        this.expenseRepositoryProvider = expenseRepositoryProvider;
        this.mapperProvider = mapperProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
    }

    /**
     * Each call asks all three providers and builds a new ExpenseEntryViewModel. Values are passed
     * in constructor order: ExpenseRepository, the entry mapper, CurrencyRepository.
     */
    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {

        // The SavedStateHandle is not passed on, so the entry view model gets no saved state
        // through this factory.
        return new ExpenseEntryViewModel(this.expenseRepositoryProvider.get(),
                this.mapperProvider.get(),
                this.currencyRepositoryProvider.get());
    }
}
