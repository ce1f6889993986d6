package app.home;

import java.text.NumberFormat;

import app.expense.data.CurrencyRepository;
import app.expense.data.ExpenseRepository;
import app.date.format.RangeFormatter;
import javax.inject.Provider;

/**
 * Each get() makes a new HomeViewModelFactory sharing the same seven holders.
 */
public final class HomeViewModelFactory_Factory implements Provider {
  public final Provider<CurrencyRepository> repository;
  public final Provider<ItemMapperFactory> mapperFactory;
  public final Provider<HomeLoader> loader;
  public final Provider<ExpenseRepository> settings;
  public final Provider<NumberFormat> numberFormat;
  public final Provider<RangeFormatter> colorProvider;
  public final Provider<RateCalculator.Factory> resources;

  public HomeViewModelFactory_Factory(Provider<CurrencyRepository> repository, Provider<ItemMapperFactory> mapperFactory, Provider<HomeLoader> loader, Provider<ExpenseRepository> settings, Provider<NumberFormat> numberFormat, Provider<RangeFormatter> colorProvider, Provider<RateCalculator.Factory> resources) {
    this.repository = repository;
    this.mapperFactory = mapperFactory;
    this.loader = loader;
    this.settings = settings;
    this.numberFormat = numberFormat;
    this.colorProvider = colorProvider;
    this.resources = resources;
  }

  @Override
  public Object get() {
    // Passes the holders themselves, not their get() values, so values are resolved only when a
    // view model is created.
    return newInstance(this.repository, this.mapperFactory, this.loader, this.settings, this.numberFormat, this.colorProvider, this.resources);
  }

  /**
   * Argument order must follow HomeViewModelFactory's constructor.
   */
  public static HomeViewModelFactory newInstance(Provider<CurrencyRepository> repository, Provider<ItemMapperFactory> mapperFactory, Provider<HomeLoader> loader, Provider<ExpenseRepository> settings, Provider<NumberFormat> numberFormat, Provider<RangeFormatter> colorProvider, Provider<RateCalculator.Factory> resources) {
    return new HomeViewModelFactory(repository, mapperFactory, loader, settings, numberFormat, colorProvider, resources);
  }
}
