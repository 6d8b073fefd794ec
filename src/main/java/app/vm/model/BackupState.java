package app.vm.model;

/**
 * The progress of a VM's long task (boot, provisioning, backup, ROM upgrade): starting, running
 * with its stage and fraction, or failed.
 */
public interface BackupState extends ProgressValue, model.ComposeLambdas, app.vm2.VmStatus, TransferStatus {
}
