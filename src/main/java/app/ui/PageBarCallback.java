/*
 * Calls callback with value boxed as an Integer only when enabled is false, then returns ka.r_2.a;
 * when enabled is true it does nothing.
 */
package app.ui;

public final class PageBarCallback implements ya.a_2 {
    public final boolean enabled;
    public final ya.c_2 callback;
    public final int value;

    public PageBarCallback(boolean enabled, ya.c_2 callback, int value) {
        this.enabled = enabled;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        boolean e = enabled;

        if (!e) {
            Integer v = value;
            callback.g(v);
        }
        return ka.r_2.a;
    }
}
