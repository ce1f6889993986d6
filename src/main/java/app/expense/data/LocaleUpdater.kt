/*
 * Normalises the tag, makes it the process-wide default locale, and returns a context built from a
 * copy of the current configuration.
 */
package app.expense.data

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Returns a context whose resources use [language] (a language tag such as "en", "pt-BR" or
 * "zh-rTW"); null or empty keeps the context as it is.
 */
fun updateLocale(context: Context, language: String?): Context {
    if (language.isNullOrEmpty()) return context
    // For example, "zh-rTW" becomes "zh-TW" and "pt_BR" becomes "pt-BR".
    val locale = Locale.forLanguageTag(language.replace("-r", "-").replace('_', '-'))
    Locale.setDefault(locale)
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)
    return context.createConfigurationContext(configuration)
}
