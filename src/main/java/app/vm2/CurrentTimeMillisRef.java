/*
 * Callable reference to System.currentTimeMillis as a Kotlin Function0; the shared INSTANCE is the
 * clock RateLimitBackoff reads, and invoke boxes the current epoch millis into a Long.
 */
package app.vm2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisRef extends FunctionReferenceImpl implements Function0 {

    public CurrentTimeMillisRef(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
