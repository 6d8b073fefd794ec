package app.vm.model;

/** One step of the activation probe: started, a failure with its reason, or the limit applied. */
public interface OpResult {
}
