/*
 * Maps an ExpenseEntity to a row of six text cells and back. toRawData writes the amount as a
 * plain decimal string, the category as an integer string and both dates as epoch-millisecond
 * numbers, and mapRow parses each one back. Name and note take the only optional path. The type
 * labels in getFieldInfo are text, and nothing here checks cells against them.
 */
package app.core.expense.data.backup

import app.backup.SheetReader
import app.backup.StringKeyHashMap
import app.backup.StringKeyMap
import app.expense.dao.ExpenseEntity
import app.expense.data.backup.ExpenseBackupSource
import com.expense.tracker.model.Amount
import java.math.BigDecimal

/**
 * The expenses sheet of a backup file, one expense a row; a missing name or note is an empty
 * cell. Imported rows get new ids, so a backup can be imported next to the expenses already kept.
 */
class ExpenseBackupSheet(source: ExpenseBackupSource) : SheetReader<ExpenseEntity>(source) {

    override fun getFieldInfo() = StringKeyHashMap().apply {
        put(NAME, "text")
        put(AMOUNT, "decimal")
        put(CATEGORY, "integer")
        put(NOTE, "text")
        put(CREATED_DATE, "epoch millis")
        put(MODIFIED_DATE, "epoch millis")
    }

    override fun getSheetName() = "expense"

    override fun mapRow(row: StringKeyMap) = ExpenseEntity(
        0,
        (row[NAME] as String?)?.ifEmpty { null },
        Amount.from(BigDecimal(row[AMOUNT] as String)),
        (row[CATEGORY] as String).toInt(),
        (row[NOTE] as String?)?.ifEmpty { null },
        (row[CREATED_DATE] as String).toLong(),
        (row[MODIFIED_DATE] as String).toLong()
    )

    override fun toRawData(data: ExpenseEntity) = StringKeyMap().apply {
        put(NAME, data.name ?: "")
        // toPlainString avoids exponent notation, so 1E+3 is written as "1000", which reads back
        // as the same value.
        put(AMOUNT, data.amount.toBigDecimal().toPlainString())
        put(CATEGORY, data.category.toString())
        put(NOTE, data.note ?: "")
        put(CREATED_DATE, data.createdDate.toString())
        put(MODIFIED_DATE, data.modifiedDate.toString())
    }

    private companion object {
        const val NAME = "name"
        const val AMOUNT = "amount"
        const val CATEGORY = "category"
        const val NOTE = "note"
        const val CREATED_DATE = "created_date"
        const val MODIFIED_DATE = "modified_date"
    }
}
