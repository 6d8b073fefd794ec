/*
 * Checks a zip plugin archive and unpacks it into a new candidate directory, and provides SHA-256
 * hashing and copy helpers used by KernelPluginArchives. buildPlugin streams the zip once. It
 * rejects any entry whose name is malformed or repeated, exceeds the entry limit, or is not
 * allowed for the type. It writes the accepted files under payload/ and records each file's SHA-1.
 * After the stream it confirms that the type's required files exist and writes the sorted SHA-1
 * lines to files.sha1. Digest and I/O failures are raised as IOException.
 */
package com.galtator.sdk.gradleplugin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

final class PluginArchiveBuilder {
    /**
     * 512 MiB (536,870,912 bytes), applied to the total across all entries in buildPlugin and to
     * the copied length in copyWithDigest.
     */
    private static final long MAX_ARCHIVE_BYTES = 512L * 1024 * 1024;
    /**
     * For "gms", an entry under one of these directories is accepted only if it ends in .apk;
     * deeper paths below a prefix match too.
     */
    private static final String[] systemAppPrefixes = new String[]{
        "system/app/GoogleCalendarSyncAdapter/", "system/app/GoogleContactsSyncAdapter/",
        "system/app/GoogleExtShared/", "system/app/GoogleTTS/", "system/priv-app/ConfigUpdater/",
        "system/priv-app/GoogleBackupTransport/", "system/priv-app/GoogleExtServices/",
        "system/priv-app/GoogleExtShared/", "system/priv-app/GoogleFeedback/",
        "system/priv-app/GoogleLoginService/", "system/priv-app/GoogleOneTimeInitializer/",
        "system/priv-app/GooglePartnerSetup/", "system/priv-app/GoogleServicesFramework/",
        "system/priv-app/Phonesky/", "system/priv-app/PrebuiltGmsCore/"
    };
    /**
     * Exact paths accepted for "gms", in addition to the .apk prefixes.
     */
    private static final Set<String> allowedPaths = new HashSet<>(Arrays.asList(
        "system/build.prop", "system/etc/default-permissions/default-permissions.xml",
        "system/etc/default-permissions/opengapps-permissions.xml",
        "system/etc/permissions/com.google.android.dialer.support.xml",
        "system/etc/permissions/com.google.android.maps.xml",
        "system/etc/permissions/com.google.android.media.effects.xml",
        "system/etc/preferred-apps/google.xml", "system/etc/sysconfig/dialer_experience.xml",
        "system/etc/sysconfig/google.xml", "system/etc/sysconfig/google_build.xml",
        "system/etc/sysconfig/google_exclusives_enable.xml", "system/etc/sysconfig/nexus.xml",
        "system/framework/com.google.android.dialer.support.jar",
        "system/framework/com.google.android.maps.jar",
        "system/framework/com.google.android.media.effects.jar",
        "system/lib64/libjni_latinimegoogle.so"
    ));

    private static boolean isAllowedEntry(String path, String type) {
        // A "root" archive may contain only these two files, and neither the exact-path set nor
        // the prefixes apply to it; for example, system/build.prop is accepted for "gms" but
        // rejected for "root".
        if ("root".equals(type)) {
            return path.equals("system/xbin/daemonsu") || path.equals("system/app/superuser/superuser.apk");
        }
        if (PluginArchiveBuilder.allowedPaths.contains(path)) {
            return true;
        }
        for (String prefix : PluginArchiveBuilder.systemAppPrefixes) {
            // Example: system/priv-app/Phonesky/Phonesky.apk passes, while
            // system/priv-app/Phonesky/lib/x.so does not.
            if (path.startsWith(prefix) && path.endsWith(".apk")) {
                return true;
            }
        }
        return false;
    }

    public static void buildPlugin(File archive, File directory, String type) throws IOException {
        buildPlugin(archive, directory, type, new ZipExpansionTracker(null));
    }

