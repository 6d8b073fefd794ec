/*
 * Supplies the wall-clock time in milliseconds as a boxed Long through one shared INSTANCE, whose
 * constructor arguments describe System.currentTimeMillis as the referenced function.
 */
package app.vmdetail;

public final class CurrentTimeSupplier extends za.h_2 implements ya.a_2 {
    public static final CurrentTimeSupplier INSTANCE = new CurrentTimeSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
