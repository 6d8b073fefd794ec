/*
 * Checks a Google services plugin archive against fixed SHA-256 digests, unpacks it into a new
 * payload directory, and confirms the unpacked tree matches a pinned per-file manifest.
 * prepareGooglePluginWithProgress hashes the archive, then takes one of two routes: it checks a 7z
 * signature and hands extraction to a GoogleArchiveExtractor, or it streams a zip itself with
 * path, duplicate, count and size checks. Both routes end in hashPayloadTree, which walks the
 * payload, checks each path and fills the shared names set and files list with "hash  path" lines.
 * Those lines are sorted by path, hashed and compared with a pinned digest before they are written
 * to files.sha256.
 */
package com.galtator.sdk.gradleplugin;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

final class GooglePluginVerifier {
    static final String A15_PLUGIN_SHA256 = "4e6f7b6494bd560138ae0214031654f0569a51658c56c7f6db029a4795c933ba";
    static final String SECOND_SUPPORTED_SHA256 = "9be006bd03fb711e3fe852d37f661936aeb9d9724332c7c17028920d597b7c83";
    static final String SEVEN_ZIP_ARCHIVE_SHA256 = "b4a006a8bcc4d6e1438911b003ae0816c9924ea595c5245a69db9ca4c6f4d377";
    /**
     * Holds the same value as SEVEN_ZIP_ARCHIVE_SHA256, so comparing against either gives the same
     * result.
     */
    static final String SEVEN_ZIP_ARCHIVE_SHA256_ALT = SEVEN_ZIP_ARCHIVE_SHA256;
    /**
     * These three APKs must be in every accepted payload; the member counts below are this length
     * plus 54, which is 57.
     */
    static final String[] REQUIRED_APK_PATHS = {
        "system/system_ext/priv-app/GoogleServicesFramework/GoogleServicesFramework.apk",
        "system/product/priv-app/PrebuiltGmsCoreVic/PrebuiltGmsCoreVic.apk",
        "system/product/priv-app/Phonesky/Phonesky.apk"
    };
    /**
     * 512 MiB (536870912 bytes), applied to the running total of all payload bytes, not to each
     * file.
     */
    private static final long MAX_PAYLOAD_BYTES = 512L * 1024L * 1024L;

    /**
     * Used only for the 7z digest; the zip branch does its own extraction.
     */
    public interface GoogleArchiveExtractor {
        void extract(File archive, File outputDirectory);
    }

    private GooglePluginVerifier() {}

    public static boolean isSupportedA15Sha256(String sha256) {
        return A15_PLUGIN_SHA256.equals(sha256) || SEVEN_ZIP_ARCHIVE_SHA256.equals(sha256);
    }

    /**
     * Wider than isSupportedA15Sha256 because it also accepts SECOND_SUPPORTED_SHA256, which
     * prepareGooglePluginWithProgress rejects.
     */
    public static boolean isSupportedGoogleDigest(String sha256) {
        return isSupportedA15Sha256(sha256) || SECOND_SUPPORTED_SHA256.equals(sha256);
    }

    /**
     * Paths must be relative and use forward slashes; a leading "./" or a trailing slash fails
     * every check.
     */
    public static boolean isAllowedGooglePath(String path) {
        if (Arrays.asList(REQUIRED_APK_PATHS).contains(path)) {
            return true;
        }
        if (path.equals("system/product/etc/permissions/privapp-permissions-google-p.xml")
            || path.equals("system/system_ext/etc/permissions/privapp-permissions-google-se.xml")
            || path.equals("system/etc/sysconfig/google-hiddenapi-package-whitelist.xml")
            || path.equals("system/product/etc/sysconfig/google.xml")) {
            return true;
        }
        // The character class allows dots, so the extra check rejects names such as lib..x.so; no
        // slash can match, so hits stay inside the two lib/arm64 folders.
        return path.matches("system/product/priv-app/(PrebuiltGmsCoreVic|Phonesky)/lib/arm64/lib[A-Za-z0-9_.-]+\\.so")
            && !path.contains("..");
    }

    public static void prepareGooglePlugin(File archive, File output, GoogleArchiveExtractor extractor)
        throws IOException {
        prepareGooglePluginWithProgress(archive, output, extractor, new ZipExpansionTracker(null));
    }

