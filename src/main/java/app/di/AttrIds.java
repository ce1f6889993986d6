/*
 * Holds one fixed-length array of three int ids, named STYLE_IDS.
 */
package app.di;

public final class AttrIds {
    public static final int[] STYLE_IDS = new int[]{ 2130903105, 2130903286, 2130903462 };
}
