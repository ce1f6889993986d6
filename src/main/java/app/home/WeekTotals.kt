/*
 * Sums expense amounts as BigDecimal, split by category: each entry counts in exactly one total,
 * and an empty list gives zero for both.
 */
package app.home

import app.expense.dao.ExpenseEntity
import java.math.BigDecimal

/** Category 2 is income; every other category is an outcome. */
const val INCOME_CATEGORY = 2

fun incomeTotal(data: List<ExpenseEntity>): BigDecimal =
    data.filter { it.category == INCOME_CATEGORY }.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount.toBigDecimal() }

fun outcomeTotal(data: List<ExpenseEntity>): BigDecimal =
    data.filterNot { it.category == INCOME_CATEGORY }.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount.toBigDecimal() }
