/*
 * Maps a Currency to a backup row of four text cells, keyed name, symbol, code and number, and
 * back again. mapRow and toRawData use the same keys, so a written row reads back as an equal
 * Currency. With countRows false, readItemCount skips this sheet.
 */
package app.core.expense.data.backup

import app.backup.SheetReader
import app.backup.StringKeyHashMap
import app.backup.StringKeyMap
import app.expense.dao.Currency

/**
 * The currency sheet of a backup file: the selected currency. It is a setting, not an item, so
 * it adds nothing to the item counts.
 */
class CurrencyBackupSheet(source: CurrencyBackupSource) : SheetReader<Currency>(source) {

    init {
        countRows = false
    }

    override fun getFieldInfo() = StringKeyHashMap().apply {
        put(NAME, "text")
        put(SYMBOL, "text")
        put(CODE, "text")
        put(NUMBER, "text")
    }

    override fun getSheetName() = "currency"

    /**
     * Each cell is cast to a non-null String, so a row with a missing cell fails with an exception
     * rather than producing a partial Currency.
     */
    override fun mapRow(row: StringKeyMap) = Currency((row[NAME] as String), (row[SYMBOL] as String), (row[CODE] as String), (row[NUMBER] as String))

    /**
     * Writes all four fields as they are, with no conversion.
     */
    override fun toRawData(data: Currency) = StringKeyMap().apply {
        put(NAME, data.name)
        put(SYMBOL, data.symbol)
        put(CODE, data.code)
        put(NUMBER, data.number)
    }

    private companion object {
        const val NAME = "name"
        const val SYMBOL = "symbol"
        const val CODE = "code"
        const val NUMBER = "number"
    }
}
