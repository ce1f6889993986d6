/*
 * Copies a BackupStore's records to and from a jxl sheet. Subclasses supply the columns, the sheet
 * name and the conversion between records and rows. fillRows writes a header row and then one row
 * per loaded record. importSheet parses every row after the header and saves the result. Both
 * return the row count, or zero when countRows is false.
 */
package app.backup

import app.backup.value.IntValue
import jxl.Sheet
import jxl.Workbook
import jxl.write.Label
import jxl.write.WritableWorkbook

abstract class SheetReader<T>(
    val source: BackupStore<T>
) {
    // when false, fillRows reports zero rows
    var countRows = true

    /**
     * Only the keys are used, and their order sets the column order. Writing and reading both
     * follow it, so a sheet imports correctly only if the key order matches the one used to write
     * it.
     */
    abstract fun getFieldInfo(): StringKeyHashMap
    abstract fun getSheetName(): String
    abstract fun mapRow(row: StringKeyMap): T
    abstract fun toRawData(data: T): StringKeyMap
    open suspend fun fillRows(writer: WritableWorkbook, rowIndex: Int): IntValue {
        val columns = getFieldInfo().keys.map { it as String }
        val sheet = writer.createSheet(getSheetName(), rowIndex)
        columns.forEachIndexed { index, label ->
            sheet.addCell(Label(index, 0, label))
        }

        var row = 0
        source.load().forEachIndexed { rowIndex, r ->
            row++
            val rowData = toRawData(r)
            columns.forEachIndexed { i, key ->
                val text = rowData[key] as String? ?: ""
                // Data rows sit one below the header, so record 0 lands in row 1. A key that is
                // missing from rowData gives an empty cell.
                sheet.addCell(Label(i, rowIndex + 1, text))
            }
        }
        if(!countRows) return IntValue(0)

        return IntValue(row)
    }

    fun parseSheet(sheet: Sheet): List<T>{
        val columns = getFieldInfo().keys.map { it as String }
        val r = mutableListOf<T>()
        val map = mutableMapOf<String, String>()
        // row 0 holds the column headers
        for (rowIndex in 1 until sheet.rows) {
            columns.forEachIndexed { i, key ->
                sheet.getCell(i, rowIndex)
                    .also { map[key] = it.contents }

            }
            // Each row maps column names to the contents of that row's first columns.size cells.
            // The map is cleared afterwards so that no value carries over into the next row.
            mapRow(StringKeyMap.companion.fromMap(map))
                .also { r += it }
            map.clear()
        }
        return r
    }
    @Throws(BackupException::class)
    open suspend fun importSheet(workbook: Workbook
    ): IntValue {
        val sheet = workbook.getSheet(getSheetName())
        val r: List<T>
        try {
            r = parseSheet(sheet)
            source.save(r)
        } catch (e: IllegalArgumentException) {
            throw BackupException("Data Type doesn't match", e)
        }
        return IntValue(if (countRows) r.size else 0)
    }
}
