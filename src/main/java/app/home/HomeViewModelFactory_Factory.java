package app.home;

import java.text.NumberFormat;

import app.expense.data.CurrencyRepository;
import app.expense.data.ExpenseRepository;
import app.date.format.RangeFormatter;

/**
 * Each get() makes a new HomeViewModelFactory sharing the same seven holders.
 */
public final class HomeViewModelFactory_Factory implements u.a.a {
  public final u.a.a<CurrencyRepository> repository;
  public final u.a.a<ItemMapperFactory> mapperFactory;
  public final u.a.a<HomeLoader> loader;
  public final u.a.a<ExpenseRepository> settings;
  public final u.a.a<NumberFormat> numberFormat;
  public final u.a.a<RangeFormatter> colorProvider;
  public final u.a.a<RateCalculator.Factory> resources;

  public HomeViewModelFactory_Factory(u.a.a<CurrencyRepository> repository, u.a.a<ItemMapperFactory> mapperFactory, u.a.a<HomeLoader> loader, u.a.a<ExpenseRepository> settings, u.a.a<NumberFormat> numberFormat, u.a.a<RangeFormatter> colorProvider, u.a.a<RateCalculator.Factory> resources) {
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
  public static HomeViewModelFactory newInstance(u.a.a<CurrencyRepository> repository, u.a.a<ItemMapperFactory> mapperFactory, u.a.a<HomeLoader> loader, u.a.a<ExpenseRepository> settings, u.a.a<NumberFormat> numberFormat, u.a.a<RangeFormatter> colorProvider, u.a.a<RateCalculator.Factory> resources) {
    return new HomeViewModelFactory(repository, mapperFactory, loader, settings, numberFormat, colorProvider, resources);
  }
}
