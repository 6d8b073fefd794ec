package app.vmdetail;

/**
 * The VM a detail page's collectors narrow their flows to (CollectorFlow, MapContinuationState): the page's view
 * model, VmDetailViewModel.
 */
public interface LoadScheduleContinuation {
    /** The id of the VM the page shows. */
    int vmId();
}
