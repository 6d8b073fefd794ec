/*
 * Immutable value for where the host permission request stands: whether it is granted, which
 * request kind is pending, and the blocked, prompt-shown and rationale flags. Three alias fields
 * repeat pending, promptShown and rationaleBefore under other names. They are set from the same
 * constructor arguments, so they always match. New states come from copy$default, whose mask bits
 * choose which fields keep their current values. copyState builds on copy$default to record a new
 * grant result.
 */
package app.permission2;

import app.core.IconFactory;
import app.format.HashCombiner;
import app.hash.HashMixer;
import app.lang.Checks;

/** Holds the state of the host permission request. */
public final class HostPermissionState {
    public final boolean granted;
    public final PermissionKind pending;
    public final boolean blocked;
    public final boolean promptShown;
    public final boolean rationaleBefore;
    /** promptShown and rationaleBefore under the names the state machine reads them by. */
    public final boolean requestShown;
    public final boolean rationaleBeforeRequest;
    /** The request that runs (pending), under the name the permission rows read it by (PermissionSharingRow). */
    public final PermissionKind kind;

    public HostPermissionState(boolean granted) {
        // A fresh state has no pending request and all flags false; only granted comes from the
        // caller.
        this(granted, PermissionKind.NONE, false, false, false);
    }

    public HostPermissionState(boolean granted, PermissionKind pending, boolean blocked, boolean promptShown, boolean rationaleBefore) {
        Checks.checkParameter(pending, "pending");
        this.granted = granted;
        this.pending = pending;
        // kind, requestShown and rationaleBeforeRequest are copies of pending, promptShown and
        // rationaleBefore, so readers using either name see the same value.
        this.kind = pending;
        this.blocked = blocked;
        this.promptShown = promptShown;
        this.rationaleBefore = rationaleBefore;
        this.requestShown = promptShown;
        this.rationaleBeforeRequest = rationaleBefore;
    }

    /** Copies the state; each set bit of {@code mask} keeps the current value of that field instead. */
    /** The same copy under the name the state machine calls. */
    public static HostPermissionState copy(HostPermissionState hostPermissionState, boolean granted, PermissionKind permissionKind, boolean blocked, boolean promptShown, boolean rationaleBefore, int mask) {
        return copy$default(hostPermissionState, granted, permissionKind, blocked, promptShown, rationaleBefore, mask);
    }

    public static HostPermissionState copy$default(HostPermissionState hostPermissionState, boolean granted, PermissionKind permissionKind, boolean blocked, boolean promptShown, boolean rationaleBefore, int mask) {
        // Mask bits are 1 granted, 2 pending, 4 blocked, 8 promptShown and 16 rationaleBefore. A
        // set bit discards the passed argument and keeps the current value; with mask 0 every
        // argument is used as given.
        if ((mask & 1) != 0) {
            granted = hostPermissionState.granted;
        }
        if ((mask & 2) != 0) {
            permissionKind = hostPermissionState.pending;
        }
        PermissionKind permissionKind2 = permissionKind;
        if ((mask & 4) != 0) {
            blocked = hostPermissionState.blocked;
        }
        boolean blocked2 = blocked;
        if ((mask & 8) != 0) {
            promptShown = hostPermissionState.promptShown;
        }
        boolean promptShown2 = promptShown;
        if ((mask & 16) != 0) {
            rationaleBefore = hostPermissionState.rationaleBefore;
        }
        // The pending value, whether passed or kept, is checked again before it reaches the
        // constructor.
        Checks.checkParameter(permissionKind2, "pending");
        return new HostPermissionState(granted, permissionKind2, blocked2, promptShown2, rationaleBefore);
    }

    public final HostPermissionState copyState(boolean granted) {
        // Mask 26 is 2+8+16, so pending, promptShown and rationaleBefore keep their current values
        // and the null and false arguments are ignored; only granted and blocked change. blocked
        // stays set only while the new grant is false: blocked=true with granted=true gives
        // blocked=false, with granted=false it stays true, and a false blocked stays false.
        return copy$default(this, granted, null, this.blocked && !granted, false, false, 26);
    }

    /** copyState under the name the location picker's resume refresh calls. */
    public final HostPermissionState withGranted(boolean granted) {
        return copyState(granted);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostPermissionState)) {
            return false;
        }
        HostPermissionState hostPermissionState = (HostPermissionState) obj;
        return this.granted == hostPermissionState.granted && this.pending == hostPermissionState.pending && this.blocked == hostPermissionState.blocked && this.promptShown == hostPermissionState.promptShown && this.rationaleBefore == hostPermissionState.rationaleBefore;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals compares, in the order granted, pending,
        // blocked, promptShown, rationaleBefore, starting from granted times 31, so equal states
        // hash alike.
        int result = Boolean.hashCode(this.granted) * 31;
        result = HashMixer.mix(HashMixer.mix((this.pending.hashCode() + result) * 31, 31, this.blocked), 31, this.promptShown);
        return Boolean.hashCode(this.rationaleBefore) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("HostPermissionState(granted=");
        builder.append(this.granted);
        builder.append(", pending=");
        builder.append(this.pending);
        builder.append(", blocked=");
        HashCombiner.append(builder, this.blocked, ", promptShown=", this.promptShown, ", rationaleBefore=");
        return IconFactory.finish(builder, this.rationaleBefore, ")");
    }
}
