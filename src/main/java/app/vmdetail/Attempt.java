package app.vmdetail;

import id.HashMixer;

/**
 * One observed boot attempt: its id, when its read was taken, whether it was a
 * boot action, whether the VM was seen stopped, and the read at which it
 * recovered, if any.
 */
public final class Attempt {

    public final long attemptId;
    /** When this attempt's read was taken. */
    public final long startedAtRead;

    public final boolean bootAction;

    /**
     * sawStopped and recoveredRead are mutable but take part in equals and hashCode.
     */
    public boolean sawStopped;

    /**
     * Null until a recovery read is recorded. Every constructor call starts it at null.
     */
    public Long recoveredRead;

    public Attempt(long j, long j2, boolean z, boolean z2) {
        this.attemptId = j;
        this.startedAtRead = j2;
        this.bootAction = z;
        this.sawStopped = z2;
        this.recoveredRead = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attempt)) {
            return false;
        }
        Attempt attempt = (Attempt) obj;
        // All five fields must match. Changing a mutable field alters equality and the hash, so
        // don't mutate an Attempt while it is a hash key.
        if (this.attemptId != attempt.attemptId || this.startedAtRead != attempt.startedAtRead || this.bootAction != attempt.bootAction || this.sawStopped != attempt.sawStopped) {
            return false;
        }
        return za.j_2.b(this.recoveredRead, attempt.recoveredRead);
    }

    @Override
    public final int hashCode() {
        // Mixes attemptId, startedAtRead, bootAction and sawStopped in that order, then adds
        // recoveredRead's hash, or 0 when it is null.
        int hash = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixLong(Long.hashCode(this.attemptId) * 31, 31, this.startedAtRead), 31, this.bootAction), 31, this.sawStopped);
        Long recovered = this.recoveredRead;
        return hash + (recovered == null ? 0 : recovered.hashCode());
    }

    @Override
    public final String toString() {
        return HashMixer.startToString("Attempt(id=", ", startedAtRead=", this.attemptId).append(this.startedAtRead).append(", bootAction=").append(this.bootAction).append(", sawStopped=").append(this.sawStopped).append(", recoveredRead=").append(this.recoveredRead).append(")").toString();
    }
}
