/*
 * Immutable value pairing a VM id with the name to give it, used as one LoadNotifyContinuation
 * variant. Two instances are equal only when both the id and the name match.
 */
package app.vmlist;

public final class ConfirmRename implements LoadNotifyContinuation {
    public final int vmId;
    public final String name;

    public ConfirmRename(int vmId, String name) {
        za.j_2.g(name, "name");
        this.vmId = vmId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfirmRename)) return false;
        ConfirmRename that = (ConfirmRename) other;
        if (vmId != that.vmId) return false;
        if (!za.j_2.b(name, that.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The id is scaled by 31 before the name's hash is added, so vmId 2 gives 62 plus
        // name.hashCode().
        int h = Integer.hashCode(vmId) * 31;
        h = h + name.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ConfirmRename(vmId=" + vmId + ", name=" + name + ")";
    }
}
