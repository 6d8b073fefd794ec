package app.vm.model;

/**
 * The way a file transfer between host and VM goes: IMPORT puts host files into the VM, EXPORT
 * copies VM files out to the host (the task's direction is TO_VM or TO_DEVICE accordingly).
 */
public enum TransferDirection2 {
    IMPORT,
    EXPORT
}
