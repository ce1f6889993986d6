/*
 * Assisted factory that builds a HomeViewModel from seven providers, one per constructor argument.
 * A ViewModel provider calls create. The SavedStateHandle it receives is not passed to the view
 * model. Each create call makes a new view model. Whether the dependencies it gets are new or
 * shared is up to the providers' scopes.
 */
package app.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obnenor.expense.ui.home.HomeViewModel;

import java.text.NumberFormat;

import app.expense.data.CurrencyRepository;
import app.expense.data.ExpenseRepository;
import app.date.format.RangeFormatter;

import javax.inject.Provider;

/**
 * Each field's get() runs anew inside create, so nothing is fetched until a view model is built.
 */
public final class HomeViewModelFactory implements ViewModelAssistedFactory<ViewModel> {
  public final Provider<CurrencyRepository> repository;
  public final Provider<ItemMapperFactory> mapperFactory;
  public final Provider<HomeLoader> loader;
  public final Provider<ExpenseRepository> expenseRepository;
  public final Provider<NumberFormat> numberFormat;
  public final Provider<RangeFormatter> rangeFormatter;
  /**
   * The view model receives this factory rather than a ready calculator.
   */
  public final Provider<RateCalculator.Factory> rateCalculatorFactory;

  /**
   * create passes the parameters to HomeViewModel in this order.
   */
  public HomeViewModelFactory(Provider<CurrencyRepository> repository, Provider<ItemMapperFactory> mapperFactory, Provider<HomeLoader> loader, Provider<ExpenseRepository> expenseRepository, Provider<NumberFormat> numberFormat, Provider<RangeFormatter> rangeFormatter, Provider<RateCalculator.Factory> rateCalculatorFactory) {
    this.repository = repository;
    this.mapperFactory = mapperFactory;
    this.loader = loader;
    this.expenseRepository = expenseRepository;
    this.numberFormat = numberFormat;
    this.rangeFormatter = rangeFormatter;
    this.rateCalculatorFactory = rateCalculatorFactory;
  }

  /**
   * The handle parameter is accepted to satisfy the interface but not used here.
   */
  @Override
  public ViewModel create(SavedStateHandle handle) {
    // The get calls run in this argument order each time create is called.
    return new HomeViewModel(
        this.repository.get(),
        this.mapperFactory.get(),
        this.loader.get(),
        this.expenseRepository.get(),
        this.numberFormat.get(),
        this.rangeFormatter.get(),
        this.rateCalculatorFactory.get());
  }
}
