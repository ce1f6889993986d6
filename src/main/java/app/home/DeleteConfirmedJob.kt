package app.home

import com.obnenor.expense.ui.home.HomeViewModel

class DeleteConfirmedJob(private val viewModel: HomeViewModel, private val itemId: Int) {

    suspend operator fun invoke() {
        // Deletion is awaited before the deleted event is posted.
        viewModel.repo.deleteExpense(itemId)
        s.b0.q.l(viewModel.deletedEvent, s.b0.q.e())
    }
}
