package app.vm.setup;

import app.vm.model.InitialProgress;
import app.vm.model.ProgressValue;
import za.j_2;

/**
 * Progress event while creating a new VM.
 *
 * @property vmId Id of the VM being created, or null if not known yet.
 */
public final class CreateVmProgress {
    public final InstallStage stage;
    public final ProgressValue progress;
    public final Integer vmId;
    /** The created VM's id, as the create screen reads it (the same as vmId). */
    public final Integer createdVmId;
    /** The progress, under the name the task list's progress mapping reads it by. */
    public final ProgressValue value;

    /**
     * Starts at PREPARING with a null vmId. The InitialProgress is stored as the ProgressValue.
     */
    public CreateVmProgress(InitialProgress progress) {
        this(InstallStage.PREPARING, progress, null);
    }

    /** A progress (such as a failure) before any stage of its own: at PREPARING with a null vmId. */
    public CreateVmProgress(ProgressValue progress) {
        this(InstallStage.PREPARING, progress, null);
    }

    public CreateVmProgress(InstallStage inStage, ProgressValue progress, Integer vmId) {
        j_2.g(progress, "progress");
        this.stage = inStage;
        this.progress = progress;
        this.vmId = vmId;
        this.createdVmId = vmId;
        this.value = progress;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreateVmProgress)) return false;
        CreateVmProgress other = (CreateVmProgress) o;
        if (stage != other.stage) return false;
        if (!j_2.b(progress, other.progress)) return false;
        return j_2.b(vmId, other.vmId);
    }

    @Override
    public final int hashCode() {
        // Enum hashCode is identity-based, so this value can differ between runs and must not be
        // persisted.
        int res = stage.hashCode();
        res = res * 31 + progress.hashCode();
        res = res * 31 + (vmId == null ? 0 : vmId.hashCode());
        return res;
    }

    @Override
    public final String toString() {
        return "CreateVmProgress(stage=" + stage + ", progress=" + progress + ", vmId=" + vmId + ")";
    }
}
