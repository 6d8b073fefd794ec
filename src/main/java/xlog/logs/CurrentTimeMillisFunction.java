/*
 * A no-argument function object that returns System.currentTimeMillis() boxed as a Long. Its
 * shared instance describes that method to the superclass.
 */
package xlog.logs;

import ya.a_2;

public final class CurrentTimeMillisFunction extends za.h_2 implements a_2 {

    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
