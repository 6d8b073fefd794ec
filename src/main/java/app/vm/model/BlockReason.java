package app.vm.model;

/** Whether an action on a VM is available or blocked, and why. */
public interface BlockReason {
}
