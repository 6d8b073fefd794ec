package app.backup;

/**
 * An event of the restore-into-a-new-VM flow as the create screen forwards it (app.vmcreate.RestoreAction):
 * the same events RestoreViewModel.onEvent takes (CreateVmRequest).
 */
public interface RestoreEvent {
    /**
     * The one argument-free restore event the create sheet's backup page sends from a click (app.vmcreate.ActionDispatcher
     * kind 9, built over the page's event sink): the dismissal of the restore form's dialog (DragState), the one event the
     * form's dialogs (too little storage, an unreadable or unsupported backup) need from the page; its other argument-free
     * events re-run or drop the target check, or restore the backup (the create button's, through VmCreateViewModel).
     */
    RestoreEvent INSTANCE = DragState.INSTANCE;
}
