package binder;

import android.os.Binder;

/**
 * Compile-time stand-in for the platform's hidden IPackageInstallObserver.Stub (gone from the
 * public SDK and from API 35): a Binder whose packageInstalled the system calls with the package
 * name and the install return code. ExPackageInstaller's observer extends it.
 */
public abstract class BootPropertyAliases extends Binder {

    public abstract void packageInstalled(String packageName, int returnCode);
}
