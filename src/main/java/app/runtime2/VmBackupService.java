package app.runtime2;

/** What DispatcherEffect and PairedEffect are: a holder of the channel effects are sent on. It declares nothing of its own. */
public interface VmBackupService {
}
