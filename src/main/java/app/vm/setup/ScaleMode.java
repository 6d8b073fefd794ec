package app.vm.setup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How a VM's preview frame fills its card: whole frame inside, cropped to fill, or at the VM's own aspect. */
public enum ScaleMode {
    FIT_CENTER,
    CENTER_CROP,
    MATCH_VM;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
