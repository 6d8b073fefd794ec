package app.device.ui;

import device.profile.DeviceCatalog;

/** The catalog a device info state starts with before the screen loads its own. */
public final class DefaultCatalog implements DeviceCatalog {
    public static final DefaultCatalog INSTANCE = new DefaultCatalog();

    private DefaultCatalog() {
    }

    /** No countries until the screen loads its own catalog. */
    @Override
    public java.util.List<device.profile.CountryEntry> getCountries() {
        return java.util.Collections.emptyList();
    }
}
