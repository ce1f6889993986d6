package com.obnenor.expense.ui.entry;

import androidx.lifecycle.ViewModel;

import app.convert.Converter;
import app.expense.dao.ExpenseEntity;
import app.expense.data.CurrencyRepository;
import app.expense.data.ExpenseRepository;
import app.expense.entry.ExpenseItem;

import s.o.m0;

import u.a.a;

public final class ExpenseEntryViewModelFactory implements s.m.a.b {

    public final a<ExpenseRepository> expenseRepositoryProvider;

    public final a<Converter<ExpenseEntity, ExpenseItem>> mapperProvider;

    public final a<CurrencyRepository> currencyRepositoryProvider;

    public ExpenseEntryViewModelFactory(a<ExpenseRepository> expenseRepositoryProvider,
            a<Converter<ExpenseEntity, ExpenseItem>> mapperProvider, a<CurrencyRepository> currencyRepositoryProvider) {
        this.expenseRepositoryProvider = expenseRepositoryProvider;
        this.mapperProvider = mapperProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
    }

    /**
     * Each call asks all three providers and builds a new ExpenseEntryViewModel. Values are passed
     * in constructor order: ExpenseRepository, the entry mapper, CurrencyRepository.
     */
    @Override
    public ViewModel a(m0 savedStateHandle) {

        return new ExpenseEntryViewModel(this.expenseRepositoryProvider.get(),
                this.mapperProvider.get(),
                this.currencyRepositoryProvider.get());
    }
}
