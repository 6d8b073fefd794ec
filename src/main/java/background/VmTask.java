/*
 * Lists seventeen kinds of VM operation. Ordinals follow declaration order, so reordering the
 * constants changes them.
 */
package background;

public enum VmTask {
    CREATE,
    PREPARE_ROM,
    INSTALL,
    FIRST_BOOT,
    BOOT,
    RESTART,
    SHUTDOWN,
    DELETE,
    UPGRADE,
    REPAIR,
    PLUGIN_INSTALL,
    PLUGIN_UNINSTALL,
    TASK_APP_INSTALL,
    TASK_FILE_TRANSFER,
    TASK_BACKUP,
    TASK_RESTORE,
    RESTORE_PREPARE
}
