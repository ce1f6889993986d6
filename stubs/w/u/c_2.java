package w.u;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import w.n.t_2;

/** Stands for kotlin.ranges.IntRange (kotlin-stdlib); hands on to a real IntRange. */
public final class c_2 implements Iterable<Integer> {
    public final IntRange range;

    public c_2(int start, int endInclusive) {
        this.range = new IntRange(start, endInclusive);
    }

    @Override
    public t_2 iterator() {
        IntIterator iterator = range.iterator();
        return new t_2() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public int nextInt() {
                return iterator.nextInt();
            }
        };
    }
}
