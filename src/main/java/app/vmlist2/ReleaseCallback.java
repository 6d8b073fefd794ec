package app.vmlist2;

/** A release queued on a display session under its surface, run once the session lets go of it. */
public final class ReleaseCallback implements Runnable {
    public final kotlin.jvm.functions.Function0 release;

    public ReleaseCallback(kotlin.jvm.functions.Function0 release) {
        this.release = release;
    }

    @Override
    public final void run() {
        this.release.invoke();
    }
}
