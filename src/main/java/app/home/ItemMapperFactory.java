package app.home;

import app.expense.dao.ExpenseEntity;
import app.main.expense.ui.common.ExpenseUiModel;
import app.main.mapper.core.Mapper;

/**
 * Builds an expense-to-UI-model mapper set up from the given ValueProvider.
 */
public interface ItemMapperFactory {
  Mapper<ExpenseEntity, ExpenseUiModel> createMapper(ValueProvider valueProvider);
}
