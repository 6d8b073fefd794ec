package app.vmdetail;

/** The VM detail task finished (a final event). */
public final class VmDetailFinished implements VmDetailEvent {
    public static final VmDetailFinished INSTANCE = new VmDetailFinished();

    private VmDetailFinished() {
    }

    @Override
    public String toString() {
        return "Finished";
    }
}
