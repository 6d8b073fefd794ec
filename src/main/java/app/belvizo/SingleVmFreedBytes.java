/*
 * Value type that reports the bytes freed for one VM, identified by id and name; freedBytes may be
 * null. equals and hashCode use all three fields, toString prints them, and copy$default builds a
 * copy with some fields replaced.
 */
package app.belvizo;

import ui.StringBuilders;

public final class SingleVmFreedBytes implements FreedBytesProvider {
    public final int vmId;
    public final String vmName;
    public final Long freedBytes;

    public SingleVmFreedBytes(int vmId, String vmName, Long freedBytes) {
        this.vmId = vmId;
        this.vmName = vmName;
        this.freedBytes = freedBytes;
    }

    @Override
    public Long getFreedBytes() {
        return this.freedBytes;
    }

    /**
     * Bits of i2 choose which fields keep their current value: 2 keeps vmName and 4 keeps
     * freedBytes, while vmId is always carried over. For example, copy$default(x, null, 5L, 2)
     * keeps x's id and name and sets freedBytes to 5.
     */
    public static SingleVmFreedBytes copy$default(SingleVmFreedBytes singleVmFreedBytes, String str, Long l, int i2) {
        int vmId = singleVmFreedBytes.vmId;
        if ((i2 & 2) != 0) {
            str = singleVmFreedBytes.vmName;
        }
        if ((i2 & 4) != 0) {
            l = singleVmFreedBytes.freedBytes;
        }
        za.j_2.g(str, "vmName");
        return new SingleVmFreedBytes(vmId, str, l);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SingleVmFreedBytes)) return false;
        SingleVmFreedBytes single = (SingleVmFreedBytes) other;
        return this.vmId == single.vmId &&
               za.j_2.b(this.vmName, single.vmName) &&
               za.j_2.b(this.freedBytes, single.freedBytes);
    }

    public int hashCode() {
        int result = org.bouncycastle.jcajce.provider.digest.a_2.b(Integer.hashCode(this.vmId) * 31, 31, this.vmName);
        Long freedBytes = this.freedBytes;
        // A null freedBytes adds 0 to the hash, matching equals, which treats two nulls as equal.
        return result + (freedBytes == null ? 0 : freedBytes.hashCode());
    }

    public String toString() {
        return StringBuilders.start("Single(vmId=", ", vmName=", this.vmId, this.vmName, ", freedBytes=")
                .append(this.freedBytes)
                .append(")")
                .toString();
    }
}
