/*
 * Describes one app inside a VM: its package, label, APK path, whether it is a system app and
 * whether it runs, and an optional icon. equals and hashCode cover those six values; name is only
 * a second handle on label, so it needs no separate comparison and toString leaves it out.
 */
package app.vm.model;

import id.HashMixer;
import org.bouncycastle.jcajce.provider.digest.a_2;
import za.j_2;

public final class VmApp {
    public final String apkPath;
    /**
     * May be null; hashCode then adds 0 and equals compares it through j_2.b.
     */
    public final VmAppIcon icon;
    /**
     * isRunning is part of equality, so the same app before and after it starts compares unequal.
     */
    public final boolean isRunning;
    public final boolean isSystemApp;
    public final String label;
    public final String packageName;
    /** The app's label, under the name the app lists sort by. */
    public final String name;

    public VmApp(String packageName, String label, String apkPath, boolean isSystemApp, boolean isRunning, VmAppIcon vmAppIcon) {
        this.packageName = packageName;
        this.label = label;
        this.name = label;
        this.apkPath = apkPath;
        this.isSystemApp = isSystemApp;
        this.isRunning = isRunning;
        this.icon = vmAppIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmApp)) {
            return false;
        }
        VmApp vmApp = (VmApp) obj;
        if (!j_2.b(this.packageName, vmApp.packageName)) {
            return false;
        }
        if (!j_2.b(this.label, vmApp.label)) {
            return false;
        }
        if (!j_2.b(this.apkPath, vmApp.apkPath)) {
            return false;
        }
        if (this.isSystemApp != vmApp.isSystemApp) {
            return false;
        }
        if (this.isRunning != vmApp.isRunning) {
            return false;
        }
        return j_2.b(this.icon, vmApp.icon);
    }

    @Override
    public final int hashCode() {
        // packageName is hashed directly and so must be non-null; the other fields are folded in a
        // fixed order, each step weighted by 31, with the icon added last.
        int result = HashMixer.hashBoolean(HashMixer.hashBoolean(a_2.b(a_2.b(this.packageName.hashCode() * 31, 31, this.label), 31, this.apkPath), 31, this.isSystemApp), 31, this.isRunning);
        VmAppIcon vmAppIcon = this.icon;
        return result + (vmAppIcon == null ? 0 : vmAppIcon.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VmApp(packageName=");
        sb.append(this.packageName);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", apkPath=");
        sb.append(this.apkPath);
        sb.append(", isSystemApp=");
        sb.append(this.isSystemApp);
        sb.append(", isRunning=");
        sb.append(this.isRunning);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(")");
        return sb.toString();
    }
}
