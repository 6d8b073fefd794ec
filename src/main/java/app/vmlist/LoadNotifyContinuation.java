package app.vmlist;

/** An action of the VM list (start, rename, delete, batch delete, back up, download), handed to its view model. */
public interface LoadNotifyContinuation {
}
