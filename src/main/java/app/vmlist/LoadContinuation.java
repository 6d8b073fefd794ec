package app.vmlist;

/** The home list's view model as its route's restart (RenameVmAction) holds it: VmListViewModel. */
public interface LoadContinuation {
}
