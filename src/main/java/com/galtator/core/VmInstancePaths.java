/*
 * Resolves a VM instance's system/bin directory under a root, rejecting malformed ids and symbolic
 * links along the path.
 */
package com.galtator.core;

import java.io.File;
import java.io.IOException;

final class VmInstancePaths {
    private VmInstancePaths() {
    }

    // Returns null when system/bin resolves through a symbolic link
    public static File resolveSystemBinDir(File root, String vmId) throws IOException {
        // The whole id must match, so "ot1f" passes, while "ot", "OT1f" and "ot1g" throw.
        if (vmId == null || !vmId.matches("ot[0-9a-f]+")) {
            throw new IOException("Invalid VM instance directory");
        }
        // Making the root canonical first means the later absolute-versus-canonical comparisons
        // flag only links below it.
        root = root.getCanonicalFile();
        File instanceDir = new File(root, "osimg/r/".concat(vmId));
        if (!instanceDir.getCanonicalPath().equals(instanceDir.getAbsolutePath())) {
            throw new IOException("VM instance directory contains an unmanaged symbolic link");
        }
        File systemBin = new File(instanceDir, "system/bin");
        return systemBin.getCanonicalPath().equals(systemBin.getAbsolutePath()) ? systemBin : null;
    }
}
