package app.vmlist;

/**
 * The one-argument lambdas of the home under the name its scaffold content (ScreenContent, kind 1: the card width the
 * overlay's slider picks into the width override) makes them by: MultiCaseFunction of the same kind.
 */
public final class FloatStateUpdate implements ya.c_2 {
    public final MultiCaseFunction function;

    public FloatStateUpdate(int kind, Object target) {
        this.function = new MultiCaseFunction(kind, target);
    }

    @Override
    public Object g(Object value) {
        return this.function.invoke(value);
    }
}
