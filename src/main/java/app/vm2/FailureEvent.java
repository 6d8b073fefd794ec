package app.vm2;

/** A state of the VM list's read that failed; error is what failed it, or null when nothing was thrown. */
public final class FailureEvent implements InstanceState {
    public final Throwable error;

    public FailureEvent(Throwable error) {
        this.error = error;
    }
}
