/*
 * Abstract base that keeps the Rate passed at construction for its subclasses.
 */
package app.rate;

public abstract class RateBase<A extends Number, S extends Number> {

    public final Rate<S> rate;

    public RateBase(Rate<S> rate) {
        this.rate = rate;
    }
}
