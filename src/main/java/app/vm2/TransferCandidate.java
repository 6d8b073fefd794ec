/*
 * Immutable holder pairing a SolvoZaSetting entry with its BackupSpec policy and an Integer
 * priority that may be null, all set once in the constructor.
 */
package app.vm2;

import app.vm.model.BackupSpec;
import app.vm.model.SolvoZaSetting;

public final class TransferCandidate {
    public final SolvoZaSetting entry;
    public final BackupSpec policy;
    public final Integer priority;

    public TransferCandidate(final SolvoZaSetting entry, final BackupSpec policy, final Integer priority) {
        this.entry = entry;
        this.policy = policy;
        this.priority = priority;
    }
}
