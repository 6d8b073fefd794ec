package coroutines.internal;

import kotlin.coroutines.Continuation;

/** Another name of kotlin.coroutines.jvm.internal.ContinuationImpl in the release build (t = invokeSuspend): see qa.c_2. */
public abstract class ContinuationImpl extends qa.c_2 {
    public ContinuationImpl(Continuation completion) { super(completion); }
}
