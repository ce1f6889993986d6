/*
 * Turns expenses into per-category percentages. Amounts are summed per category id and each sum is
 * divided by the grand total. Each result carries the CategoryProvider name, the raw percent and a
 * one-decimal English-formatted label, sorted highest first.
 */
package app.ui.report

import app.expense.dao.ExpenseEntity
import app.base.expense.ui.common.category.CategoryProvider
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Calculate item to category percent [CategoryPercent]
 */

class StatisticsMapper(private val categoryProvider: CategoryProvider) : PercentCalculator {

  /**
   * An English locale keeps the label's decimal separator a dot whatever the device locale is.
   */
  private val formatter: DecimalFormat = (NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat).apply {
    applyPattern("0.0")
  }

  override fun toPercentages(expenses: List<ExpenseEntity>): List<CategoryPercent> {
    val categoryDataMap = HashMap<Int, Double>()

    expenses.forEach {
      val category = it.category
      // Each amount passes through Float before being added as a Double, so sums carry Float
      // precision.
      val value = it.amount.getRealAmount().toFloat()

      if (categoryDataMap[category] == null) {
        categoryDataMap[category] = value.toDouble()
      }
      else {
        categoryDataMap[category]?.also { last ->
          categoryDataMap[category] = last + value
        } ?: run {
          throw Exception("Category($category) didn't exit. this should be add as new.")
        }
      }
    }

    if (categoryDataMap.isEmpty()) return emptyList()

    val total = categoryDataMap.values.sum()

    return categoryDataMap.map { (cate, value) ->

      val category = categoryProvider.findCategory(cate)

      if (total < value) throw Exception("Value($value) should be less than Total($total).")

      // For example, sums of 30 and 10 give a total of 40, which yields 75.0% and 25.0%. A total
      // of zero or less gives 0 for every category.
      val percent = if (total <= 0) 0f else (value * 100 / total).toFloat()

      CategoryPercent(category.name, percent, "${formatter.format(percent)}%")
    }.sortedByDescending { it.percentage }
  }
}
