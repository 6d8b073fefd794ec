package model;

/**
 * A folder on the host that the app can open for the user (the VM backups folder): its absolute
 * path, or null when the app has no all-files access, in which case the opener shows the
 * storage-permission settings instead.
 */
public final class VmLocation {
    public final String path;

    public VmLocation(String path) {
        this.path = path;
    }
}
