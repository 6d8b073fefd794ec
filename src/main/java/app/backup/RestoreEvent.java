package app.backup;

/**
 * An event of the restore-into-a-new-VM flow as the create screen forwards it (app.vmcreate.RestoreAction):
 * the same events RestoreViewModel.onEvent takes (CreateVmRequest).
 */
public interface RestoreEvent {
}
