/*
 * Immutable snapshot of the VM detail screen's short-lived state: rename, busy and shutdown flags,
 * a message, action progress, the update being installed, the set of upgraded entries, a
 * confirming key and a loading flag. romUpgradeFailure is not passed in; each constructor derives
 * it from actionProgress and upgradingUpdate, so it always agrees with them. copy rebuilds through
 * the nine-argument constructor, keeping loading and recomputing the failure.
 */
package app.vmdetail;

import app.ui3.UiMessage;
import app.util.HashMixer;
import app.vm.model.BackupState;
import app.vm.setup.VmJaltaLor;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class TransientState {
    public final BackupState actionProgress;
    public final boolean busy;
    public final String confirmingKey;
    public final UiMessage message;
    public final VmRenameState rename;
    public final boolean shuttingDown;
    public final Set upgraded;
    public final VmJaltaLor upgradingUpdate;
    /** The failure of the ROM upgrade under way (its progress ended failed), which blocks another upgrade request. */
    public final app.vm.model.Failed romUpgradeFailure;
    /** Whether a load of the detail model (VmReadyTask variant 1) is under way; only its latest request ends it. */
    public final boolean loading;

    public TransientState(VmRenameState vmRenameState, boolean z, boolean z2, UiMessage uiMessage, BackupState backupState, VmJaltaLor vmJaltaLor, Set set, String str) {
        // upgraded must be non-null: Intrinsics rejects null here, and hashCode calls
        // upgraded.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(set, "upgraded");
        this.rename = vmRenameState;
        this.busy = z;
        this.shuttingDown = z2;
        this.message = uiMessage;
        this.actionProgress = backupState;
        this.upgradingUpdate = vmJaltaLor;
        this.upgraded = set;
        this.confirmingKey = str;
        // The failure is set only when an update is being installed and its progress is Failed; a
        // Failed progress with upgradingUpdate null leaves it null.
        this.romUpgradeFailure = vmJaltaLor != null && backupState instanceof app.vm.model.Failed ? (app.vm.model.Failed) backupState : null;
        // This form always starts with loading false.
        this.loading = false;
    }

    /** The state with the detail model's [loading] flag (the eight-field form leaves it off). */
    public TransientState(VmRenameState vmRenameState, boolean z, boolean z2, UiMessage uiMessage, BackupState backupState, VmJaltaLor vmJaltaLor, Set set, String str, boolean loading) {
        Intrinsics.checkNotNullParameter(set, "upgraded");
        this.rename = vmRenameState;
        this.busy = z;
        this.shuttingDown = z2;
        this.message = uiMessage;
        this.actionProgress = backupState;
        this.upgradingUpdate = vmJaltaLor;
        this.upgraded = set;
        this.confirmingKey = str;
        // The failure is derived the same way as in the eight-argument constructor.
        this.romUpgradeFailure = vmJaltaLor != null && backupState instanceof app.vm.model.Failed ? (app.vm.model.Failed) backupState : null;
        this.loading = loading;
    }

    /**
     * Each set bit of i keeps the existing field and each clear bit takes the argument: 1 rename,
     * 2 busy, 4 shuttingDown, 8 message, 16 actionProgress, 32 upgradingUpdate, 64 upgraded, 128
     * confirmingKey. For example, i = 239 (every bit but 16) replaces only actionProgress.
     */
    public static TransientState copy(TransientState transientState, VmRenameState vmRenameState, boolean z, boolean z2, UiMessage uiMessage, BackupState backupState, VmJaltaLor vmJaltaLor, Set set, String str, int i) {
        VmRenameState vmRenameState2 = (i & 1) != 0 ? transientState.rename : vmRenameState;
        boolean z3 = (i & 2) != 0 ? transientState.busy : z;
        boolean z4 = (i & 4) != 0 ? transientState.shuttingDown : z2;
        UiMessage uiMessage2 = (i & 8) != 0 ? transientState.message : uiMessage;
        BackupState backupState2 = (i & 16) != 0 ? transientState.actionProgress : backupState;
        VmJaltaLor vmJaltaLor2 = (i & 32) != 0 ? transientState.upgradingUpdate : vmJaltaLor;
        Set set2 = (i & 64) != 0 ? transientState.upgraded : set;
        String str2 = (i & 128) != 0 ? transientState.confirmingKey : str;
        Intrinsics.checkNotNullParameter(set2, "upgraded");
        // loading always comes from the source and romUpgradeFailure is recomputed, so replacing
        // actionProgress with a Failed while upgradingUpdate is set makes the copy report that
        // failure.
        return new TransientState(vmRenameState2, z3, z4, uiMessage2, backupState2, vmJaltaLor2, set2, str2, transientState.loading);
    }

    /**
     * romUpgradeFailure is not compared; it is derived from actionProgress and upgradingUpdate,
     * which are compared, so it cannot differ between equal states.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransientState)) {
            return false;
        }
        TransientState transientState = (TransientState) obj;
        if (!Intrinsics.areEqual(this.rename, transientState.rename)) {
            return false;
        }
        if (this.busy != transientState.busy) {
            return false;
        }
        if (this.shuttingDown != transientState.shuttingDown) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, transientState.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionProgress, transientState.actionProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upgradingUpdate, transientState.upgradingUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upgraded, transientState.upgraded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmingKey, transientState.confirmingKey)) {
            return false;
        }
        if (this.loading != transientState.loading) {
            return false;
        }
        return true;
    }

    /**
     * Null fields add 0, and busy and shuttingDown are folded in through HashMixer.mix with the
     * factor 31.
     */
    public final int hashCode() {
        VmRenameState vmRenameState = this.rename;
        int iHashCode = HashMixer.mix(HashMixer.mix((vmRenameState == null ? 0 : vmRenameState.hashCode()) * 31, 31, this.busy), 31, this.shuttingDown);
        UiMessage uiMessage = this.message;
        int iHashCode2 = (iHashCode + (uiMessage == null ? 0 : uiMessage.hashCode())) * 31;
        BackupState backupState = this.actionProgress;
        int iHashCode3 = (iHashCode2 + (backupState == null ? 0 : backupState.hashCode())) * 31;
        VmJaltaLor vmJaltaLor = this.upgradingUpdate;
        int iHashCode4 = (this.upgraded.hashCode() + ((iHashCode3 + (vmJaltaLor == null ? 0 : vmJaltaLor.hashCode())) * 31)) * 31;
        String str = this.confirmingKey;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (iHashCode4 + (str != null ? str.hashCode() : 0)) * 31 + (this.loading ? 1231 : 1237);
    }

    public final String toString() {
        // romUpgradeFailure is left out of the text because it follows from the other fields.
        return "TransientState(rename=" + this.rename + ", busy=" + this.busy + ", shuttingDown=" + this.shuttingDown + ", message=" + this.message + ", actionProgress=" + this.actionProgress + ", upgradingUpdate=" + this.upgradingUpdate + ", upgraded=" + this.upgraded + ", confirmingKey=" + this.confirmingKey + ", loading=" + this.loading + ")";
    }
}
