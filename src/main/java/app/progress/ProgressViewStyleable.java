package app.progress;

/**
 * This class holds style attributes IDs of the ProgressView
 */
public final class ProgressViewStyleable {
    /**
     * Present ProgressView style attributes.
     */
    public static final int[] attributeIds;

    static {
        // 27 ascending entries; reordering or removing one shifts the index of every entry after
        // it.
        attributeIds = new int[]{
                2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744,
                2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751,
                2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758,
                2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764
        };
    }
}
