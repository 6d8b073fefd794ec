package app.vm.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The two panes of the host/VM file screen: the host's files and the VM's. The active pane is
 * saved by its name.
 */
public enum FileItem implements FilesTab {
    HOST,
    VM;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
