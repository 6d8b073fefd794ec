package app.vm.model;

/** An app installed in a VM, as its row's action hands it on: by its package name (VmBackupDeferredAction kind 2). */
public final class InstalledApp {
    public final String packageName;

    public InstalledApp(String packageName) {
        this.packageName = packageName;
    }
}
