package com.galtator.plus.core.vmsdk.internal;

import java.util.List;

/** Thin holder for kotlin.collections.CollectionsKt under the release build's name (issue 6). */
public final class ErrorHelper {
    private ErrorHelper() {}

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** binarySearch(list, element) over the whole list (issue 3). */
    public static <T extends Comparable<? super T>> int binarySearch(List<? extends T> list, T element) {
        return kotlin.collections.CollectionsKt.binarySearch(list, element, 0, list.size());
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }
}
