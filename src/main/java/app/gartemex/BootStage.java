package app.gartemex;

/** The boot animation a VM list card shows while its VM is prepared: the small one. */
public final class BootStage {
    public static final BootVariant Loading = BootVariant.SM;

    private BootStage() {
    }
}
