package app.util;

/**
 * Constant functions, by kind. Kind 20 (the report time sheet's day wheel): every day the wheel offers may be
 * picked, so its enabled check accepts each one.
 */
public final class Supplier2 implements ya.c_2 {
    public final int kind;

    public Supplier2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        if (this.kind != 20) {
            throw new IllegalStateException("Supplier2 kind " + this.kind);
        }
        return Boolean.TRUE;
    }
}
