package galronix.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The two app lists of the apps sheet: apps of the host that can be imported, and apps installed in
 * the VM. FROM_HOST is the default tab; a saved tab is restored by its name.
 */
public enum AppTab {
    FROM_HOST,
    IN_VM;

    public static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
