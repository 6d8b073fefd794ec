package lazyinit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Thin name for kotlin.LazyKt: createLazyInit is lazy(initializer), synchronized. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static Lazy createLazyInit(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
