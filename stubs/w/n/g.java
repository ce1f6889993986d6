package w.n;

/** Stands for kotlin.collections.CollectionsKt (kotlin-stdlib). */
public final class g {
    private g() {
    }

    /** collectionSizeOrDefault(iterable, default) */
    public static int d(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
