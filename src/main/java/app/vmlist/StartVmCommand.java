/*
 * Command value holding one VM id. Equality and hashCode depend only on vmId, so two instances for
 * the same id are equal and interchangeable as map keys or set members.
 */
package app.vmlist;

public final class StartVmCommand
implements LoadNotifyContinuation {
    public final int vmId;

    public StartVmCommand(int n) {
        this.vmId = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof StartVmCommand)) {
            return false;
        }
        StartVmCommand other = (StartVmCommand) object;
        return this.vmId == other.vmId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.vmId);
    }

    @Override
    public final String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.h(this.vmId, "Start(vmId=", ")");
    }
}
