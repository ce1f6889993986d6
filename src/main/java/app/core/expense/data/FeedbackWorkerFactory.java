/*
 * Creates FeedbackWorker instances for assisted injection. The context and WorkerParameters come
 * from the caller, and the two repositories come from providers. get() is called on every create,
 * so each worker receives whatever the providers return at that moment, not instances fixed when
 * the factory was built.
 */
package app.core.expense.data;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import com.obnenor.expense.data.FeedbackWorker;

import app.expense.data.ExpenseRepository;

import javax.inject.Provider;

public final class FeedbackWorkerFactory implements WorkerAssistedFactory<FeedbackWorker> {
    public final Provider<NetworkRepository> networkRepositoryProvider;
    public final Provider<ExpenseRepository> expenseRepositoryProvider;

    public FeedbackWorkerFactory(Provider<NetworkRepository> networkRepositoryProvider,
            Provider<ExpenseRepository> expenseRepositoryProvider) {
        this.networkRepositoryProvider = networkRepositoryProvider;
        this.expenseRepositoryProvider = expenseRepositoryProvider;
    }

    @Override
    public FeedbackWorker create(Context appContext, WorkerParameters parameters) {
        return new FeedbackWorker(appContext, parameters, networkRepositoryProvider.get(),
                expenseRepositoryProvider.get());
    }
}
