package app.collections;

import java.util.Set;

/** Thin holder for kotlin.collections.SetsKt under the release build's name (issue 3d). */
public final class CollectionBuilders {
    private CollectionBuilders() {}

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
