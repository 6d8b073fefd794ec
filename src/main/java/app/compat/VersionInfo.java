package app.compat;

/** The device's SDK extension version (0 below API 31), as CommonUtils.createMemoryPolicy reads it. */
public final class VersionInfo {
    public final int extensionVersion;

    public VersionInfo(int extensionVersion) {
        this.extensionVersion = extensionVersion;
    }
}
