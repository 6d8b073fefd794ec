/*
 * Unpacks a five-entry plugin archive and then the inner APK it carries into a new output
 * directory, enforcing fixed entry names, order and size caps at every step. extractPlugin stages
 * the plugin's entries in a temporary sibling directory, checks the runtime files and the inner
 * APK's SHA-256, and hands the APK to unpackMagiskApk. That method copies the listed payload files
 * into "payload", adds a copy of the APK, and writes a sorted digest list to files.sha256. A
 * ZipExpansionTracker session is shared through both stages, and each stage reports into its own
 * slice of the progress range.
 */
package com.galtator.sdk.gradleplugin;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

final class MagiskApkUnpacker {

    /**
     * Compared against the digest of the staged manager.apk; any other inner APK is rejected
     * before it is unpacked.
     */
    static final String MAGISK_APK_SHA256 =
            "e0d32d2123532860f97123d927b1bb86c4e08e6fd8a48bfc6b5bee0afae9ebd5";
    /**
     * Maps an APK entry path to the file name it is written under in "payload". Its values are
     * also the set of files that must all be present, for example "lib/arm64-v8a/libmagisk.so"
     * maps to "magisk".
     */
    private static final Map<String, String> PAYLOAD_NAMES =
            new LinkedHashMap<String, String>();
    /**
     * The cap for a single entry, the plugin file, the inner APK and any file copy, which is 64
     * MiB.
     */
    private static final long MAX_ENTRY_SIZE = 64L * 1024L * 1024L;
    /**
     * The cap on decompressed bytes summed over all APK entries, including entries that are read
     * but not written, which is 128 MiB.
     */
    private static final long MAX_EXPANDED_SIZE = 128L * 1024L * 1024L;

    static {
        for (String name : new String[] {
                "magisk", "busybox", "magiskpolicy", "magiskboot", "magiskinit"
        }) {
            PAYLOAD_NAMES.put("lib/arm64-v8a/lib" + name + ".so", name);
        }
        for (String name : new String[] {
                "util_functions.sh", "module_installer.sh", "app_functions.sh",
                "addon.d.sh", "boot_patch.sh", "stub.apk"
        }) {
            PAYLOAD_NAMES.put("assets/" + name, name);
        }
    }

    private MagiskApkUnpacker() {
    }

    public static void extractPlugin(File plugin, File outputDir) throws IOException {
        extractPlugin(plugin, outputDir, new ZipExpansionTracker(null));
    }

