package app.vm.model;

/**
 * The state of one file transfer between host and VM: pending, running, completed, failed or
 * cancelled. Several transfers merge into one overall state for the transfer bar.
 */
public interface TransferStatus {
}
