/*
 * Pairs a long operation token with the StartupVmIdentity it targets; both must match for
 * equality, the token by == and the target through j_2.b.
 */
package app.boot;

import za.j_2;

public final class PendingEnter {
    public final long operationToken;
    public final StartupVmIdentity target;

    public PendingEnter(long operationToken, StartupVmIdentity startupVmIdentity) {
        this.operationToken = operationToken;
        this.target = startupVmIdentity;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingEnter)) {
            return false;
        }
        PendingEnter pendingEnter = (PendingEnter) other;
        return this.operationToken == pendingEnter.operationToken && j_2.b(this.target, pendingEnter.target);
    }

    public int hashCode() {
        // Token hash times 31 plus target hash, e.g. token 2 and target hash 10 give 72; target
        // must be non-null.
        return this.target.hashCode() + (Long.hashCode(this.operationToken) * 31);
    }

    public String toString() {
        return "PendingEnter(operationToken=" + this.operationToken + ", target=" + this.target + ")";
    }
}
