/*
 * Provider that builds a HomeViewModelFactory. It holds the same seven providers and passes the
 * providers themselves to a new factory on each get, not values taken from them. So get does no
 * dependency lookups; those wait until the built factory's create runs. newInstance is the static
 * path that does the construction and can be called with any set of providers.
 */
package app.home;

import java.text.NumberFormat;

import app.expense.data.CurrencyRepository;
import app.expense.data.ExpenseRepository;
import app.date.format.RangeFormatter;
import javax.inject.Provider;

/**
 * Raw Provider, so get returns Object and callers cast the result.
 */
public final class HomeViewModelFactory_Factory implements Provider {
  public final Provider<CurrencyRepository> repository;
  public final Provider<ItemMapperFactory> mapperFactory;
  public final Provider<HomeLoader> loader;
  public final Provider<ExpenseRepository> expenseRepository;
  public final Provider<NumberFormat> numberFormat;
  public final Provider<RangeFormatter> rangeFormatter;
  public final Provider<RateCalculator.Factory> rateCalculatorFactory;

  public HomeViewModelFactory_Factory(Provider<CurrencyRepository> repository, Provider<ItemMapperFactory> mapperFactory, Provider<HomeLoader> loader, Provider<ExpenseRepository> expenseRepository, Provider<NumberFormat> numberFormat, Provider<RangeFormatter> rangeFormatter, Provider<RateCalculator.Factory> rateCalculatorFactory) {
    this.repository = repository;
    this.mapperFactory = mapperFactory;
    this.loader = loader;
    this.expenseRepository = expenseRepository;
    this.numberFormat = numberFormat;
    this.rangeFormatter = rangeFormatter;
    this.rateCalculatorFactory = rateCalculatorFactory;
  }

  @Override
  public Object get() {
    // A new HomeViewModelFactory is made on every call; nothing is cached here.
    return newInstance(this.repository, this.mapperFactory, this.loader, this.expenseRepository, this.numberFormat, this.rangeFormatter, this.rateCalculatorFactory);
  }

  /**
   * The arguments go to the HomeViewModelFactory constructor in the same order they arrive.
   */
  public static HomeViewModelFactory newInstance(Provider<CurrencyRepository> repository, Provider<ItemMapperFactory> mapperFactory, Provider<HomeLoader> loader, Provider<ExpenseRepository> expenseRepository, Provider<NumberFormat> numberFormat, Provider<RangeFormatter> rangeFormatter, Provider<RateCalculator.Factory> rateCalculatorFactory) {
    return new HomeViewModelFactory(repository, mapperFactory, loader, expenseRepository, numberFormat, rangeFormatter, rateCalculatorFactory);
  }
}
