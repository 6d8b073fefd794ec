/*
 * Exposes three of the VmBackupListContent singletons as f1.g_2 wrappers, each built in the static
 * initializer with its own integer key and false.
 */
package app.backup.event;

public abstract class VmBackupListComposables {
    public static final f1.g_2 noInstancesRow;
    public static final f1.g_2 existingSectionHeader;
    public static final f1.g_2 emptyStateItem;

    static {
        noInstancesRow = new f1.g_2(227485797, VmBackupListContent.NO_INSTANCES_ROW, false);
        existingSectionHeader = new f1.g_2(-1746812218, VmBackupListContent.EXISTING_SECTION_HEADER, false);
        emptyStateItem = new f1.g_2(-1952807390, VmBackupListContent.EMPTY_STATE_ITEM, false);
    }
}
