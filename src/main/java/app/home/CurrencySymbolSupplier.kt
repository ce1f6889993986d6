/*
 * Wraps one fixed string as a Supplier whose get() always returns it.
 */
package app.home

import app.prefs.ValueProvider as Supplier

class CurrencySymbolSupplier(private val value: String) : Supplier<String> {

    override fun get(): String {
        return value
    }
}
