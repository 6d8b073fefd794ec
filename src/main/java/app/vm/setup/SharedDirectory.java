package app.vm.setup;

import za.j_2;

/**
 * A host directory shared into the VM.
 *
 * @property hostPath Host-side directory.
 * @property vmPath Path of the directory inside the VM.
 */
public final class SharedDirectory {
    public final String hostPath;
    public final String vmPath;

    /**
     * Paths are stored as given, with no normalisation, so "a/" and "a" make unequal directories.
     */
    public SharedDirectory(String hostPath, String vmPath) {
        this.hostPath = hostPath;
        this.vmPath = vmPath;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedDirectory)) {
            return false;
        }
        SharedDirectory sharedDirectory = (SharedDirectory) obj;
        return j_2.b(this.hostPath, sharedDirectory.hostPath) && j_2.b(this.vmPath, sharedDirectory.vmPath);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, hostPath "a" and vmPath "b" give 97 * 31 + 98 = 3105. Swapping them gives
        // 3135.
        return this.vmPath.hashCode() + (this.hostPath.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SharedDirectory(hostPath=" + this.hostPath + ", vmPath=" + this.vmPath + ")";
    }
}
