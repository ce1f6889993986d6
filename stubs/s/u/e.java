package s.u;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Stands for androidx.room.CoroutinesRoom (room-ktx): a createFlow, b execute. A callable's
 * w.m.a (the project's Unit) is handed back as kotlin.Unit.
 */
public final class e {
    private e() {
    }

    /** createFlow */
    public static <R> Flow<R> a(o db, boolean inTransaction, String[] tableNames, Callable<R> callable) {
        return CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable);
    }

    /** execute */
    public static Object b(o db, boolean inTransaction, Callable<?> callable, Continuation<?> continuation) {
        return b(db, inTransaction, null, callable, continuation);
    }

    /** execute, cancelling the query through the signal when the coroutine is cancelled */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object b(o db, boolean inTransaction, CancellationSignal signal, Callable<?> callable, Continuation<?> continuation) {
        Callable<Object> unitCallable = () -> {
            Object result = callable.call();
            return result instanceof w.m ? kotlin.Unit.INSTANCE : result;
        };
        return CoroutinesRoom.execute(db, inTransaction, signal, unitCallable, (Continuation) continuation);
    }
}
