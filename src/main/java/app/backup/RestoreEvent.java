package app.backup;

/**
 * An event of the restore-into-a-new-VM flow as the create screen forwards it (app.vmcreate.RestoreAction):
 * the same events RestoreViewModel.onEvent takes (CreateVmRequest).
 */
public interface RestoreEvent {
    /**
     * The event app.vmcreate.ActionDispatcher kind 9 forwards. Nothing creates that kind, and the name
     * tells none of RestoreRequests.kt's events: a placeholder that is no CreateVmRequest, so
     * RestoreViewModel.onEvent is never handed it.
     */
    RestoreEvent INSTANCE = new RestoreEvent() {
    };
}
