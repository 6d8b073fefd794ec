/*
 * Wraps System.currentTimeMillis as a no-argument function object. Callers share INSTANCE, and
 * each call to a() reads the clock anew and boxes the result as a Long.
 */
package background;

public final class CurrentTimeMillisProvider extends za.h_2 implements ya.a_2 {
    /**
     * The super arguments give arity 0, the owner System.class, and the method name with its JVM
     * descriptor "()J".
     */
    public static final CurrentTimeMillisProvider INSTANCE = new CurrentTimeMillisProvider(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisProvider(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
