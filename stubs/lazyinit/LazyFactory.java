package lazyinit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Thin holder for kotlin.LazyKt under the release build's name (issue 3d). */
public final class LazyFactory {
    private LazyFactory() {}

    /** createLazyInit = lazy(initializer). */
    public static <T> Lazy<T> createLazyInit(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
