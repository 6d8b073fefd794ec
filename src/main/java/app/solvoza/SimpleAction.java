/*
 * A zero-argument action that may send one value to callback, depending on variant and the
 * captured flag.
 */
package app.solvoza;

public final class SimpleAction implements ya.a_2 {
    public final int variant;
    public final ya.c_2 callback;
    public final boolean value;

    public SimpleAction(boolean value, ya.c_2 callback, int variant) {
        this.variant = variant;
        this.value = value;
        this.callback = callback;
    }

    /**
     * Always variant 3, the form that sends the negated flag.
     */
    public SimpleAction(ya.c_2 callback, boolean value) {
        this.variant = 3;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = ka.r_2.a;
        int variant = this.variant;
        ya.c_2 callback = this.callback;
        boolean value = this.value;
        switch (variant) {
            // Variants 0 and 1 send their fixed object only when value is true; variant 2 sends
            // UiState only when value is false.
            case 0:
                if (value) {
                    callback.g(CacheLoader.INSTANCE);
                }
                return unit;
            case 1:
                if (value) {
                    callback.g(StoreFactory.INSTANCE);
                }
                return unit;
            case 2:
                if (!value) {
                    callback.g(UiState.INSTANCE);
                }
                return unit;
            // Variant 3 and any unknown variant send the negated flag, so true is sent as false.
            default:
                Boolean toggled = !value;
                callback.g(toggled);
                return unit;
        }
    }
}
