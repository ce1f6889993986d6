/*
 * Reads the string array once, when the object is built. getCategoryList hands back that same list
 * on every call. findCategory indexes it directly, so an id outside the array throws
 * IndexOutOfBoundsException.
 */
package app.base.expense.ui.common.category

import android.content.Context
import com.obnenor.expense.R

/**
 * Categories from the app's resources: the id of a category is its index in category_names
 * (2 is income).
 */
class ResourceProviderImpl(context: Context) : CategoryProvider {
    private val categories =
        context.resources.getStringArray(R.array.category_names).mapIndexed { id, name -> CategoryItem(id, name) }

    override fun getCategoryList(): List<CategoryItem> = categories

    override fun findCategory(id: Int): CategoryItem =
        categories[id]
}
