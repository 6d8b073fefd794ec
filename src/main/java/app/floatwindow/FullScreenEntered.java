/*
 * An event that carries a single int id and nothing else. Equality and hashing use only that id,
 * so two events for the same id are interchangeable. toString prints the id under the label vmId.
 */
package app.floatwindow;

public final class FullScreenEntered implements ConfigRepository {
    public final int instanceId;

    public FullScreenEntered(int i) {
        this.instanceId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenEntered)) {
            return false;
        }
        FullScreenEntered fullScreenEntered = (FullScreenEntered) obj;
        return this.instanceId == fullScreenEntered.instanceId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.instanceId);
    }

    public final String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.h(this.instanceId, "FullScreenEntered(vmId=", ")");
    }
}
