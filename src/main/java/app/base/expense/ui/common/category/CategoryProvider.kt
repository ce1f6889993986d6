/*
 * Callers get categories without knowing their source; ResourceProviderImpl reads them from
 * resources.
 */
package app.base.expense.ui.common.category

/** The expense categories, in list order, and the lookup of one by its id. */
interface CategoryProvider {
    fun getCategoryList(): List<CategoryItem>

    fun findCategory(id: Int): CategoryItem
}
