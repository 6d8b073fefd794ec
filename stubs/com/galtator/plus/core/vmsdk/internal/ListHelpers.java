package com.galtator.plus.core.vmsdk.internal;

import java.util.List;

/** Name of kotlin.collections.CollectionsKt members in the release build: each calls the real one. */
public final class ListHelpers {
    private ListHelpers() {}

    public static <T> List<T> singletonList(T element) { return kotlin.collections.CollectionsKt.listOf(element); }

    public static void throwIndexOverflow() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }
}
