/*
 * Base for continuations tied to one fixed context: the constructor rejects any non-null
 * completion whose context is not i_2.a, and s() always reports i_2.a.
 */
package coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import coroutines.i_2;

import coroutines.internal.a_2;

public abstract class RestrictedContinuation extends a_2 {
    public RestrictedContinuation(Continuation continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != i_2.a) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CoroutineContext s() {
        return i_2.a;
    }
}