    /**
     * Expects outputDir not to exist yet, because unpackMagiskApk creates it. On success outputDir
     * holds payload, files.sha256 and runtime, and the staging directory is removed whether the
     * method succeeds or throws.
     */
    public static void extractPlugin(File plugin, File outputDir, ZipExpansionTracker session)
            throws IOException {
        String[] expected = {
                "plugin.properties", "plugin.sig", "manager.apk",
                "runtime/runtime.sh", "runtime/bootstrap.sh"
        };
        if (plugin.length() <= 0L || plugin.length() > MAX_ENTRY_SIZE) {
            throw new IOException("Magisk plugin size exceeds limit");
        }
        // Staging sits beside the plugin under a random name, so the rename of runtime further
        // down stays within one directory tree, and concurrent runs do not collide.
        File root = plugin.getCanonicalFile().getParentFile();
        File extract = new File(root, "magisk-package-" + UUID.randomUUID());
        if (!extract.mkdir()) {
            throw new IOException("Cannot create plugin package staging");
        }
        File runtime = new File(extract, "runtime");
        if (!runtime.mkdir()) {
            throw new IOException("Cannot create plugin runtime staging");
        }
        try {
            // Gives the total uncompressed size that the copied byte count is measured against for
            // the 5 to 40 progress slice.
            long expandedSize = ZipExpansionTracker.computeExpandedSize(plugin);
            ZipExpansionTracker.ByteProgressListener progress = session.progressCallback(5, 40);
            try (ZipFile zip = new ZipFile(plugin);
                 ZipInputStream input = new ZipInputStream(
                         new BufferedInputStream(new FileInputStream(plugin)))) {
                // The central directory is checked first, and the local headers are checked again
                // below, so both views of the archive have to agree on names and order.
                if (zip.size() != expected.length) {
                    throw new IOException("Magisk plugin requires exactly five files");
                }
                // The central directory must list exactly the expected entries in order.
                Enumeration<? extends ZipEntry> entries = zip.entries();
                for (String name : expected) {
                    ZipEntry entry = entries.nextElement();
                    if (!name.equals(entry.getName()) || entry.isDirectory()) {
                        throw new IOException("Unexpected central plugin entry");
                    }
                }
                byte[] buffer = new byte[64 * 1024];
                int index = 0;
                long copied = 0L;
                ZipEntry entry;
                // Index picks the target and the cap. Entry 0, plugin.properties, has a cap of
                // 2048 bytes, and entry 1, plugin.sig, has a cap of 384, and both go into runtime.
                // Entry 2, manager.apk, goes to the staging root with the 64 MiB cap. Entries 3
                // and 4 lose their "runtime/" prefix, so "runtime/runtime.sh" becomes
                // runtime/runtime.sh, and each has a 1 MiB cap.
                while ((entry = input.getNextEntry()) != null) {
                    if (index >= expected.length || !expected[index].equals(entry.getName())
                            || entry.isDirectory()) {
                        throw new IOException("Unexpected Magisk plugin entry");
                    }
                    File parent = index == 2 ? extract : runtime;
                    File output = new File(parent, index < 3
                            ? expected[index] : expected[index].substring("runtime/".length()));
                    long limit = index == 2 ? MAX_ENTRY_SIZE
                            : index == 1 ? 384L
                            : index == 0 ? 2048L
                            : 1048576L;
                    long size = 0L;
                    try (FileOutputStream fileOutput = new FileOutputStream(output)) {
                        int length;
                        while ((length = input.read(buffer)) != -1) {
                            size += length;
                            // The cap is checked before the write, so no more than limit bytes
                            // reach disk before the entry is rejected.
                            if (size > limit) {
                                throw new IOException("Plugin entry exceeds limit");
                            }
                            fileOutput.write(buffer, 0, length);
                            copied += length;
                            progress.update(copied, expandedSize);
                        }
                        // Every entry must have content. A zero-length entry fails here even if
                        // its name matched.
                        if (size == 0L) {
                            throw new IOException("Empty plugin entry");
                        }
                        fileOutput.getFD().sync();
                    }
                    input.closeEntry();
                    index++;
                }
                // Catches a local stream that ends early even though the central directory listed
                // all five entries.
                if (index != expected.length) {
                    throw new IOException("Incomplete plugin package");
                }
            }
            // The runtime directory is verified only after all five entries are fully written.
            PluginVerifier.verifyRuntimeDirectory(runtime);
            File manager = new File(extract, "manager.apk");
            String sha = PluginArchiveBuilder.sha256(manager, session.progressCallback(40, 50));
            if (!MAGISK_APK_SHA256.equals(sha)) {
                throw new IOException("Unsupported inner Magisk APK SHA-256");
            }
            unpackMagiskApk(manager, outputDir, session);
            // This runs only after unpackMagiskApk has created outputDir, and it moves runtime out
            // of the staging directory so the cleanup in the finally block leaves it in place.
            if (!runtime.renameTo(new File(outputDir, "runtime"))) {
                throw new IOException("Cannot stage plugin runtime");
            }
        } finally {
            KernelUpgradeFiles.deleteRecursively(extract);
        }
    }

    public static void unpackMagiskApk(File apk, File outputDir) throws IOException {
        unpackMagiskApk(apk, outputDir, new ZipExpansionTracker(null));
    }

