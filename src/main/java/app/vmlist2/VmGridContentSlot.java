package app.vmlist2;

/** The tier grid's slot for its items (TierGridPolicy subcomposes them under it; the header probes use VmGridProbeSlot). */
public final class VmGridContentSlot {
    public static final VmGridContentSlot INSTANCE = new VmGridContentSlot();

    private VmGridContentSlot() {
    }

    @Override
    public String toString() {
        return "VmGridContentSlot";
    }
}
