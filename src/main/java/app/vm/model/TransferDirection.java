/*
 * Direction of a transfer: into the VM or out to the device.
 */
package app.vm.model;

public enum TransferDirection {
    TO_VM,
    TO_DEVICE
}
