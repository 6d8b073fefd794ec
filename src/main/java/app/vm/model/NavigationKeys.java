package app.vm.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Where the VM screen shows its navigation keys: not at all, or with the back key on the left or on
 * the right. The order is the order of the settings labels (off, back left, back right).
 */
public enum NavigationKeys implements NavigationKeysValue {
    HIDDEN,
    BACK_LEFT,
    BACK_RIGHT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
