package w.p.j.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import w.m;
import w.p.d;

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib): h(result) is invokeSuspend,
 * e(value, completion) is create, l(p1, p2) / k(p1, p2, p3) of w.r.b.p / w.r.b.q is invoke. Continuations
 * the library passes in are handed to those as w.p.d. It extends SuspendLambda's base ContinuationImpl,
 * because the project's subclasses implement the function types raw, which javac rejects next to
 * SuspendLambda's Function&lt;Object&gt;.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class h extends ContinuationImpl implements d, SuspendFunction {
    // arity is ignored here. SuspendLambda keeps it and reports it through getArity, which this
    // class does not have.
    public h(int arity, d completion) {
        super(completion == null ? null : completion.continuation());
    }

    public abstract Object h(Object result);

    public d<m> e(Object value, d<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation continuation() {
        return this;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return h(result);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) e(value, d.of(completion)).continuation();
    }

    public Object invoke(Object p1, Object p2) {
        return ((w.r.b.p) this).l(p1, d.of((Continuation) p2));
    }

    public Object invoke(Object p1, Object p2, Object p3) {
        return ((w.r.b.q) this).k(p1, p2, d.of((Continuation) p3));
    }
}
