package app.runtime2;

/**
 * Pairs a key with its channel. Both are fixed at construction.
 */
public final class PairedEffect implements VmBackupService {
    public final Object key;
    public final pb.u_2 dispatcher;

    public PairedEffect(Object obj, pb.u_2 channel) {
        this.key = obj;
        this.dispatcher = channel;
    }
}
