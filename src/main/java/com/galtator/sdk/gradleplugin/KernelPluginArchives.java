/*
 * Supplies a plugin archive of type "root" or "gms" whose SHA-256 equals a fixed value, kept under
 * kernel-plugin-archives in the canonical Android root and named by that hash. verified tries
 * three sources in turn: an already cached hash-named file, a bundled copy under plugins/ that
 * retainArchive copies in, and an HTTPS download. Every candidate is hashed with
 * PluginArchiveBuilder before use. New files go to a temporary name in the archive directory and
 * are renamed into place only after their hash matches.
 */
package com.galtator.sdk.gradleplugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

final class KernelPluginArchives implements KernelPluginUpgrade.Archives {
    private final File rootDir;
    private final File archiveDir;

    public KernelPluginArchives(File androidRootDir) throws IOException {
        rootDir = androidRootDir.getCanonicalFile();
        archiveDir = new File(rootDir, "kernel-plugin-archives");
    }

    /**
     * Any type other than "root" or "gms" throws, so the other methods also use this call as their
     * type check.
     */
    public static String expectedSha256(String type) throws IOException {
        if (type.equals("root")) {
            return "b69014c83290e42114356955271301a70a3c4563d87bd2ca40756817a39bbbd2";
        }
        if (!type.equals("gms")) {
            throw new IOException("Unsupported kernel plugin archive");
        }
        return "be5e3b3fe301c0d1acf4542a80566dc6bdcad7457117d7a7b1ded94c988b0a71";
    }

    public static String archiveFileName(String type) throws IOException {
        // Called only for its check: an unsupported type throws here, so the fallback name below
        // is reached only for "gms".
        expectedSha256(type);
        if (type.equals("root")) {
            return "sample-root-plugin-2024012513514246564.zip";
        }
        return "sample-gms-plugin-2024012514005567816.zip";
    }

    @Override
    public File verified(String type) throws IOException {
        File verified = new File(archiveDir, expectedSha256(type) + ".zip");
        KernelUpgradeFiles.prepareFile(verified);
        // A cached file that exists but hashes differently is not returned; control falls through
        // to the next source.
        if (verified.isFile() && expectedSha256(type).equals(PluginArchiveBuilder.sha256(verified))) {
            return verified;
        }
        File source = new File(rootDir, "plugins/" + archiveFileName(type));
        KernelUpgradeFiles.prepareFile(source);
        if (source.isFile() && expectedSha256(type).equals(PluginArchiveBuilder.sha256(source))) {
            // retainArchive copies the bundled file to the hash-named path, so the file returned
            // is that copy, not source.
            retainArchive(type, source);
            return verified;
        }
        KernelUpgradeFiles.prepareDir(archiveDir);
        File temporary = File.createTempFile(type + "-download-", ".zip", archiveDir);
        // The base URL can be overridden with the app.plugin.url system property; for "gms" the
        // request goes to the base plus "gms/minapi25/" plus the gms archive name.
        HttpsURLConnection connection =
                (HttpsURLConnection) new URL(
                        System.getProperty("app.plugin.url", "https://assets-cdn.plugin-host.example/plugin/") + type + "/minapi25/"
                                + archiveFileName(type))
                        .openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        // With redirects off, a 3xx answer is a non-200 response code and fails the check below.
        connection.setInstanceFollowRedirects(false);
        try {
            if (connection.getResponseCode() != HttpsURLConnection.HTTP_OK) {
                throw new IOException("Plugin archive download failed");
            }
            try (InputStream input = connection.getInputStream();
                 FileOutputStream output = new FileOutputStream(temporary)) {
                byte[] buffer = new byte[64 * 1024];
                long downloaded = 0L;
                int size;
                while ((size = input.read(buffer)) != -1) {
                    downloaded += size;
                    // The running total is checked before the chunk is written, so the download
                    // stops at the first read that takes it past 128 MiB (134,217,728 bytes).
                    if (downloaded > 128L * 1024 * 1024) {
                        throw new IOException("Plugin archive exceeds download limit");
                    }
                    output.write(buffer, 0, size);
                }
                output.getFD().sync();
            }
            if (!expectedSha256(type).equals(PluginArchiveBuilder.sha256(temporary))) {
                throw new IOException("Plugin download SHA-256 mismatch");
            }
            if (!temporary.renameTo(verified)) {
                throw new IOException("Cannot publish plugin archive");
            }
        } finally {
            connection.disconnect();
            // After a successful rename the temporary name no longer exists, so this only removes
            // what a failed or rejected download left behind.
            if (temporary.exists() && !temporary.delete()) {
                throw new IOException("Cannot remove plugin download temporary file");
            }
        }
        return verified;
    }

    public void retainArchive(String type, File source) throws IOException {
        KernelUpgradeFiles.prepareDir(archiveDir);
        // Copying to a temporary name first means a partial or mismatched copy never appears under
        // the hash-named path.
        File retained = File.createTempFile(type + "-", ".zip", archiveDir);
        try {
            if (!expectedSha256(type)
                    .equals(PluginArchiveBuilder.copyWithDigest(source, retained))) {
                throw new IOException("Unsupported plugin archive SHA-256");
            }
            if (!retained.renameTo(
                    new File(archiveDir, expectedSha256(type) + ".zip"))) {
                throw new IOException("Cannot retain plugin archive");
            }
        } finally {
            if (retained.exists() && !retained.delete()) {
                throw new IOException("Cannot remove plugin archive temporary file");
            }
        }
    }
}
