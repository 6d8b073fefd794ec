/*
 * Immutable result of a host permission step: the next state, the effect to perform and the
 * DataPolicy for saving. action and policy hold the same references as effect and record. The
 * two-argument constructor fills the policy with DataPolicy.KEEP. equals, hashCode and toString
 * cover only state, effect and record.
 */
package app.permission2;

import app.lang.Checks;

public final class HostPermissionTransition {
    public final HostPermissionState state;
    public final PermissionAction effect;
    public final DataPolicy record;
    /** The effect under the name the permission row reads it by. */
    public final PermissionAction action;
    /** The persistence under the name the permission store applies it by. */
    public final DataPolicy policy;

    public HostPermissionTransition(HostPermissionState hostPermissionState, PermissionAction permissionEffect, DataPolicy persistence) {
        this.state = hostPermissionState;
        this.effect = permissionEffect;
        this.record = persistence;
        this.action = permissionEffect;
        this.policy = persistence;
    }

    public HostPermissionTransition(HostPermissionState state, PermissionAction effect) {
        this(state, effect, DataPolicy.KEEP);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostPermissionTransition)) {
            return false;
        }
        HostPermissionTransition hostPermissionTransition = (HostPermissionTransition) obj;
        // state is compared with Checks.areEqual, while effect and record are compared by
        // reference.
        return Checks.areEqual(this.state, hostPermissionTransition.state) && this.effect == hostPermissionTransition.effect && this.record == hostPermissionTransition.record;
    }

    @Override
    public int hashCode() {
        // Folds state, effect and record with factor 31, in that order.
        int result = this.state.hashCode() * 31;
        result = (this.effect.hashCode() + result) * 31;
        return this.record.hashCode() + result;
    }

    @Override
    public String toString() {
        return "HostPermissionTransition(state=" + this.state + ", effect=" + this.effect + ", record=" + this.record + ")";
    }
}
