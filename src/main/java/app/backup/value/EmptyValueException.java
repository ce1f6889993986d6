package app.backup.value;

/**
 * Checked exception with no members of its own; IntValue.toException may return it.
 */
public final class EmptyValueException extends Exception {
}
