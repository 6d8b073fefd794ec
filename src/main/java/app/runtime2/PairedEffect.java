/*
 * A VmBackupService that carries a key object alongside a SendChannel, with no behavior of its
 * own.
 */
package app.runtime2;

public final class PairedEffect implements VmBackupService {
    public final Object key;
    public final kotlinx.coroutines.channels.SendChannel dispatcher;

    public PairedEffect(Object obj, kotlinx.coroutines.channels.SendChannel channel) {
        this.key = obj;
        this.dispatcher = channel;
    }
}