    /**
     * mkdir fails if outputDir already exists or its parent is missing, so a second run into the
     * same directory fails instead of merging files. Every entry is streamed fully, so the
     * expanded-size cap covers entries that are not extracted as well.
     */
    public static void unpackMagiskApk(File apk, File outputDir, ZipExpansionTracker session)
            throws IOException {
        if (apk.length() <= 0L || apk.length() > MAX_ENTRY_SIZE) {
            throw new IOException("Magisk APK size exceeds limit");
        }
        if (!outputDir.mkdir()) {
            throw new IOException("Candidate directory already exists or cannot be created");
        }
        File payload = new File(outputDir, "payload");
        if (!payload.mkdir()) {
            throw new IOException("Cannot create Magisk payload directory");
        }
        Set<String> seen = new HashSet<String>();
        Set<String> payloads = new HashSet<String>();
        byte[] buffer = new byte[64 * 1024];
        long expandedTotal = 0L;
        long totalSize = ZipExpansionTracker.computeExpandedSize(apk);
        ZipExpansionTracker.ByteProgressListener progress = session.progressCallback(50, 80);
        try (ZipFile zip = new ZipFile(apk);
             ZipInputStream input = new ZipInputStream(
                     new BufferedInputStream(new FileInputStream(apk)))) {
            ZipEntry entry;
            while ((entry = input.getNextEntry()) != null) {
                String name = entry.getName();
                // Runs before any name-based lookup, so traversal or control characters fail fast.
                validateEntryPath(name);
                boolean directory = name.endsWith("/");
                // A trailing slash is dropped so that "lib/" and "lib" count as the same name in
                // the duplicate check.
                String normalized = directory
                        ? name.substring(0, name.length() - 1) : name;
                // An entry whose name was already seen is rejected, and so is the entry that
                // pushes the count of distinct names past 4096.
                if (!seen.add(normalized) || seen.size() > 4096) {
                    throw new IOException("Duplicate or excessive Magisk APK entries");
                }
                // getSize is -1 when the header does not record a size, so this only rejects
                // declared oversizes. The byte count below enforces the cap in all cases.
                if (entry.getSize() > MAX_ENTRY_SIZE) {
                    throw new IOException("Magisk APK entry size exceeds limit");
                }
                String targetName = PAYLOAD_NAMES.get(name);
                // Entries that are not in PAYLOAD_NAMES are still read to the end so that their
                // bytes count toward expandedTotal, but they are discarded.
                FileOutputStream output = targetName == null
                        ? null : new FileOutputStream(new File(payload, targetName));
                long size = 0L;
                int length;
                try {
                    while ((length = input.read(buffer)) != -1) {
                        size += length;
                        expandedTotal += length;
                        if (size > MAX_ENTRY_SIZE || expandedTotal > MAX_EXPANDED_SIZE) {
                            throw new IOException("Magisk APK expanded size exceeds limit");
                        }
                        if (output != null) {
                            output.write(buffer, 0, length);
                        }
                        progress.update(expandedTotal, totalSize);
                    }
                    if (output != null) {
                        output.getFD().sync();
                    }
                } finally {
                    if (output != null) {
                        output.close();
                    }
                }
                input.closeEntry();
                // Directory entries must carry no data. A payload entry must not be empty,
                // otherwise it is not recorded as present.
                if (directory && size != 0L) {
                    throw new IOException("Magisk APK directory entry has invalid size");
                }
                if (targetName != null) {
                    if (size == 0L) {
                        throw new IOException("Empty Magisk payload file: " + targetName);
                    }
                    payloads.add(targetName);
                }
            }
        }
        // Every mapped file must have been written with content. One missing file fails the whole
        // unpack, even though its siblings are already on disk.
        for (String required : PAYLOAD_NAMES.values()) {
            if (!payloads.contains(required)) {
                throw new IOException("Incomplete Magisk APK: " + required);
            }
        }
        // The APK itself is included so that files.sha256 also covers it.
        copyFile(apk, new File(payload, "manager.apk"),
            session.progressCallback(80, 90));
        List<String> lines = new ArrayList<String>();
        Set<String> required = new LinkedHashSet<String>(payloads);
        required.add("manager.apk");
        long hashTotal = 0L;
        for (String relative : required) {
            hashTotal += new File(payload, relative).length();
        }
        long totalBytes = hashTotal;
        ZipExpansionTracker.ByteProgressListener hashProgress = session.progressCallback(90, 95);
        long hashOffset = 0L;
        // Progress is continuous over all hashed files. If the first file is 1000 bytes of a 5000
        // total, then 200 bytes into the second file reports 1200 of 5000.
        for (String relative : required) {
            File file = new File(payload, relative);
            long offset = hashOffset;
            // Report progress across all hashed files rather than per file.
            String digest = PluginArchiveBuilder.sha256(
                    file,
                    (hashed, fileSize) -> hashProgress.update(offset + hashed, totalBytes));
            // The line layout is the digest, two spaces, then a path relative to payload, which is
            // the text format used by sha256sum.
            lines.add(digest + "  " + relative);
            hashOffset += file.length();
        }
        // Lines begin with the digest, so sorting orders them by digest, which makes the file's
        // content independent of HashSet iteration order.
        Collections.sort(lines);
        try (FileOutputStream output =
                     new FileOutputStream(new File(outputDir, "files.sha256"))) {
            for (String line : lines) {
                output.write((line + "\n").getBytes("UTF-8"));
            }
            output.getFD().sync();
        }
    }

