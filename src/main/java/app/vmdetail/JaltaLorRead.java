/*
 * Immutable value that pairs two optional VmJaltaLor updates and an optional BackupState with a
 * required set of completed entries, compared and hashed field by field.
 */
package app.vmdetail;

import app.vm.model.BackupState;
import app.vm.setup.VmJaltaLor;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class JaltaLorRead {
    public final BackupState job;
    public final Set completed;
    public final VmJaltaLor update;
    public final VmJaltaLor upgrading;

    /**
     * The arguments come in the order update, job, upgrading, completed, which differs from the
     * field order; only completed must be non-null.
     */
    public JaltaLorRead(VmJaltaLor jaltaLor, BackupState backupState, VmJaltaLor vmJaltaLor, Set set) {
        Intrinsics.checkNotNullParameter(set, "completed");
        this.update = jaltaLor;
        this.job = backupState;
        this.upgrading = vmJaltaLor;
        this.completed = set;
    }

    /**
     * Two reads are equal when all four fields match, and a null field matches only a null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JaltaLorRead)) {
            return false;
        }
        JaltaLorRead jaltaLorRead = (JaltaLorRead) obj;
        if (!Intrinsics.areEqual(this.update, jaltaLorRead.update)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.job, jaltaLorRead.job)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upgrading, jaltaLorRead.upgrading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completed, jaltaLorRead.completed)) {
            return false;
        }
        return true;
    }

    /**
     * Each field is folded in with the factor 31 and a null field counts as 0, so hash =
     * 31*(31*(31*h(update)+h(job))+h(upgrading))+h(completed); completed, checked non-null in the
     * constructor, is added last without a multiplier.
     */
    public final int hashCode() {
        VmJaltaLor vmJaltaLor = this.update;
        int iHashCode = (vmJaltaLor == null ? 0 : vmJaltaLor.hashCode()) * 31;
        BackupState backupState = this.job;
        int iHashCode2 = (iHashCode + (backupState == null ? 0 : backupState.hashCode())) * 31;
        VmJaltaLor vmJaltaLor2 = this.upgrading;
        return this.completed.hashCode() + ((iHashCode2 + (vmJaltaLor2 != null ? vmJaltaLor2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "JaltaLorRead(update=" + this.update + ", job=" + this.job + ", upgrading=" + this.upgrading + ", completed=" + this.completed + ")";
    }
}
