/*
 * Has no instances: the constructor is private and nothing here calls it.
 */
package app.di;

/**
 * Marker parameter of the component constructors; always passed as null and never read.
 */
public final class ComponentToken {
    private ComponentToken() {
    }
}
