package app.vmos.ui;

import java.util.List;

/** Thin holder for Kotlin's empty list singleton under the release build's names. */
public final class EmptyLists {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final List empty = INSTANCE;
    public static final List EMPTY = INSTANCE;

    private EmptyLists() {}
}