    public static void prepareGooglePluginWithProgress(
        File archive,
        File output,
        GoogleArchiveExtractor extractor,
        ZipExpansionTracker tracker
    ) throws IOException {
        // Progress bands: 5-10 for hashing the archive, 10-55 for zip extraction and 55-65 for
        // hashing the payload.
        String sha256 = PluginArchiveBuilder.sha256(
            archive,
            tracker.progressCallback(5, 10)
        );
        if (!isSupportedA15Sha256(sha256)) {
            throw new IOException("Unsupported A15 Google plugin SHA-256");
        }
        // mkdir fails if output already exists or its parent is missing, so each call needs a
        // fresh candidate directory.
        if (!output.mkdir()) {
            throw new IOException("Cannot create Google plugin candidate");
        }
        File payload = new File(output, "payload");
        if (!payload.mkdir()) {
            throw new IOException("Cannot create Google payload directory");
        }
        Set<String> names = new HashSet<>();
        List<String> files = new ArrayList<>();
        String canonicalSha256 = SEVEN_ZIP_ARCHIVE_SHA256;
        // The digest alone picks the format: only the 7z digest takes this branch, and the A15
        // digest is read as a zip.
        if (canonicalSha256.equals(sha256)) {
            // 7z archive magic bytes
            try (InputStream signature = new FileInputStream(archive)) {
                byte[] prefix = new byte[6];
                // A single read that returns fewer than six bytes is also treated as a bad
                // signature.
                if (signature.read(prefix) != prefix.length || !Arrays.equals(
                    prefix,
                    new byte[] {'7', 'z', (byte) 0xbc, (byte) 0xaf, '\'', 0x1c}
                )) {
                    throw new IOException("Invalid Google 7z signature");
                }
            }
            extractor.extract(archive, payload);
            hashPayloadTree(payload, payload, names, files, new long[] {0L}, tracker.progressCallback(55, 65));
            // The extractor's output is not checked entry by entry, so the tree walk enforces the
            // paths and the 57-file count.
            if (names.size() != REQUIRED_APK_PATHS.length + 54) {
                throw new IOException("Unexpected Google plugin member count");
            }
        } else {
            // ZipFile supplies only the central-directory entry count, while the data comes from
            // the local entries through ZipInputStream; the comparison after the loop ties the two
            // together.
            try (ZipFile zip = new ZipFile(archive);
                 ZipInputStream zipIn = new ZipInputStream(new BufferedInputStream(
                     new FileInputStream(archive)
                 ))) {
                if (zip.size() != REQUIRED_APK_PATHS.length + 54) {
                    throw new IOException("Unexpected Google plugin member count");
                }
                long estimatedTotal = ZipExpansionTracker.computeExpandedSize(archive);
                long extractedBytes = 0L;
                ZipExpansionTracker.ByteProgressListener extractProgress =
                    tracker.progressCallback(10, 55);
                ZipEntry entry;
                while ((entry = zipIn.getNextEntry()) != null) {
                    String name = entry.getName();
                    // names.add returns false on the second occurrence of a name, so duplicates
                    // are rejected along with directories and paths outside the allow-list.
                    if (entry.isDirectory() || !isAllowedGooglePath(name) || !names.add(name)) {
                        throw new IOException("Unexpected Google plugin member");
                    }
                    File target = new File(payload, name);
                    if (!target.getParentFile().isDirectory() && !target.getParentFile().mkdirs()) {
                        throw new IOException("Cannot create Google payload path");
                    }
                    try (FileOutputStream stream = new FileOutputStream(target)) {
                        byte[] buffer = new byte[65536];
                        int read;
                        while ((read = zipIn.read(buffer)) != -1) {
                            // The total is checked before the write, so the chunk that crosses 512
                            // MiB is never written.
                            extractedBytes += read;
                            if (extractedBytes > MAX_PAYLOAD_BYTES) {
                                throw new IOException("Google payload exceeds size limit");
                            }
                            stream.write(buffer, 0, read);
                            extractProgress.update(extractedBytes, estimatedTotal);
                        }
                        stream.getFD().sync();
                    }
                    zipIn.closeEntry();
                }
                // Catches a stream that yields fewer entries than the central directory lists, for
                // example 56 out of 57.
                if (names.size() != zip.size()) {
                    throw new IOException("Incomplete Google plugin archive");
                }
                // names is cleared so the tree walk repeats the duplicate and count checks on what
                // actually landed on disk.
                names.clear();
                hashPayloadTree(payload, payload, names, files, new long[] {0L}, tracker.progressCallback(55, 65));
            }
        }
        for (String path : REQUIRED_APK_PATHS) {
            if (!names.contains(path)) {
                throw new IOException("Google plugin APK is missing");
            }
        }
        // Sorting by path makes the manifest independent of the order listFiles returns.
        Collections.sort(files, Comparator.comparing(GooglePluginVerifier::extractPath));
        // Every line ends in "\n", including the last, and this exact text is what the pinned
        // digest covers.
        StringBuilder joined = new StringBuilder();
        for (String line : files) {
            joined.append(line).append("\n");
        }
        String manifestHash;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(
                joined.toString().getBytes(StandardCharsets.UTF_8)
            );
            StringBuilder hash = new StringBuilder();
            for (byte value : digest) {
                // value & 0xff turns a negative byte such as -1 into 255 so it prints as ff,
                // giving 64 lowercase hex characters.
                hash.append(String.format(Locale.ROOT, "%02x", value & 0xff));
            }
            manifestHash = hash.toString();
        } catch (NoSuchAlgorithmException exception) {
            throw new IOException("SHA-256 is unavailable", exception);
        }
        if (!manifestHash.equals("b6eb80b6b324546aeb784db61855cb70b74784a6731d5a9a2e27a9b41bc0f1af")) {
            throw new IOException("Google payload manifest differs");
        }
        try (FileOutputStream out = new FileOutputStream(new File(output, "files.sha256"))) {
            for (String file : files) {
                out.write((file + "\n").getBytes(StandardCharsets.UTF_8));
            }
            out.getFD().sync();
        }
    }

    /**
     * payloadRoot stays fixed for relative paths while directory descends; names, files and the
     * one-element totalBytes array are shared across all levels, so counts and sizes add up over
     * the whole tree.
     */
    private static void hashPayloadTree(
        File payloadRoot, File directory, Set<String> names,
        List<String> files, long[] totalBytes,
        ZipExpansionTracker.ByteProgressListener progress
    ) throws IOException {
        File[] entries = directory.listFiles();
        if (entries == null) {
            throw new IOException("Cannot enumerate Google payload");
        }
        for (File file : entries) {
            KernelUpgradeFiles.validateFile(file);
            // Relativizing URIs gives a forward-slash path, and an existing directory's path ends
            // in "/", for example system/product/, which the directory pattern expects.
            String path = payloadRoot.toURI().relativize(file.toURI()).getPath();
            if (file.isDirectory()) {
                if (!path.matches("system/(?:[A-Za-z0-9_.-]+/)*")
                    || path.contains("..") || path.length() > 256) {
                    throw new IOException("Unexpected Google payload directory");
                }
                hashPayloadTree(payloadRoot, file, names, files, totalBytes, progress);
                continue;
            }
            // names.size() > 57 stops the walk as soon as a 58th file appears, before that file is
            // hashed.
            if (!file.isFile() || !isAllowedGooglePath(path)
                || !names.add(path) || names.size() > 57) {
                throw new IOException("Unexpected Google payload file");
            }
            totalBytes[0] += file.length();
            if (totalBytes[0] > MAX_PAYLOAD_BYTES) {
                throw new IOException("Google payload exceeds size limit");
            }
            // Opening in "rw" mode lets files written by the external extractor be synced as well.
            try (RandomAccessFile synced = new RandomAccessFile(file, "rw")) {
                synced.getFD().sync();
            }
            // Zero-based position of this file, for example 0 for the first, which places its byte
            // progress in its own band.
            int index = names.size() - 1;
            files.add(PluginArchiveBuilder.sha256(
                file, (done, total) -> reportScaledProgress(progress, index, done, total)
            ) + "  " + path);
            // After file i this reports (i+1)/57, the same fraction reportScaledProgress reaches
            // at (i+1)*10000 out of 570000.
            progress.update(names.size(), 57L);
        }
    }

    // Drops the 64-character hash and the two-space separator
    static String extractPath(String line) {
        return line.substring(66);
    }

    private static void reportScaledProgress(
        ZipExpansionTracker.ByteProgressListener listener,
        int index, long done, long total
    ) {
        // Skips zero-length files so there is no division by zero. Each file gets 10000 of 570000
        // units, so index 2 at 50 of 100 bytes gives 20000 + 5000 = 25000.
        if (total > 0) {
            long scaled = index * 10000L + (long) ((done / (double) total) * 10000.0);
            listener.update(scaled, 57 * 10000L);
        }
    }

    static void reportProgress(ZipExpansionTracker.ByteProgressListener listener, int index, long done, long total) {
        reportScaledProgress(listener, index, done, total);
    }
}