    public static void buildPlugin(
            File archive, File directory, String type, ZipExpansionTracker tracker) throws IOException {
        // One further type string goes to a separate unpacker and skips every check below.
        if ("magisk".equals(type)) {
            MagiskApkUnpacker.extractPlugin(archive, directory, tracker);
            return;
        }
        if (!"root".equals(type) && !"gms".equals(type)) {
            throw new IOException("Unsupported plugin type");
        }
        // mkdir fails when the directory already exists, so each call needs a fresh path and never
        // writes into an earlier candidate.
        if (!directory.mkdir()) {
            throw new IOException("Candidate directory already exists or cannot be created");
        }
        File payloadDirectory = new File(directory, "payload");
        if (!payloadDirectory.mkdir()) {
            throw new IOException("Cannot create payload directory");
        }
        Set<String> seenEntries = new HashSet<>();
        List<String> checksums = new ArrayList<>();
        byte[] buffer = new byte[64 * 1024];
        long expanded = 0L;
        // The precomputed expanded size serves only as the total passed to the progress listener;
        // the size cap below counts the bytes actually read.
        long verifyTotal = ZipExpansionTracker.computeExpandedSize(archive);
        ZipExpansionTracker.ByteProgressListener byteListener = tracker.progressCallback(5, 95);
        try (ZipInputStream zipInput = new ZipInputStream(
                new BufferedInputStream(new FileInputStream(archive)))) {
            ZipEntry entry;
            while ((entry = zipInput.getNextEntry()) != null) {
                String name = entry.getName();
                // Names may use only ASCII letters, digits, underscore, dot, slash and hyphen;
                // with no leading slash and no empty segment, each name stays relative to
                // payload/.
                if (!name.matches("[A-Za-z0-9_./-]+") || name.startsWith("/") || name.contains("//")) {
                    throw new IOException("Invalid archive path");
                }
                for (String segment : name.split("/")) {
                    // Example: system/../x passes the character check but fails here.
                    if (segment.equals(".") || segment.equals("..")) {
                        throw new IOException("Archive path traversal");
                    }
                }
                // Directory entries also count toward the duplicate check and the 512 limit,
                // because this runs before they are skipped; the 513th distinct name fails.
                if (!seenEntries.add(name) || seenEntries.size() > 512) {
                    throw new IOException("Duplicate or excessive archive entries");
                }
                if (entry.isDirectory()) {
                    continue;
                }
                // Directories never reach this check and create no folders; the parent folders of
                // files are made as needed below.
                if (!isAllowedEntry(name, type)) {
                    throw new IOException("Unexpected plugin file: " + name);
                }
                MessageDigest digest = newDigest("SHA-1");
                File output = new File(payloadDirectory, name);
                // build.prop is read and counted but neither extracted nor listed in files.sha1
                boolean skipWrite = name.equals("system/build.prop");
                if (!skipWrite && !output.getParentFile().isDirectory() && !output.getParentFile().mkdirs()) {
                    throw new IOException("Cannot create plugin directory");
                }
                try (OutputStream stream = skipWrite ? new ByteArrayOutputStream() : new FileOutputStream(output)) {
                    int size;
                    while ((size = zipInput.read(buffer)) != -1) {
                        // expanded accumulates over all entries, so many small files together
                        // still reach the cap.
                        expanded += size;
                        if (expanded > MAX_ARCHIVE_BYTES) {
                            throw new IOException("Plugin expanded size exceeds limit");
                        }
                        digest.update(buffer, 0, size);
                        if (!skipWrite) {
                            stream.write(buffer, 0, size);
                        }
                        // Called after every chunk with the running total across entries and the
                        // precomputed size.
                        byteListener.update(expanded, verifyTotal);
                    }
                    if (stream instanceof FileOutputStream) {
                        ((FileOutputStream) stream).getFD().sync();
                    }
                }
                zipInput.closeEntry();
                if (!skipWrite) {
                    // Each line is the 40-character lowercase hex SHA-1, one space, and the entry
                    // name.
                    checksums.add(toHex(digest.digest()) + " " + name);
                }
            }
        }
        String[] required;
        if ("root".equals(type)) {
            required = new String[]{"system/xbin/daemonsu", "system/app/superuser/superuser.apk"};
        } else {
            required = new String[]{
                "system/priv-app/PrebuiltGmsCore/PrebuiltGmsCore.apk",
                "system/priv-app/GoogleServicesFramework/GoogleServicesFramework.apk",
                "system/priv-app/Phonesky/Phonesky.apk"
            };
        }
        for (String requiredEntry : required) {
            // Checked on disk after extraction, so an archive whose entries all passed still fails
            // if a required file was absent from it.
            if (!new File(payloadDirectory, requiredEntry).isFile()) {
                throw new IOException("Incomplete plugin: " + requiredEntry);
            }
        }
        // Sorting makes files.sha1 independent of entry order in the zip; since each line starts
        // with its hash, the lines end up ordered by SHA-1.
        Collections.sort(checksums);
        try (Writer writer = new OutputStreamWriter(
                new FileOutputStream(new File(directory, "files.sha1")), "UTF-8")) {
            for (String value : checksums) {
                writer.write(value + "\n");
            }
        }
    }

