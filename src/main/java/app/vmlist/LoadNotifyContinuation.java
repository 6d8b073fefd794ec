package app.vmlist;

/**
 * An action of the home VM list under the name that some of them (start, rename, delete, download,
 * backup) implement; the list's view model handles it as a VmListAction.
 */
public interface LoadNotifyContinuation extends VmListAction {
}
