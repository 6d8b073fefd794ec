package app.ui.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A static holder that the release build merged. K makes a value on its first read from the task handed in
 * (kotlin's lazy(initializer)), as app.core.SurfaceEvent kind 10 calls it.
 */
public final class a_2 {
    private a_2() {
    }

    public static Lazy<Object> K(Function0<Object> initializer) {
        return LazyKt.lazy(initializer);
    }
}
