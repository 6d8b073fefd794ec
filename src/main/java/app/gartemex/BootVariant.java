package app.gartemex;

/** The size of the boot animation: small (a VM list card) or large (the boot and install screens). */
public enum BootVariant {
    SM,
    LG;

    public final boolean isLarge() {
        return this == LG;
    }
}
