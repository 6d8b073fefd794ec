package app.vm.model;

/**
 * What the running-VM screen knows of its VM at a moment: its state, the guest display and the
 * display's rotation in degrees (0, 90, 180 or 270).
 */
public final class VmRuntimeState {
    public final VmState status;
    public final VmDisplayConfig displaySize;
    public final int rotation;

    public VmRuntimeState(VmState status, VmDisplayConfig displaySize, int rotation) {
        this.status = status;
        this.displaySize = displaySize;
        this.rotation = rotation;
    }

    public final boolean isRunning() {
        return this.status == VmState.RUNNING;
    }
}
