/*
 * Static helpers that start StringBuilder chains and read the system clock, grouped in a class
 * that cannot be instantiated.
 */
package c.c.a.a;

/**
 * The app's own StringBuilder outlines, merged into one class by the obfuscator.
 */
public final class a {
    /**
     * Private, so the class serves only its static methods.
     */
    private a() {
    }

    /** A StringBuilder started with text. */
    public static StringBuilder g(String text) {
        return new StringBuilder().append(text);
    }

    /** A StringBuilder started with first then second. */
    public static StringBuilder i(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /** The current time in milliseconds. */
    public static long l() {
        return System.currentTimeMillis();
    }
}
