/*
 * Makes a converter from stored expense entities to UI models, configured by the given value
 * provider.
 */
package app.home;

import app.expense.dao.ExpenseEntity;
import app.main.expense.ui.common.ExpenseUiModel;
import app.convert.Converter;
import app.prefs.ValueProvider;

public interface ItemMapperFactory {
  Converter<ExpenseEntity, ExpenseUiModel> createMapper(ValueProvider valueProvider);
}
