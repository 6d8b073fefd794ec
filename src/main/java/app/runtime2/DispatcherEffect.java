/*
 * A VmBackupService that only carries the SendChannel passed to its constructor.
 */
package app.runtime2;

public final class DispatcherEffect implements VmBackupService {
    public final kotlinx.coroutines.channels.SendChannel dispatcher;

    public DispatcherEffect(kotlinx.coroutines.channels.SendChannel channel) {
        this.dispatcher = channel;
    }
}
