package app.textfield;

/**
 * The lazy layout state that an ItemProvider composes its items for, as the provider reads it: the items that are
 * pinned ([pinnedItems]).
 */
public final class BootPropertyAliases {
    public final app.core.f1_2 pinnedItems = new app.core.f1_2();
}
