package coroutines.internal;

/** The app's name for kotlin.coroutines.jvm.internal.ContinuationImpl: the real class does its work. */
public abstract class InterceptedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public InterceptedContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    public InterceptedContinuation(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
