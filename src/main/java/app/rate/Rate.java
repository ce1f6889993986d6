/*
 * Supplies a single rate whose type is some subclass of Number.
 */
package app.rate;

public interface Rate<I extends Number> {

    I getRate();
}
