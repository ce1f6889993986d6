package app.home

import com.obnenor.expense.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DeleteConfirmedJob(private val viewModel: HomeViewModel, private val itemId: Int) : suspend (CoroutineScope) -> Unit {

    /** The form a coroutine builder is handed; the continuation is the builder's to give. */
    constructor(viewModel: HomeViewModel, itemId: Int, completion: Continuation<Unit>?) : this(viewModel, itemId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // Deletion is awaited before the deleted event is posted.
        viewModel.repo.deleteExpense(itemId)
        s.b0.q.l(viewModel.deletedEvent, s.b0.q.e())
    }
}
