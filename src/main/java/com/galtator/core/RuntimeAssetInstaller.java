package com.galtator.core;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/** Creates private directories for runtime assets and publishes asset files into them. */
final class RuntimeAssetInstaller {
    private RuntimeAssetInstaller() {
    }

    /**
     * mkdir fails if cacheDir is missing or the name exists, so each call gets a new directory.
     * Failures escape unchecked.
     */
    public static File createPrivateAssetDir(File cacheDir) {
        try {
            File assetDir = new File(cacheDir, "vmos-romex-" + UUID.randomUUID());
            if (!assetDir.mkdir()) {
                throw new IOException("Failed to create private runtime asset directory: " + assetDir);
            }
            return assetDir;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Staging in the same parent keeps renameTo on one filesystem. The destination changes only
     * when the rename succeeds, and a failed staged file is removed.
     */
    public static void publishRuntimeAsset(InputStream source, File destination) throws IOException {
        File parent = destination.getParentFile();
        // isDirectory is rechecked because the directory may have been created between the first
        // check and mkdirs.
        if (parent == null || !parent.isDirectory() && !parent.mkdirs() && !parent.isDirectory()) {
            throw new IOException("Missing runtime asset parent directory: " + destination);
        }
        File stagedAsset = FrameworkApkWriter.copyStreamToTempApk(source, parent);
        try {
            if (!stagedAsset.setReadable(true, false)
                    || !stagedAsset.setExecutable(true, false)) {
                throw new IOException("Failed to set runtime asset permissions: " + stagedAsset);
            }
            if (!stagedAsset.renameTo(destination)) {
                throw new IOException("Failed to publish runtime asset: " + destination);
            }
        } catch (Throwable publishError) {
            if (stagedAsset.exists() && !stagedAsset.delete()) {
                publishError.addSuppressed(
                        new IOException("Failed to remove unpublished runtime asset: " + stagedAsset));
            }
            throw publishError;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
