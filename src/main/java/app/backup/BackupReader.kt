/*
 * Reads and writes a backup as a jxl workbook in which each SheetReader owns the sheet with its
 * name. Every public method closes the stream it is given. readItemCount and import first require
 * every reader's sheet to be present, so a file that lacks one is rejected as not a backup. export
 * gives each reader its list index as the sheet position and adds up the counts the readers
 * return.
 */
package app.backup

import app.backup.value.IntValue
import jxl.Workbook
import jxl.read.biff.BiffException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * A backup file: a spreadsheet workbook holding one sheet per [SheetReader], in this order.
 */
class BackupReader(private val sheets: List<SheetReader<*>>) {

    /**
     * Counts the items a backup file holds, without importing them.
     *
     * @throws BackupException when the file is not a backup
     */
    @Throws(BackupException::class)
    fun readItemCount(input: InputStream): Int = input.use {
        val workbook = openWorkbook(it)
        try {
            // All sheets are looked up before the filter runs, so a missing sheet fails the count
            // even when that sheet would not be counted. One row per sheet is not counted: 6 rows
            // give 5 items, and 0 rows give 0, not -1.
            sheets.map { sheet -> sheet to findSheet(workbook, sheet) }
                .filter { (sheet, _) -> sheet.countRows }
                .sumOf { (_, rows) -> maxOf(rows.rows - 1, 0) }
        } finally {
            workbook.close()
        }
    }

    /**
     * Writes every sheet into a new workbook and returns the number of items written.
     */
    @Throws(BackupException::class)
    suspend fun export(output: OutputStream): IntValue = output.use {
        try {
            val workbook = Workbook.createWorkbook(it)
            var total = IntValue(0)
            // Each reader receives its index, so sheet order follows the list. The result of plus
            // is cast back to IntValue to keep the running total typed.
            sheets.forEachIndexed { index, sheet -> total = total.plus(sheet.fillRows(workbook, index)) as IntValue }
            // The workbook's content is written out by write(), and close() follows it.
            workbook.write()
            workbook.close()
            total
        } catch (e: IOException) {
            throw BackupException("Cannot write the backup", e)
        }
    }

    /**
     * Reads every sheet of a backup file back into its store and returns the number of items read.
     */
    @Throws(BackupException::class)
    suspend fun import(input: InputStream): IntValue = input.use {
        val workbook = openWorkbook(it)
        try {
            // Every sheet is checked before any is imported, so a file missing one sheet imports
            // nothing at all.
            sheets.forEach { sheet -> findSheet(workbook, sheet) }
            var total = IntValue(0)
            sheets.forEach { sheet -> total = total.plus(sheet.importSheet(workbook)) as IntValue }
            total
        } finally {
            workbook.close()
        }
    }

    private fun openWorkbook(input: InputStream): Workbook =
        try {
            Workbook.getWorkbook(input)
        } catch (e: BiffException) {
            throw BackupException("Not a backup file", e)
        } catch (e: IOException) {
            throw BackupException("Cannot read the backup", e)
        }

    /**
     * jxl returns null for an unknown sheet name, and that null is turned into the same error a
     * non-workbook file gets.
     */
    private fun findSheet(workbook: Workbook, sheet: SheetReader<*>) =
        workbook.getSheet(sheet.getSheetName()) ?: throw BackupException("Not a backup file", null)
}
