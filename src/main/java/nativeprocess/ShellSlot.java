package nativeprocess;

import vm.nativeprocess.PoolClientDeathRecipient;
import vm.nativeprocess.ProcessRecord;

/**
 * One leased slot of the shell pool: the client that holds it and the token it was handed. The
 * slot index is the token's low byte, which also names the shell service (NativeProcessShells$ShellXX).
 */
public final class ShellSlot extends ProcessRecord {
    public final PoolClientDeathRecipient owner;
    public final long token;

    public ShellSlot(PoolClientDeathRecipient owner, long token) {
        this.owner = owner;
        this.token = token;
    }
}
