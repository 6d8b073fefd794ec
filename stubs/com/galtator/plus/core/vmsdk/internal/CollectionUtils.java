package com.galtator.plus.core.vmsdk.internal;

import java.util.List;

/** Name of kotlin.collections.CollectionsKt members in the release build: each calls the real one. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static <T> List<T> singletonList(T element) { return kotlin.collections.CollectionsKt.listOf(element); }
}