    /**
     * Rejects empty names, absolute paths, backslashes, empty segments from "//", control
     * characters, DEL, and "." or ".." segments.
     */
    private static void validateEntryPath(String path) throws IOException {
        if (path.isEmpty() || path.startsWith("/") || path.contains("\\")
                || path.contains("//")) {
            throw new IOException("Invalid Magisk APK path");
        }
        for (int index = 0; index < path.length(); index++) {
            if (path.charAt(index) < 0x20 || path.charAt(index) == 0x7F) {
                throw new IOException("Invalid Magisk APK path");
            }
        }
        // split drops trailing empty strings, so a directory name like "assets/" passes, while
        // empty inner segments were already rejected by the "//" check.
        for (String segment : path.split("/")) {
            if (segment.equals(".") || segment.equals("..")) {
                throw new IOException("Magisk APK path traversal");
            }
        }
    }

    public static String copyAndHash(File input, File output) throws IOException {
        return copyAndHash(input, output, new ZipExpansionTracker(null));
    }

    /**
     * Uses only the 0 to 5 slice of the session's progress range: copying reports in 0 to 3 and
     * hashing in 3 to 5.
     */
    public static String copyAndHash(File input, File output, ZipExpansionTracker progressSession)
            throws IOException {
        copyFile(input, output, progressSession.progressCallback(0, 3));
        return PluginArchiveBuilder.sha256(
                output, progressSession.progressCallback(3, 5));
    }

    /**
     * Copies at most MAX_ENTRY_SIZE bytes and rejects an empty source. The data is synced to disk
     * before the destination is closed, and progress may be null.
     */
    private static void copyFile(
            File input,
            File output,
            ZipExpansionTracker.ByteProgressListener progress) throws IOException {
        try (InputStream source = new FileInputStream(input);
             FileOutputStream destination = new FileOutputStream(output)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            long copied = 0L;
            while ((read = source.read(buffer)) != -1) {
                copied += read;
                if (copied > MAX_ENTRY_SIZE) {
                    throw new IOException("Magisk APK size exceeds limit");
                }
                destination.write(buffer, 0, read);
                if (progress != null) {
                    // The input length is read on each chunk and serves as the total for the
                    // progress callback.
                    progress.update(copied, input.length());
                }
            }
            if (copied == 0L) {
                throw new IOException("Magisk APK is empty");
            }
            destination.getFD().sync();
        }
    }

    /**
     * Moves a file's hash progress past the bytes of the files hashed before it.
     */
    static void reportProgress(ZipExpansionTracker.ByteProgressListener listener, long offset, long totalBytes, long hashed, long fileSize) {
        listener.update(offset + hashed, totalBytes);
    }
}
