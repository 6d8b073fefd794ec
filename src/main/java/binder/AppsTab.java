package binder;

import android.content.pm.IPackageDeleteObserver;

/**
 * The platform's hidden IPackageDeleteObserver.Stub under the name the ROM companion gives it: its
 * delete observer extends it, and PackageManager.deletePackage reports an uninstall's result to it.
 */
public abstract class AppsTab extends IPackageDeleteObserver.Stub {
}
