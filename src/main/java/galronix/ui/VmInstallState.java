/*
 * Immutable snapshot of one install sheet. It holds the target, source and package names, the vm
 * id, the picking, preparing and installing flags, a backup progress value, an optional error code
 * and a target uuid. Changes go through copy, which takes a bit mask naming the fields to keep.
 * equals and toString cover all eleven fields, so two snapshots with the same values compare
 * equal.
 */
package galronix.ui;

import app.hash.HashCombiner;
import id.HashMixer;
import app.core.IconFactory;
import kotlin.jvm.internal.Intrinsics;
import app.vm.model.BackupState;

public final class VmInstallState {
    public final String targetName;
    public final int vmId;
    public final String sourceName;
    public final String packageName;
    public final boolean picking;
    public final boolean preparing;
    public final boolean installing;
    public final BackupState progress;
    /**
     * Optional error code. Null means no error and hashes as 0.
     */
    public final Integer error;
    public final boolean canPick;
    public final String targetUuid;

    /**
     * Default form. Mask bit 1 replaces targetName with an empty string, bit 2 sets vmId to 0, and
     * bit 64 clears installing. Every other field starts empty, false or null. The view model
     * passes 2047, so all three arguments are ignored.
     */
    public VmInstallState(int vmId, int mask, String targetName, boolean installing) {
        this((mask & 1) != 0 ? "" : targetName, (mask & 2) != 0 ? 0 : vmId, "", "", false, false, (mask & 64) != 0 ? false : installing, null, null, false, "");
    }

    public VmInstallState(String targetName, int vmId, String sourceName, String packageName, boolean picking, boolean preparing, boolean installing, BackupState progress, Integer error, boolean canPick, String targetUuid) {
        // Only targetName is checked here. copy also checks sourceName, packageName and
        // targetUuid, and hashCode dereferences both targetName and targetUuid.
        Intrinsics.checkNotNullParameter(targetName, "targetName");
        this.targetName = targetName;
        this.vmId = vmId;
        this.sourceName = sourceName;
        this.packageName = packageName;
        this.picking = picking;
        this.preparing = preparing;
        this.installing = installing;
        this.progress = progress;
        this.error = error;
        this.canPick = canPick;
        this.targetUuid = targetUuid;
    }

    /** {@link #copy} under the release build's name for it (the install sheet's pick start). */
    public static VmInstallState copy$default(VmInstallState state, String targetName, int vmId, String sourceName, String packageName, boolean picking, boolean preparing, boolean installing, BackupState progress, Integer error, boolean canPick, String targetUuid, int mask) {
        return copy(state, targetName, vmId, sourceName, packageName, picking, preparing, installing, progress, error, canPick, targetUuid, mask);
    }

    /**
     * Bit n of the mask keeps the old value of the n-th field in declaration order (1 targetName,
     * 2 vmId, 4 sourceName, up to 1024 targetUuid), and a clear bit takes the argument. For
     * example, 2031 is 2047 without 16, so only picking is taken from the arguments.
     */
    public static VmInstallState copy(VmInstallState state, String targetName, int vmId, String sourceName, String packageName, boolean picking, boolean preparing, boolean installing, BackupState progress, Integer error, boolean canPick, String targetUuid, int mask) {
        String newTargetName = (mask & 1) != 0 ? state.targetName : targetName;
        int newVmId = (mask & 2) != 0 ? state.vmId : vmId;
        String newSourceName = (mask & 4) != 0 ? state.sourceName : sourceName;
        String newPackageName = (mask & 8) != 0 ? state.packageName : packageName;
        boolean newPicking = (mask & 16) != 0 ? state.picking : picking;
        boolean newPreparing = (mask & 32) != 0 ? state.preparing : preparing;
        boolean newInstalling = (mask & 64) != 0 ? state.installing : installing;
        BackupState newProgress = (mask & 128) != 0 ? state.progress : progress;
        Integer newError = (mask & 256) != 0 ? state.error : error;
        boolean newCanPick = (mask & 512) != 0 ? state.canPick : canPick;
        String newTargetUuid = (mask & 1024) != 0 ? state.targetUuid : targetUuid;
        // Throws on a null state, even when mask is 0 and no field was read from it.
        state.getClass();
        // Null is rejected for the four strings after masking, so a null argument is fine when its
        // keep bit is set.
        Intrinsics.checkNotNullParameter(newTargetName, "targetName");
        Intrinsics.checkNotNullParameter(newSourceName, "sourceName");
        Intrinsics.checkNotNullParameter(newPackageName, "packageName");
        Intrinsics.checkNotNullParameter(newTargetUuid, "targetUuid");
        return new VmInstallState(newTargetName, newVmId, newSourceName, newPackageName, newPicking, newPreparing, newInstalling, newProgress, newError, newCanPick, newTargetUuid);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares fields in declaration order and stops at the first difference. areEqual handles
        // a null progress or error.
        if (this == other) {
            return true;
        }
        if (!(other instanceof VmInstallState)) {
            return false;
        }
        VmInstallState vmInstallState = (VmInstallState) other;
        if (!Intrinsics.areEqual(this.targetName, vmInstallState.targetName)) {
            return false;
        }
        if (this.vmId != vmInstallState.vmId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceName, vmInstallState.sourceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, vmInstallState.packageName)) {
            return false;
        }
        if (this.picking != vmInstallState.picking) {
            return false;
        }
        if (this.preparing != vmInstallState.preparing) {
            return false;
        }
        if (this.installing != vmInstallState.installing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progress, vmInstallState.progress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, vmInstallState.error)) {
            return false;
        }
        if (this.canPick != vmInstallState.canPick) {
            return false;
        }
        return Intrinsics.areEqual(this.targetUuid, vmInstallState.targetUuid);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through the mixing helpers.
        // progress and error are nullable and contribute 0 when null.
        int hash = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(org.bouncycastle.jcajce.provider.digest.a_2.b(org.bouncycastle.jcajce.provider.digest.a_2.b(HashMixer.mixInt(this.vmId, this.targetName.hashCode() * 31, 31), 31, this.sourceName), 31, this.packageName), 31, this.picking), 31, this.preparing), 31, this.installing);
        BackupState backupState = this.progress;
        int withProgress = (hash + (backupState == null ? 0 : backupState.hashCode())) * 31;
        Integer errorValue = this.error;
        return this.targetUuid.hashCode() + HashMixer.mixBoolean((withProgress + (errorValue != null ? errorValue.hashCode() : 0)) * 31, 31, this.canPick);
    }

    @Override
    public final String toString() {
        // Produces VmInstallState(targetName=..., vmId=..., ...) with every field in declaration
        // order, ending with targetUuid and a closing parenthesis.
        StringBuilder sb = new StringBuilder("VmInstallState(targetName=");
        sb.append(this.targetName);
        sb.append(", vmId=");
        sb.append(this.vmId);
        sb.append(", sourceName=");
        IconFactory.appendAll(sb, this.sourceName, ", packageName=", this.packageName, ", picking=");
        HashCombiner.appendFlags(sb, this.picking, ", preparing=", this.preparing, ", installing=");
        return IconFactory.appendAndBuild(sb.append(this.installing).append(", progress=").append(this.progress).append(", error=").append(this.error).append(", canPick=").append(this.canPick).append(", targetUuid="), this.targetUuid, ")");
    }
}
