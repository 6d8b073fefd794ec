package coroutines.internal;

import coroutines.c_2;
import coroutines.h_2;
import coroutines.i_2;

import coroutines.internal.a_2;

public abstract class RestrictedContinuation extends a_2 {
    public RestrictedContinuation(c_2 continuation) {
        super(continuation);
        // A null continuation is allowed; any other must carry i_2.a as its context or
        // construction throws.
        if (continuation != null && continuation.s() != i_2.a) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final h_2 s() {
        return i_2.a;
    }
}
