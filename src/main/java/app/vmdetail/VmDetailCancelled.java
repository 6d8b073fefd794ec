package app.vmdetail;

/** The VM detail task cancelled (a final event). */
public final class VmDetailCancelled implements VmDetailEvent {
    public static final VmDetailCancelled INSTANCE = new VmDetailCancelled();

    private VmDetailCancelled() {
    }

    @Override
    public String toString() {
        return "Cancelled";
    }
}
