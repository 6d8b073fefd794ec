/*
 * Immutable description of one package installed on the host: name, label, base and split APK
 * paths, version, size and whether it is a system app. equals and hashCode cover all seven fields,
 * so two HostApp values for the same package differ if any one of them, such as the version or the
 * split list, changes.
 */
package app.vm.model;

import java.util.List;
import java.util.Objects;

/** A package installed on the host device. */
public final class HostApp {
    public final String packageName;
    public final String label;
    /** Base APK path on the host. */
    public final String apkPath;
    public final String versionName; public final long apkSizeBytes; public final boolean isSystemApp;
    /**
     * A raw List of the split paths. The constructor stores the caller's list itself, so later
     * changes to it show up in equals, hashCode and toString.
     */
    public final List splitApkPaths;
    public HostApp(String packageName, String label, String apkPath, String versionName, long apkSizeBytes, boolean isSystemApp, List splitApkPaths) {
        this.packageName = packageName;
        this.label = label;
        this.apkPath = apkPath;
        this.versionName = versionName;
        this.apkSizeBytes = apkSizeBytes;
        this.isSystemApp = isSystemApp;
        this.splitApkPaths = splitApkPaths;
    }
    @Override
    public String toString() {

        return "HostApp(packageName=" + this.packageName + ", label=" + this.label + ", apkPath=" + this.apkPath + ", versionName=" + this.versionName + ", apkSizeBytes=" + this.apkSizeBytes + ", isSystemApp=" + this.isSystemApp + ", splitApkPaths=" + this.splitApkPaths + ")";
    }
    @Override
    public int hashCode() {
        // packageName, label, apkPath, versionName and splitApkPaths are all dereferenced here and
        // must be non-null.
        int result = this.packageName.hashCode();
        result = result * 31 + this.label.hashCode();
        result = result * 31 + this.apkPath.hashCode();
        result = result * 31 + this.versionName.hashCode();
        result = result * 31 + Long.hashCode(this.apkSizeBytes);
        result = result * 31 + Boolean.hashCode(this.isSystemApp);
        return result * 31 + this.splitApkPaths.hashCode();
    }
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof HostApp))
            return false;
        HostApp that = (HostApp) other;
        return Objects.equals(this.packageName, that.packageName) && Objects.equals(this.label, that.label) && Objects.equals(this.apkPath, that.apkPath) && Objects.equals(this.versionName, that.versionName) && this.apkSizeBytes == that.apkSizeBytes && this.isSystemApp == that.isSystemApp && Objects.equals(this.splitApkPaths, that.splitApkPaths);
    }
}
