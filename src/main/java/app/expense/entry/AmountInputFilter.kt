/*
 * Accepts an edit only when the resulting text fully matches a signed amount with at most eight
 * integer digits and two decimals; otherwise it returns "" and the edit is dropped.
 */
package app.expense.entry

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class AmountInputFilter: InputFilter {

    private val pattern: Pattern = Pattern.compile("[+-]?([0-9]{0,8}([.][0-9]{0,2})?|[.][0-9]{0,2})")

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {

        if(source == null) return ""

        dest ?: return ""

        val destStr = dest.toString()
        // The whole proposed text is checked, not just the typed characters: typing "5" into
        // "12.3" at the end gives "12.35", which passes, while "12.345" fails.
        val newString = destStr.replaceRange(dstart, dend, source)

        val matcher = pattern.matcher(newString)

        if(!matcher.matches()) {
            return ""
        }

        return source
    }
}
