package app.boot;

/** A startup request that targets no VM, so it has no identity key. */
public final class NoLaunchTarget implements LaunchHandler {
    public static final NoLaunchTarget INSTANCE = new NoLaunchTarget();

    private NoLaunchTarget() {
    }

    @Override
    public String toString() {
        return "NoLaunchTarget";
    }
}
