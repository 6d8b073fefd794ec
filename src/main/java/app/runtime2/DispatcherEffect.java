package app.runtime2;

/**
 * Holds only a channel, fixed at construction. Unlike PairedEffect, it carries no key.
 */
public final class DispatcherEffect implements VmBackupService {
    public final pb.u_2 dispatcher;

    public DispatcherEffect(pb.u_2 channel) {
        this.dispatcher = channel;
    }
}
