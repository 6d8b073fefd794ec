package qa;

import kotlin.coroutines.Continuation;

/**
 * Name of kotlin.coroutines.jvm.internal.SuspendLambda in the release build, with t for
 * invokeSuspend and q for create: the real machinery calls invokeSuspend/create, which hand on.
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) { super(arity, completion); }

    public abstract Object t(Object result);

    @Override
    protected final Object invokeSuspend(Object result) { return t(result); }

    public Continuation q(Object value, Continuation completion) { return super.create(value, completion); }

    @Override
    public final Continuation create(Object value, Continuation completion) { return q(value, completion); }
}
