/*
 * A shared function object: each call to a() returns System.currentTimeMillis boxed as a Long, and
 * the constructor arguments describe that method by owner class, name and JVM signature.
 */
package app.crash;

public final class CurrentTimeMillisRef extends za.h_2 implements ya.a_2 {
    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
