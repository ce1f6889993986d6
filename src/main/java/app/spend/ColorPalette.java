/*
 * Exposes two int values as one shared static array, in fixed order.
 */
package app.spend;

public final class ColorPalette {

    public static final int[] colors = new int[]{2130903316, 2130903450};

}
