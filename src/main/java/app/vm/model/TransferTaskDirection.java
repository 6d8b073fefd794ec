/*
 * Two transfer directions, import and export, used by TransferTask.
 */
package app.vm.model;

public enum TransferTaskDirection {
    IMPORT,
    EXPORT;
}
