/*
 * A wrapped value of type T that can be added to another and turned into an exception.
 */
package app.backup.value;

public interface Value<T> {

    T getValue();

    Value<T> plus(Value<T> other);

    Exception toException();

}
