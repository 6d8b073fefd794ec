package app.vm.setup;

import app.vm.model.ProgressValue;
import za.j_2;

/**
 * Progress event while restoring a backup into a new VM.
 */
public final class RestoreVmProgress {
    public final Integer vmId;
    public final ProgressValue progress;

    /**
     * vmId may be null. Only progressValue is passed to j_2.g.
     */
    public RestoreVmProgress(Integer vmId, ProgressValue progressValue) {
        j_2.g(progressValue, "progress");
        this.vmId = vmId;
        this.progress = progressValue;
    }

    /** The new VM's id, under the name the restore task's state visitor reads it by (CountedValue.count). */
    public final Integer getCount() {
        return this.vmId;
    }

    /** The progress, under the name the restore task's state visitor hands it on by (CountedValue.value). */
    public final ProgressValue getValue() {
        return this.progress;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoreVmProgress)) {
            return false;
        }
        RestoreVmProgress restoreVmProgress = (RestoreVmProgress) obj;
        return j_2.b(this.vmId, restoreVmProgress.vmId) && j_2.b(this.progress, restoreVmProgress.progress);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, vmId 2 gives 62 + progress.hashCode(), and a null vmId gives
        // progress.hashCode() alone.
        return this.progress.hashCode() + ((this.vmId == null ? 0 : this.vmId.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RestoreVmProgress(vmId=" + this.vmId + ", progress=" + this.progress + ")";
    }
}
