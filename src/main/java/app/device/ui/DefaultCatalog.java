package app.device.ui;

import device.profile.DeviceCatalog;

/** The catalog a device info state starts with before the screen loads its own. */
public final class DefaultCatalog implements DeviceCatalog {
    public static final DefaultCatalog INSTANCE = new DefaultCatalog();

    private DefaultCatalog() {
    }
}
