/*
 * Validates and holds a VM's id and two directories, and derives the Manager class name from the
 * id. Both paths are canonicalized and end with a separator, so configs naming the same
 * directories compare equal however the paths were spelled.
 */
package vm.nativeprocess;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

public final class ManagerConfig {
    public final int vmId;
    public final String vmDirectory;
    public final String vmRoot;

    public ManagerConfig(int id, String directory, String root) throws IOException {
        // Ids from 1 to 100 keep managerName's suffix between 01 and 64.
        if (id < 1 || id > 100) {
            throw new IllegalArgumentException("VM ID is outside Manager slots");
        }
        vmId = id;
        vmDirectory = canonicalPath(directory);
        vmRoot = canonicalPath(root);
    }

    public static String canonicalPath(String path) throws IOException {
        if (path == null || path.isEmpty() || !new File(path).isAbsolute()) {
            throw new IllegalArgumentException("VM directory must be absolute");
        }
        // Example: /data/x/../vm1 becomes /data/vm1/ when no symbolic link resolves elsewhere.
        return new File(path).getCanonicalPath() + File.separator;
    }

    public final String managerName() {
        // Uppercase two-digit hex: id 10 gives suffix 0A, id 100 gives 64.
        return "com.galtator.plus.core.vmhost.NativeProcessManagers$Manager"
                + String.format(Locale.ROOT, "%02X", vmId);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ManagerConfig)) {
            return false;
        }
        ManagerConfig object = (ManagerConfig) other;
        return vmId == object.vmId
                && vmDirectory.equals(object.vmDirectory)
                && vmRoot.equals(object.vmRoot);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(vmId, vmDirectory, vmRoot);
    }
}
