/*
 * Static holder of one composition local, created once when the class loads, with
 * app.runtime2.j0_2(1) passed to its constructor.
 */
package app.permission2;

public abstract class LocalDefaults {
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal defaults;

    static {
        defaults = new androidx.compose.runtime.StaticProvidableCompositionLocal(new app.runtime2.j0_2(1));
    }
}
