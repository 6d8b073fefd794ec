// The release build's name for androidx.compose.foundation.lazy.LazyListIntervalContent (the only
// LazyListScope); the code calls LazyListScope.item through it with the scope first.
package y;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

public final class g_2 {
    private static final java.lang.invoke.MethodHandle ITEM = l1.JvmNames.find(LazyListScope.class, "item$default",
            void.class, LazyListScope.class, Object.class, Object.class, Function3.class, int.class, Object.class);

    /** item(key, content); R8 dropped contentType, always left at its default (mask bit 1) */
    public static void p(LazyListScope scope, Object key, Function3 content, int mask) {
        try {
            ITEM.invoke(scope, key, (Object) null, content, mask, (Object) null);
        } catch (Throwable t) {
            throw l1.JvmNames.rethrow(t);
        }
    }
}
