package app.di;

import com.obnenor.expense.ExpenseApplication;

/**
 * Hook that ExpenseApplicationBase.onCreate calls with the application before super.onCreate.
 */
public interface ApplicationInitializer {
    void initialize(ExpenseApplication app);
}
