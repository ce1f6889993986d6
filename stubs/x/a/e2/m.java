package x.a.e2;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

/** Stands for kotlinx.coroutines.channels.ConflatedBroadcastChannel (kotlinx-coroutines-core); hands on to a real one. */
public final class m<E> {
    public final ConflatedBroadcastChannel<E> channel = new ConflatedBroadcastChannel<>();

    /** offer(element) */
    public boolean k(E element) {
        return channel.offer(element);
    }
}
