/*
 * Lists four task kinds: app install, file transfer, backup and restore.
 */
package app.vm.model;

public enum TaskType {
    APP_INSTALL,
    FILE_TRANSFER,
    BACKUP,
    RESTORE;
}
