/*
 * Supplies the current wall-clock time as a no-argument function returning a boxed Long. The
 * shared instance passes the method's name and JVM signature to the h_2 constructor.
 */
package app.crash;

import za.h_2;
import kotlin.jvm.functions.Function0;

public final class ClockMillis extends h_2 implements Function0<Object> {
    public static final ClockMillis instance = new ClockMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override 
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
