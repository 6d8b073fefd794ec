package app.vm.model;

/**
 * The progress that a VM's creation or restore reports (CreateVmProgress, RestoreVmProgress): one of
 * the long-task states, BackupState, which extends it.
 */
public interface ProgressValue {
}
