package app.vm.model;

/** The outcome of an operation on a VM: OperationSuccess or OperationError. */
public interface OperationResult {
}
