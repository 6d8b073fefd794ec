// The release build's name for LazyListScope.item with its default arguments (the type itself is the real
// LazyListScope in the code); R8 dropped contentType, always left at its default.
package app.lazy;

import kotlin.jvm.functions.Function3;

public final class LazyListScope {
    private LazyListScope() {
    }

    /** scope.item(key, content); mask bit 0 leaves key at null */
    public static void item(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    public static void item$default(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Function3 content, int mask) {
        item(scope, key, content, mask);
    }
}
