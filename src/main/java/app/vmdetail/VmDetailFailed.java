package app.vmdetail;

/** The VM detail task failed (a final event). */
public final class VmDetailFailed implements VmDetailEvent {
    public static final VmDetailFailed INSTANCE = new VmDetailFailed();

    private VmDetailFailed() {
    }

    @Override
    public String toString() {
        return "Failed";
    }
}
