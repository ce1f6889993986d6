/*
 * Value provider that always returns the one string it was built with, possibly null.
 */
package app.home;

import app.prefs.ValueProvider;

public final class StringSupplier implements ValueProvider {
  public final String value;

  public StringSupplier(String str) {
    this.value = str;
  }

  @Override
  public Object get() {
    return this.value;
  }
}
