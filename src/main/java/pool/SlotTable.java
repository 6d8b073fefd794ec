package pool;

import java.util.ArrayList;
import java.util.List;

import nativeprocess.ShellSlot;
import vm.nativeprocess.PoolClientDeathRecipient;
import vm.nativeprocess.ProcessRecord;

/**
 * The shell pool's slots (eighty, one per NativeProcessShells service). A token is the slot index
 * in its low byte and a lease counter above it, so a released slot's old token never matches the
 * slot's next lease. Callers synchronize on the table.
 */
public final class SlotTable {
    public ProcessRecord[] slots;
    private long leases;

    /** A free slot for the client, or NativeProcessPoolStub.NO_LEASE (0) when all are taken. */
    public synchronized long allocate(PoolClientDeathRecipient client) {
        for (int index = 0; index < slots.length; index++) {
            if (slots[index] == null) {
                long token = (++leases << 8) | index;
                slots[index] = new ShellSlot(client, token);
                return token;
            }
        }
        return 0L;
    }

    /** The slot leased under token, only while the same client holds it. */
    public synchronized ProcessRecord find(long token, PoolClientDeathRecipient client) {
        ProcessRecord record = slots[(int) (token & 255L)];
        if (record instanceof ShellSlot && ((ShellSlot) record).token == token && ((ShellSlot) record).owner == client) {
            return record;
        }
        return null;
    }

    /** The pids attached to the client's slots (0 entries, no process yet, are left out). */
    public synchronized List<Integer> pidsFor(PoolClientDeathRecipient client) {
        List<Integer> pids = new ArrayList<>();
        for (ProcessRecord record : slots) {
            if (record instanceof ShellSlot && ((ShellSlot) record).owner == client && record.refCount > 0) {
                pids.add(record.refCount);
            }
        }
        return pids;
    }
}
