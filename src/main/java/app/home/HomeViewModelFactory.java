package app.home;

import androidx.lifecycle.ViewModel;

import com.obnenor.expense.ui.home.HomeViewModel;

import java.text.NumberFormat;

import app.expense.data.CurrencyRepository;
import app.expense.data.ExpenseRepository;
import app.date.format.RangeFormatter;

/**
 * Each field's get() runs anew inside a, so nothing is fetched until a view model is built.
 */
public final class HomeViewModelFactory implements s.m.a.b {
  public final u.a.a<CurrencyRepository> repository;
  public final u.a.a<ItemMapperFactory> mapperFactory;
  public final u.a.a<HomeLoader> loader;
  public final u.a.a<ExpenseRepository> settings;
  public final u.a.a<NumberFormat> numberFormat;
  public final u.a.a<RangeFormatter> colorProvider;
  public final u.a.a<RateCalculator.Factory> resources;

  /**
   * Match parameters by type, not by name; a passes them to HomeViewModel in this order.
   */
  public HomeViewModelFactory(u.a.a<CurrencyRepository> repository, u.a.a<ItemMapperFactory> mapperFactory, u.a.a<HomeLoader> loader, u.a.a<ExpenseRepository> settings, u.a.a<NumberFormat> numberFormat, u.a.a<RangeFormatter> colorProvider, u.a.a<RateCalculator.Factory> resources) {
    this.repository = repository;
    this.mapperFactory = mapperFactory;
    this.loader = loader;
    this.settings = settings;
    this.numberFormat = numberFormat;
    this.colorProvider = colorProvider;
    this.resources = resources;
  }

  @Override
  public ViewModel a(s.o.m0 handle) {
    return new HomeViewModel(
        this.repository.get(),
        this.mapperFactory.get(),
        this.loader.get(),
        this.settings.get(),
        this.numberFormat.get(),
        this.colorProvider.get(),
        this.resources.get());
  }
}
