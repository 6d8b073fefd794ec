/*
 * Immutable state read by crash alerts: a global enabled switch, a map of VM names and a map of
 * machine records, both looked up by integer VM id in CrashAlertReports. The int constructor
 * builds the defaults that CrashAlertStateStore uses when no file is parsed.
 */
package app.concurrent;

import app.core.IconFactory;

import java.util.Map;

import java.util.Map;
import kotlin.collections.MapsKt;
import za.Intrinsics;

public final class CrashAlertSnapshot {

    public final boolean enabled;
    public final Map names;
    public final Map machines;

    public CrashAlertSnapshot(boolean enabled, Map names, Map machines) {
        this.enabled = enabled;
        this.names = names;
        this.machines = machines;
    }

    // bit 0 of flags sets enabled; both maps start empty
    public CrashAlertSnapshot(int flags) {
        // For example, 7 has bit 0 set and gives enabled true, while 6 gives enabled false.
        this(((flags & 1) != 0), MapsKt.emptyMap(), MapsKt.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CrashAlertSnapshot)) {
            return false;
        }

        CrashAlertSnapshot crashAlertSnapshot = (CrashAlertSnapshot) obj;
        if (enabled != crashAlertSnapshot.enabled) {
            return false;
        }

        if (!Intrinsics.areEqual(names, crashAlertSnapshot.names)) {
            return false;
        }

        if (!Intrinsics.areEqual(machines, crashAlertSnapshot.machines)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. That seed times 31 goes to
        // combineHash with names, and machines.hashCode() is added to its result.
        int hashCode = Boolean.hashCode(enabled) * 31;
        int hashCode2 = IconFactory.combineHash(names, hashCode, 31);
        return machines.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CrashAlertSnapshot(enabled=");
        stringBuilder.append(enabled);
        stringBuilder.append(", names=");
        stringBuilder.append(names);
        stringBuilder.append(", machines=");
        stringBuilder.append(machines);
        stringBuilder.append(")");

        String string = stringBuilder.toString();
        return string;
    }
}
