/*
 * Exposes System.currentTimeMillis as a zero-argument function object; INSTANCE passes the
 * target's owner, name and JVM signature to the superclass constructor, and a() returns the
 * current wall-clock time boxed as a Long.
 */
package app.feedback;

/**
 * Function reference to {@code System::currentTimeMillis}.
 */
public final class CurrentTimeMillis extends za.h_2 implements ya.a_2 {
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
