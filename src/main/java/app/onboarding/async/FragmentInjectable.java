/*
 * The component arrives typed as Object, so an implementation casts it to its own injector
 * interface.
 */
package app.onboarding.async;

/** A fragment with injection: hands itself to its own injector interface of the component. */
public interface FragmentInjectable {
    void inject(Object component);
}
