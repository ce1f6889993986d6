/*
 * After a pause of the entry pop-up duration, taken from an integer resource, the selected
 * category is moved to the front of a fresh copy of the provider's list and submitted to the
 * adapter. The class wraps that suspend function as a lambda over a CoroutineScope.
 */
package app.expense.entry

import com.obnenor.expense.R
import com.obnenor.expense.ui.entry.ExpenseEntryFragment
import kotlinx.coroutines.delay

suspend fun ExpenseEntryFragment.updateCategoryList() {

    val duration = resources.getInteger(R.integer.duration_entry_pop_up).toLong()

    // wait for the entry pop-up duration
    delay(duration)
    // re-order category
    val categoryList = categoryProvider.getCategoryList().toMutableList()

    val selectedCategory = categoryAdapter.selectedItem

    // Removing before inserting stops the category appearing twice; [A, B, C] with C selected
    // becomes [C, A, B]. With no selection, the list keeps the provider's order.
    if (selectedCategory != null) {
        categoryList.remove(selectedCategory)
        categoryList.add(0, selectedCategory)
    }

    categoryAdapter.submitList(categoryList)
}

/** The coroutine that ExpenseEntryFragment launches: the reorder above. */
class UpdateCategoryListJob(
    private val fragment: ExpenseEntryFragment,
    completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.updateCategoryList()
}
