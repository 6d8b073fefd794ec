package app.jaltalor;

import app.vm.model.BackupState;
import app.vm.model.RomSummary;
import app.vm.setup.VmJaltaLor;

/**
 * One VM's pending ROM update with its upgrading flag and its progress. progress may be null, and
 * then it adds 0 to hashCode.
 */
public final class JaltaLorRow {
    public final VmJaltaLor update;
    public final boolean upgrading;
    public final BackupState progress;
    /** Whether the row offers its update (not already upgrading), the home's list badges it. */
    public final boolean hasUpdate;
    /** The row's progress, under the name the home band's row reads it by. */
    public final BackupState backup;

    public JaltaLorRow(VmJaltaLor update, boolean upgrading, BackupState backupState) {
        za.j_2.g(update, "update");
        this.update = update;
        this.upgrading = upgrading;
        this.progress = backupState;
        this.hasUpdate = !upgrading;
        this.backup = backupState;
    }

    public final RomUpgradeTarget upgradeTarget() {
        VmJaltaLor vmJaltaLor = this.update;
        za.j_2.g(vmJaltaLor, "<this>");
        return new RomUpgradeTarget(vmJaltaLor.target.androidVersion, vmJaltaLor.target.romVersion);
    }

    /**
     * The current version becomes null when the summary or its version is missing, or when
     * hb.i_2.h0 returns true for it. The target romVersion is passed unchanged.
     */
    public final RomRowVersions toDisplayInfo() {
        String str;
        VmJaltaLor vmJaltaLor = this.update;
        RomSummary romSummary = vmJaltaLor.instance.rom;
        if (romSummary == null || (str = romSummary.version) == null || hb.i_2.h0(str)) {
            str = null;
        }
        return new RomRowVersions(str, vmJaltaLor.target.romVersion);
    }

    public final int vmId() {
        return this.update.instance.id;
    }

    /** The ROM the update goes to: its version number and name, as the home band labels it. */
    public final RomVersionLabel latest() {
        return new RomVersionLabel(this.update.target.romVersion, this.update.target.name);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JaltaLorRow)) {
            return false;
        }
        JaltaLorRow jaltaLorRow = (JaltaLorRow) other;
        return za.j_2.b(this.update, jaltaLorRow.update) && this.upgrading == jaltaLorRow.upgrading && za.j_2.b(this.progress, jaltaLorRow.progress);
    }

    public final int hashCode() {
        int mixBoolean = id.n_2.d(this.update.hashCode() * 31, 31, this.upgrading);
        BackupState backupState = this.progress;
        return mixBoolean + (backupState == null ? 0 : backupState.hashCode());
    }

    public final String toString() {
        return "JaltaLorRow(update=" + this.update + ", upgrading=" + this.upgrading + ", progress=" + this.progress + ")";
    }

    // Getters under the names the ROM-update sheet (JaltaLorSheetKt) reads.

    public final VmJaltaLor getUpdate() {
        return this.update;
    }

    public final BackupState getProgress() {
        return this.progress;
    }

    public final RomUpgradeTarget getUpgradeTarget() {
        return upgradeTarget();
    }

    /** Whether this row's upgrade has been started, so it can no longer be put off. */
    public final boolean getCompleted() {
        return this.upgrading;
    }
}