    public static String copyWithDigest(File source, File destination) throws IOException {
        return copyWithDigest(
                source,
                destination,
                null);
    }

    public static String copyWithDigest(
            File source,
            File destination,
            ZipExpansionTracker.ByteProgressListener progress) throws IOException {
        MessageDigest digest = newDigest("SHA-256");
        // The length is read once before copying and is used only as the progress total.
        long total = source.length();
        try (InputStream input = new FileInputStream(source);
             FileOutputStream stream = new FileOutputStream(destination)) {
            byte[] buffer = new byte[64 * 1024];
            long copied = 0L;
            int size;
            while ((size = input.read(buffer)) != -1) {
                copied += size;
                // The check runs before the chunk is written, so an oversized source leaves at
                // most 512 MiB in destination when the exception is thrown.
                if (copied > MAX_ARCHIVE_BYTES) {
                    throw new IOException("Plugin archive size exceeds limit");
                }
                stream.write(buffer, 0, size);
                digest.update(buffer, 0, size);
                if (progress != null) {
                    progress.update(copied, total);
                }
            }
            // The copy is flushed to disk before the digest is returned, so a caller that renames
            // it next publishes data already on disk.
            stream.getFD().sync();
        }
        return toHex(digest.digest());
    }

    /**
     * Reads the whole file with no size limit; the result is 64 lowercase hex characters.
     */
    public static String sha256(File file) throws IOException {
        return sha256(file, null);
    }

    public static String sha256(
            File file,
            ZipExpansionTracker.ByteProgressListener progress) throws IOException {
        MessageDigest digest = newDigest("SHA-256");
        long totalSize = file.length();
        try (InputStream input = new FileInputStream(file)) {
            byte[] buffer = new byte[64 * 1024];
            int size;
            long processed = 0L;
            while ((size = input.read(buffer)) != -1) {
                digest.update(buffer, 0, size);
                processed += size;
                if (progress != null) {
                    progress.update(processed, totalSize);
                }
            }
        }
        return toHex(digest.digest());
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte value : bytes) {
            // Masking with 0xff turns a negative byte into 0 to 255 before formatting: byte -1
            // becomes 255 and prints as "ff", and 10 prints as "0a".
            hex.append(String.format(Locale.ROOT, "%02x", value & 0xff));
        }
        return hex.toString();
    }

    /**
     * Wraps the checked NoSuchAlgorithmException so that callers handle only IOException.
     */
    private static MessageDigest newDigest(String algorithm) throws IOException {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException("Digest unavailable", e);
        }
    }

    public PluginArchiveBuilder() {
    }
}
