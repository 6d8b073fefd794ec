package binder;

import android.os.IInterface;

/**
 * The system's package-delete observer (the hidden IPackageDeleteObserver) under the name the ROM
 * companion gives it: PackageManager.deletePackage(String, OutputAppender, int) reports the result
 * of an uninstall to it.
 */
public interface OutputAppender extends IInterface {
    void packageDeleted(String packageName, int returnCode);
}
