package w.n;

/** Stands for kotlin.collections.IntIterator (kotlin-stdlib). */
public abstract class t_2 extends kotlin.collections.IntIterator {
    /** nextInt() */
    public final int a() {
        return nextInt();
    }
}
