/*
 * Wraps System.currentTimeMillis as a Kotlin zero-argument function, so the event client reads
 * timestamps through a function field. invoke returns a boxed Long.
 */
package app.binder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Supplies the current time in milliseconds. */
public final class ClockReference extends FunctionReferenceImpl implements Function0 {
    public static final ClockReference INSTANCE = new ClockReference(0, System.class, "currentTimeMillis",
            "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public ClockReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
