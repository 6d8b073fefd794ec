/*
 * Pairs a restartFields set with an adbAddress that may be null. Equality compares both fields
 * null-safely, and toString prints both.
 */
package app.vm.model;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/** 虚拟机能力的运行时信息。 */
public final class VmCapabilityRuntime {
    public final Set restartFields;

    public final String adbAddress;

    public VmCapabilityRuntime(String adbAddress, Set restartFields) {
        this.restartFields = restartFields;
        this.adbAddress = adbAddress;
    }

    /** mask 第 1 位置位时 restartFields 取空集；adbAddress 为空。 */
    public VmCapabilityRuntime(LinkedHashSet restartFields, int mask) {
        // This constructor always leaves adbAddress null. Bit 1 swaps the given set for
        // Collections.emptySet(), which is immutable, so mask 1 yields an empty set whatever
        // restartFields argument is passed.
        this(null, (mask & 1) != 0 ? Collections.emptySet() : restartFields);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof VmCapabilityRuntime)) {
                return false;
            }

            VmCapabilityRuntime vmCapabilityRuntime = (VmCapabilityRuntime) other;
            if (!Objects.equals(this.restartFields, vmCapabilityRuntime.restartFields)) {
                return false;
            }
            return Objects.equals(this.adbAddress, vmCapabilityRuntime.adbAddress);
        }

        return true;
    }

    public final int hashCode() {
        // restartFields is hashed directly and must be non-null, while a null adbAddress adds 0.
        int result = this.restartFields.hashCode() * 31;
        String adbAddress = this.adbAddress;
        int addressHash = 0;
        if (adbAddress != null) {
            addressHash = adbAddress.hashCode();
        }

        return result + addressHash;
    }

    public final String toString() {
        Set restartFields = this.restartFields;
        String adbAddress = this.adbAddress;
        StringBuilder sb = new StringBuilder();
        sb.append("VmCapabilityRuntime(restartFields=");
        sb.append(restartFields);
        sb.append(", adbAddress=");
        sb.append(adbAddress);
        sb.append(")");
        return sb.toString();
    }
}
