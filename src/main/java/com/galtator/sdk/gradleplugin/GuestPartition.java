/*
 * Reads a guest filesystem kept as a directory of per-inode host files, optionally overlaid on a
 * read-only compact image file, and can stage new regular files into a separate output directory
 * in the same on-disk layout. The constructor validates the superblock file, the optional compact
 * image and the inode buckets, and checks that inode 0 is a directory. Lookups go through resolve,
 * which walks directory maps from loadDirectory over inodes from loadInode, both cached per
 * instance. Staging runs on a second, private instance: it indexes every inode, allocates new
 * inodes in memory, then writes the data and metadata of every touched inode plus a new
 * superblock.
 */
package com.galtator.sdk.gradleplugin;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class GuestPartition implements AutoCloseable {

    /**
     * Inode numbers must fit in an unsigned 32-bit value, which also matches the at most 8 hex
     * digits that text directory entries may hold.
     */
    private static final long MAX_INODE = 0xFFFFFFFFL;
    /**
     * Upper bound on file data and directory contents read into memory; readGuestFile callers may
     * ask for less but never more.
     */
    private static final int DATA_MAX_BYTES = 64 * 1024 * 1024;
    private static final int METADATA_MAX_BYTES = 1024 * 1024;
    private final File partitionDir;
    /**
     * Every inode loaded or allocated, keyed by number, so one number always maps to one Inode
     * object and changes to its metadata or children stay visible to later lookups on this
     * instance.
     */
    private final Map<Long, Inode> inodeCache = new LinkedHashMap<>();
    /**
     * Next number to allocate; starts from the superblock counter and is raised past every inode
     * number seen in the image, in bucket file names and in directory entries.
     */
    private long nextInode;
    /**
     * Open only when the partition contains the compact image file; null otherwise and after
     * close.
     */
    private RandomAccessFile compactImage;
    private long compactInodeCount;

    /**
     * In-memory inode: metadata is a 40-byte header followed by an attribute block, the mode sits
     * at header offset 8, and dataOffset is used only for inodes read from the compact image.
     */
    public static final class Inode {
        long inodeNumber;
        byte[] metadata;
        long size;
        long dataOffset;
        boolean fromHostFile;
        Map<String, Long> children;
        File backingFile;

        /**
         * Masks the mode to its type bits; this code accepts 0x4000 (directory), 0x8000 (regular
         * file) and 0xA000 (symlink).
         */
        public int getFileType() {
            return readInt(metadata, 8) & 0xF000;
        }

        private Inode() {
        }
    }

    /**
     * Opens and validates a partition directory; on any IO or runtime failure the compact image is
     * closed before the exception is rethrown, so a half-built instance holds no open file.
     */
    public GuestPartition(File partitionDir) throws IOException {
        this.partitionDir = partitionDir.getAbsoluteFile();
        rejectSymlink(this.partitionDir);
        if (!this.partitionDir.isDirectory()) {
            throw new IOException("Guest partition is unavailable");
        }
        try {
            // A "cache" entry anywhere in the partition root makes the whole partition unreadable
            // here.
            if (existsCaseSensitive(new File(this.partitionDir, "cache"))) {
                throw new IOException("Cached guest partitions are unsupported");
            }
            // Reading with a limit of 16 rejects larger files, and the length test rejects shorter
            // ones, so the superblock is exactly 16 bytes: a magic value, a header size that must
            // equal 16, and an 8-byte little-endian inode counter.
            byte[] block = readBoundedFile(new File(this.partitionDir, "vblock"), 16);
            if (block.length != 16 || readLeInt(block, 0) != 0x56424C4B
                    || readLeInt(block, 4) != 16) {
                throw new IOException("Invalid or chained guest partition superblock");
            }
            nextInode = ByteBuffer.wrap(block).order(ByteOrder.LITTLE_ENDIAN).getLong(8);
            if (nextInode < 1L || nextInode > MAX_INODE) {
                throw new IOException("Invalid guest inode counter");
            }
            File compact = new File(this.partitionDir, ".so");
            if (existsCaseSensitive(compact)) {
                rejectSymlink(compact);
                if (!compact.isFile()) {
                    throw new IOException("Compact guest image is not a file");
                }
                compactImage = new RandomAccessFile(compact, "r");
                byte[] header = readCompactRange(0L, 64);
                if (readLeInt(header, 0) != 0x564D4F53 || readLeInt(header, 4) != 64) {
                    throw new IOException("Invalid compact guest image header");
                }
                // The inode table holds compactInodeCount entries of 44 bytes after the 64-byte
                // header; for example 10 inodes need 64 + 440 = 504 bytes, so a shorter image is
                // rejected before any entry is read.
                compactInodeCount = readUnsignedInt(header, 8);
                if (compactInodeCount < 1L || compactInodeCount > 1_000_000L
                        || compactInodeCount * 44L + 64L > compactImage.length()) {
                    throw new IOException("Invalid compact guest inode table");
                }
                // Host-file inodes must not reuse numbers already occupied by the compact table.
                nextInode = Math.max(nextInode, compactInodeCount);
            }
            // Bucket scanning must come before any allocation so that nextInode already lies past
            // every host inode file.
            scanBuckets();
            // Loading inode 0 also validates its metadata, so a partition with an unreadable root
            // fails here.
            Inode root = loadInode(0L);
            if (root.getFileType() != 0x4000) {
                throw new IOException("Guest partition root is not a directory");
            }
        } catch (IOException | RuntimeException e) {
            // The image field may already be open at this point, so it is released before the
            // original error propagates; a failure while closing is attached as suppressed.
            try {
                close();
            } catch (IOException closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        // Clearing the field before closing makes a second close a no-op and makes later compact
        // reads fail with "range is unavailable" rather than use a closed file.
        if (compactImage != null) {
            RandomAccessFile image = compactImage;
            compactImage = null;
            image.close();
        }
    }

    public List<String> stagePlugins(Map<String, File> entries, File stagingDir)
            throws IOException {
        return stagePlugins(entries, stagingDir, null);
    }

    /**
     * Stages between 1 and 128 new files, keyed by guest relative path, into an empty or missing
     * staging directory outside the partition; returns the staged relative paths, each inode's
     * data file followed by its ".metadata" file, with "vblock" last.
     */
    public List<String> stagePlugins(Map<String, File> entries, File stagingDir,
            ZipExpansionTracker.ByteProgressListener progressListener)
            throws IOException {
        if (entries == null || entries.isEmpty() || entries.size() > 128) {
            throw new IOException("Invalid offline plugin file count");
        }
        File staging = stagingDir.getAbsoluteFile();
        rejectSymlink(staging);
        // The separator suffix keeps a sibling such as "part2" from matching "part" while still
        // catching any directory inside the partition.
        if (staging.equals(partitionDir)
                || staging.getPath().startsWith(partitionDir.getPath() + File.separator)) {
            throw new IOException("Offline staging overlaps the live partition");
        }
        if (existsCaseSensitive(staging)
                && (!staging.isDirectory() || listDirectory(staging).length != 0)) {
            throw new IOException("Offline staging directory is not empty");
        }
        // Staging mutates cached inodes and the counter, so it runs on a fresh instance and leaves
        // this instance's cache and counter unchanged.
        try (GuestPartition mutable = new GuestPartition(partitionDir)) {
            return mutable.stageEntries(entries, staging, progressListener);
        }
    }

    /**
     * Symlinks are followed along the path and a final symlink counts as present even if its
     * target is missing; only MissingPathException maps to false, and every other lookup error
     * still propagates.
     */
    public boolean exists(String relativePath) throws IOException {
        try {
            resolve(relativePath, true);
            return true;
        } catch (MissingPathException ignored) {
            return false;
        }
    }

    /**
     * Copies a regular file out of the guest only after its SHA-256 matches the expected lowercase
     * hex value, refusing to overwrite an existing target and refusing any symlink on the guest
     * path.
     */
    public void extractUpgrade(String relativePath, File target,
            String expectedSha256Hex) throws IOException {
        if (!verifyDigest(relativePath, expectedSha256Hex)) {
            throw new IOException("Google upgrade source digest differs: "
                    + relativePath);
        }
        // Resolved a second time because verifyDigest does not return the inode; the cache makes
        // this the same object.
        Inode inode = resolve(relativePath, false);
        rejectSymlink(target);
        if (existsCaseSensitive(target)) {
            throw new IOException("Google upgrade extraction target already exists");
        }
        KernelUpgradeFiles.ensureDirectory(target.getParentFile());
        try (OutputStream output = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            long remaining = inode.size;
            if (inode.fromHostFile) {
                try (InputStream input = new FileInputStream(
                        inodeFile(inode.inodeNumber, ""))) {
                    while (remaining > 0L) {
                        int read = input.read(buffer, 0,
                                (int) Math.min(buffer.length, remaining));
                        if (read < 0) {
                            throw new IOException("Google upgrade source is truncated");
                        }
                        output.write(buffer, 0, read);
                        remaining -= read;
                    }
                }
            } else {
                compactImage.seek(inode.dataOffset);
                while (remaining > 0L) {
                    int read = compactImage.read(buffer, 0,
                            (int) Math.min(buffer.length, remaining));
                    if (read < 0) {
                        throw new IOException("Google upgrade image is truncated");
                    }
                    output.write(buffer, 0, read);
                    remaining -= read;
                }
            }
        }
    }

    /**
     * Returns false only on a digest mismatch; a malformed expected value, a missing path, a
     * symlink on the path or a non-regular target all throw.
     */
    public boolean verifyDigest(String relativePath, String expectedSha256Hex)
            throws IOException {
        if (expectedSha256Hex == null
                || !expectedSha256Hex.matches("[a-f0-9]{64}")) {
            throw new IOException("Invalid expected guest digest");
        }
        Inode inode = resolve(relativePath, false);
        if (inode.getFileType() != 0x8000) {
            throw new IOException("Guest digest target is not a regular file");
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException("SHA-256 is unavailable", e);
        }
        byte[] buffer = new byte[64 * 1024];
        // Host-backed data is read for exactly the size recorded when the inode was loaded, and
        // the extra read after the loop fails if the file has since grown.
        if (inode.fromHostFile) {
            File source = inodeFile(inode.inodeNumber, "");
            rejectSymlink(source);
            try (InputStream input = new FileInputStream(source)) {
                long remaining = inode.size;
                while (remaining > 0L) {
                    int read = input.read(buffer, 0,
                            (int) Math.min(buffer.length, remaining));
                    if (read < 0) {
                        throw new IOException("Guest file changed during verification");
                    }
                    digest.update(buffer, 0, read);
                    remaining -= read;
                }
                if (input.read() != -1) {
                    throw new IOException("Guest file changed during verification");
                }
            }
        } else {
            // Compact data is read from the image at the offset that loadInode checked against the
            // image length.
            compactImage.seek(inode.dataOffset);
            long remaining = inode.size;
            while (remaining > 0L) {
                int read = compactImage.read(buffer, 0,
                        (int) Math.min(buffer.length, remaining));
                if (read < 0) {
                    throw new IOException("Compact guest file is truncated");
                }
                digest.update(buffer, 0, read);
                remaining -= read;
            }
        }
        StringBuilder actual = new StringBuilder();
        for (byte value : digest.digest()) {
            actual.append(String.format(Locale.ROOT, "%02x", value & 0xFF));
        }
        // Each byte is formatted as two lowercase hex digits, matching the lowercase-only pattern
        // required of the expected value, so the comparison is a plain string equality.
        return actual.toString().equals(expectedSha256Hex);
    }

    /**
     * Follows symlinks in intermediate positions, but a final symlink resolves to the link inode
     * itself, so the regular-file check rejects it.
     */
    public byte[] readGuestFile(String relativePath, int limit)
            throws IOException {
        if (limit < 0 || limit > DATA_MAX_BYTES) {
            throw new IOException("Invalid guest read limit");
        }
        Inode inode = resolve(relativePath, true);
        if (inode.getFileType() != 0x8000) {
            throw new IOException("Guest path is not a regular file");
        }
        byte[] data = readInodeData(inode, limit);
        return data;
    }

    // Walks the path from the root; intermediate symlinks are expanded and the
    // walk restarts, while a symlink in the final position is returned itself.
    private Inode resolve(String relativePath, boolean allowSymlinks)
            throws IOException {
        // An empty path yields no components and resolves to the root directory.
        List<String> components = splitPath(relativePath);
        int linkCount = 0;
        while (true) {
            // Each pass starts from the root; a symlink expansion replaces the component list and
            // begins a new pass.
            Inode current = loadInode(0L);
            boolean restart = false;
            for (int i = 0; i < components.size(); i++) {
                String component = components.get(i);
                Map<String, Long> children = loadDirectory(current);
                Long childInode = children.get(component);
                if (childInode == null) {
                    throw new MissingPathException(relativePath);
                }
                current = loadInode(childInode);
                if (current.getFileType() != 0xA000) {
                    continue;
                }
                // With symlinks disallowed, any symlink on the path fails, not only a final one.
                if (!allowSymlinks) {
                    throw new IOException("Guest symlink is not allowed");
                }
                // A final symlink is returned unexpanded; callers check its type themselves.
                if (i == components.size() - 1) {
                    return current;
                }
                // Caps expansions at 40 per lookup, so link loops end with an error instead of
                // restarting forever.
                if (++linkCount > 40) {
                    throw new IOException("Guest symlink is not allowed");
                }
                byte[] targetBytes = readInodeData(current, 4096);
                String target = new String(targetBytes, StandardCharsets.UTF_8);
                // One trailing NUL in the stored target is dropped; any other NUL, or an empty
                // target, is rejected.
                if (target.endsWith("\0")) {
                    target = target.substring(0, target.length() - 1);
                }
                if (target.isEmpty() || target.indexOf('\0') >= 0) {
                    throw new IOException("Invalid guest symlink target");
                }
                List<String> expanded = new ArrayList<>();
                // An absolute target must name the partition by its directory name, for example
                // "/system/bin/x" for a partition directory named "system" becomes "bin/x";
                // anything outside that prefix is rejected.
                if (target.startsWith("/")) {
                    String prefix = "/" + partitionDir.getName();
                    if (target.equals(prefix)) {
                        target = "";
                    } else if (target.startsWith(prefix + "/")) {
                        target = target.substring(prefix.length() + 1);
                    } else {
                        throw new IOException("Guest symlink escapes the partition");
                    }
                } else {
                    // A relative target is resolved against the link's parent: for components [a,
                    // b, c] where b links to "../x", expanded starts as [a], ".." pops it, and x
                    // plus the remaining c give [x, c].
                    expanded.addAll(components.subList(0, i));
                }
                // Popping from an empty list would climb above the partition root, so that case
                // throws.
                for (String part : target.split("/")) {
                    if (part.isEmpty() || part.equals(".")) {
                        continue;
                    }
                    if (part.equals("..")) {
                        if (expanded.isEmpty()) {
                            throw new IOException("Guest symlink escapes the partition");
                        }
                        expanded.remove(expanded.size() - 1);
                        continue;
                    }
                    validateComponent(part);
                    expanded.add(part);
                }
                // Components after the link are appended unchanged, and the new list is walked
                // from the root on the next pass.
                expanded.addAll(components.subList(i + 1, components.size()));
                components = expanded;
                restart = true;
                break;
            }
            if (!restart) {
                return current;
            }
        }
    }

    /**
     * Builds the new tree in memory first, so every validation error is raised before anything is
     * written to the staging directory.
     */
    private List<String> stageEntries(Map<String, File> entries, File stagingDir,
            ZipExpansionTracker.ByteProgressListener progressListener)
            throws IOException {
        indexInodes();
        // Sorting by path makes inode allocation order, and therefore the staged file names,
        // independent of the caller's map order.
        Map<String, File> ordered = new TreeMap<>(entries);
        Set<Inode> touched = new LinkedHashSet<>();
        long totalPayload = 0L;
        for (Map.Entry<String, File> entry : ordered.entrySet()) {
            List<String> components = splitPath(entry.getKey());
            if (components.isEmpty()) {
                throw new IOException("Empty offline plugin path");
            }
            rejectSymlink(entry.getValue());
            if (!entry.getValue().isFile()) {
                throw new IOException("Offline plugin source is not a regular file");
            }
            // Sizes are summed before any copying so a total above 1 GiB is refused up front.
            totalPayload += entry.getValue().length();
            if (totalPayload > 1024L * 1024L * 1024L) {
                throw new IOException("Offline plugin payload exceeds limit");
            }
            Inode current = loadInode(0L);
            for (int i = 0; i < components.size(); i++) {
                String component = components.get(i);
                Map<String, Long> children = loadDirectory(current);
                Long existing = children.get(component);
                boolean leaf = i == components.size() - 1;
                // Existing intermediate entries are followed without symlink expansion; a symlink
                // there is not a directory and is rejected.
                if (existing != null) {
                    current = loadInode(existing);
                    if (leaf) {
                        throw new IOException("Offline plugin destination already exists");
                    }
                    if (current.getFileType() != 0x4000) {
                        throw new IOException("Offline plugin ancestor is not a directory");
                    }
                    continue;
                }
                // New leaves get mode 0x81A4 (regular file, 0644) and new intermediates 0x41ED
                // (directory, 0755); a later entry under the same new directory finds it through
                // the cached children map.
                Inode child = allocateInode(leaf ? 0x81A4 : 0x41ED);
                if (leaf) {
                    child.backingFile = entry.getValue();
                    child.size = child.backingFile.length();
                } else {
                    child.children = new LinkedHashMap<>();
                }
                children.put(component, child.inodeNumber);
                // The field at offset 20, which allocation sets to 2 for a directory, grows by one
                // for each new subdirectory of its parent.
                if (!leaf) {
                    writeLeInt(current.metadata, 20,
                            readLeInt(current.metadata, 20) + 1);
                }
                // Offsets 24 and 28 of the parent are set to the current time in whole seconds,
                // truncated to 32 bits.
                writeLeInt(current.metadata, 24,
                        (int) (System.currentTimeMillis() / 1000L));
                writeLeInt(current.metadata, 28,
                        (int) (System.currentTimeMillis() / 1000L));
                // Both the changed parent and the new child must be written; the linked set keeps
                // first-touch order and writes each inode once.
                touched.add(current);
                touched.add(child);
                current = child;
            }
        }
        // Creation is checked only now, after all paths have been validated in memory.
        if (!stagingDir.mkdirs() && !stagingDir.isDirectory()) {
            throw new IOException("Cannot create offline staging directory");
        }
        rejectSymlink(stagingDir);
        List<String> emitted = new ArrayList<>();
        long totalPayloadBytes = 0L;
        for (File source : entries.values()) {
            totalPayloadBytes += source.length();
        }
        long completedPayloadBytes = 0L;
        // Each inode goes to its bucket path inside the staging directory, such as
        // "00000012/00012345" for inode 0x12345.
        for (Inode inode : touched) {
            String relative = inodePath(inode.inodeNumber);
            File data = new File(stagingDir, relative);
            if (!data.getParentFile().mkdirs() && !data.getParentFile().isDirectory()) {
                throw new IOException("Cannot create offline inode bucket");
            }
            // A touched directory is written in full, including unchanged entries, in the name=hex
            // text form that parseTextDirectory reads.
            if (inode.getFileType() == 0x4000) {
                StringBuilder text = new StringBuilder();
                for (Map.Entry<String, Long> child : loadDirectory(inode).entrySet()) {
                    text.append(child.getKey()).append('=')
                            .append(Long.toHexString(child.getValue())).append('\n');
                }
                writeBytes(data, text.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                // Every non-directory reaching this point must be a new leaf; an existing file
                // inode here would mean staging touched something it should not.
                if (inode.backingFile == null) {
                    throw new IOException("Unexpected offline inode mutation");
                }
                long written = 0L;
                try (InputStream input = new FileInputStream(inode.backingFile);
                     OutputStream output = new FileOutputStream(data)) {
                    byte[] buffer = new byte[64 * 1024];
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        written += read;
                        // Copying stops with an error if the source now holds more bytes than the
                        // length recorded during validation, or fewer once it ends.
                        if (written > inode.size) {
                            throw new IOException("Offline plugin source changed during staging");
                        }
                        output.write(buffer, 0, read);
                        if (progressListener != null) {
                            progressListener.update(
                                    completedPayloadBytes + written, totalPayloadBytes);
                        }
                    }
                    if (written != inode.size) {
                        throw new IOException("Offline plugin source changed during staging");
                    }
                    completedPayloadBytes += written;
                }
            }
            // Metadata is written for every touched inode, including existing parents whose time
            // fields were updated.
            writeBytes(new File(stagingDir, relative + ".metadata"), inode.metadata);
            emitted.add(relative);
            emitted.add(relative + ".metadata");
        }
        // The new superblock carries the raised counter so later allocations start past every
        // staged inode.
        ByteBuffer vblock = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        vblock.putInt(0x56424C4B).putInt(16).putLong(nextInode);
        writeBytes(new File(stagingDir, "vblock"), vblock.array());
        emitted.add("vblock");
        return Collections.unmodifiableList(emitted);
    }

    /**
     * Returns the cached inode when present; otherwise a host ".metadata" file takes precedence
     * over the compact table entry for the same number, and a number found in neither throws.
     */
    private Inode loadInode(long inodeNumber) throws IOException {
        if (inodeNumber < 0L || inodeNumber > MAX_INODE) {
            throw new IOException("Guest inode is outside the supported range");
        }
        Inode cached = inodeCache.get(inodeNumber);
        if (cached != null) {
            return cached;
        }
        Inode inode = new Inode();
        inode.inodeNumber = inodeNumber;
        File metadataFile = inodeFile(inodeNumber, ".metadata");
        // A host inode's size is the current length of its data file, which later reads use as the
        // exact expected length.
        if (existsCaseSensitive(metadataFile)) {
            inode.metadata = readBoundedFile(metadataFile, METADATA_MAX_BYTES);
            validateMetadata(inode.metadata);
            File data = inodeFile(inodeNumber, "");
            rejectSymlink(data);
            if (!data.isFile()) {
                throw new IOException("Sparse guest inode data is unavailable");
            }
            inode.size = data.length();
            inode.fromHostFile = true;
        } else if (compactImage != null && inodeNumber < compactInodeCount) {
            // Rebuild sparse-format metadata from the compact inode table entry.
            byte[] unit = readCompactRange(64L + inodeNumber * 44L, 44);
            // Table entries start at 64 + n * 44, so inode 3's entry is read from offset 196;
            // size, data offset and attribute length sit at entry offsets 28, 32 and 40.
            inode.size = readUnsignedInt(unit, 28);
            inode.dataOffset = readUnsignedInt(unit, 32);
            long metadataSize = readUnsignedInt(unit, 40);
            // Data is followed directly by its attribute bytes, and both must lie inside the image
            // and, unless both are empty, after the inode table.
            if (metadataSize > METADATA_MAX_BYTES - 40L
                    || inode.dataOffset + inode.size + metadataSize
                    > compactImage.length()
                    || (inode.size + metadataSize > 0L
                    && inode.dataOffset < 64L + compactInodeCount * 44L)) {
                throw new IOException("Compact guest inode range is invalid");
            }
            // Entry bytes 0 to 27 become header bytes 8 to 35, so the entry's mode, size and other
            // fields land where host metadata keeps them.
            inode.metadata = new byte[40 + (int) metadataSize];
            writeLeInt(inode.metadata, 0, 0x4D455441);
            writeLeInt(inode.metadata, 4, 40);
            System.arraycopy(unit, 0, inode.metadata, 8, 28);
            writeLeInt(inode.metadata, 36, (int) metadataSize);
            if (metadataSize > 0L) {
                byte[] attributes = readCompactRange(inode.dataOffset + inode.size,
                        (int) metadataSize);
                System.arraycopy(attributes, 0, inode.metadata, 40, attributes.length);
            }
            validateMetadata(inode.metadata);
        } else {
            throw new IOException("Referenced guest inode metadata is unavailable");
        }
        inodeCache.put(inodeNumber, inode);
        return inode;
    }

    /**
     * Parses directory contents once and keeps the map on the inode, so entries added during
     * staging stay visible to later lookups.
     */
    private Map<String, Long> loadDirectory(Inode inode) throws IOException {
        if (inode.getFileType() != 0x4000) {
            throw new IOException("Guest path ancestor is not a directory");
        }
        if (inode.children != null) {
            return inode.children;
        }
        Map<String, Long> children = new LinkedHashMap<>();
        // Directory data is capped at DATA_MAX_BYTES whichever backing it has.
        byte[] data = readInodeData(inode, DATA_MAX_BYTES);
        if (inode.fromHostFile) {
            parseTextDirectory(data, children);
        } else {
            // A compact directory may also have a host data file at its bucket path; its text
            // entries are merged after the compact ones, and on a name clash the compact entry
            // stays because putEntry keeps the first.
            parseCompactDirectory(data, children);
            File delta = inodeFile(inode.inodeNumber, "");
            if (existsCaseSensitive(delta)) {
                parseTextDirectory(readBoundedFile(delta, DATA_MAX_BYTES), children);
            }
        }
        inode.children = children;
        // Every child number seen raises the allocation counter past it, even for children never
        // loaded.
        for (long child : children.values()) {
            nextInode = Math.max(nextInode, child + 1L);
        }
        return children;
    }

    /**
     * The size check runs before any read, so an oversized host or compact inode fails without
     * allocating a buffer.
     */
    private byte[] readInodeData(Inode inode, int limit) throws IOException {
        if (inode.size < 0L || inode.size > limit) {
            throw new IOException("Guest file exceeds read limit");
        }
        if (inode.fromHostFile) {
            return readBoundedFile(inodeFile(inode.inodeNumber, ""), limit);
        }
        // The cast is safe because size was just bounded by an int limit.
        return readCompactRange(inode.dataOffset, (int) inode.size);
    }

    /**
     * Only entries named by exactly eight hex digits are treated as buckets; other names in the
     * partition root are ignored.
     */
    private void scanBuckets() throws IOException {
        for (String bucket : listDirectory(partitionDir)) {
            if (!bucket.matches("[0-9a-fA-F]{8}")) {
                continue;
            }
            File bucketDir = new File(partitionDir, bucket);
            rejectSymlink(bucketDir);
            if (!bucketDir.isDirectory()) {
                throw new IOException("Guest inode bucket is not a directory");
            }
            for (String file : listDirectory(bucketDir)) {
                // Data files and any suffixed files such as ".metadata" count alike; the first
                // eight hex digits give the inode number.
                if (!file.matches("[0-9a-fA-F]{8}(\\..*)?")) {
                    continue;
                }
                long inodeNumber = Long.parseLong(file.substring(0, 8), 16);
                // The bucket is bits 12 to 23 of the inode number, for example inode 0x00012345
                // must sit in bucket "00000012".
                long expectedBucket = (inodeNumber >> 12) & 0xFFFL;
                if (expectedBucket != Long.parseLong(bucket, 16)) {
                    throw new IOException("Guest inode is stored in an invalid bucket");
                }
                nextInode = Math.max(nextInode, inodeNumber + 1L);
            }
        }
    }

    /**
     * Breadth-first walk over every directory from the root, loading each child inode so that
     * nextInode passes every referenced number before staging allocates.
     */
    private void indexInodes() throws IOException {
        Deque<Inode> queue = new ArrayDeque<>();
        Set<Long> visited = new HashSet<>();
        queue.add(loadInode(0L));
        visited.add(0L);
        while (!queue.isEmpty()) {
            Inode parent = queue.remove();
            Map<String, Long> children = loadDirectory(parent);
            for (long childNumber : children.values()) {
                // Non-directory children are loaded too, which validates their metadata and
                // backing files across the whole tree.
                nextInode = Math.max(nextInode, childNumber + 1L);
                Inode child = loadInode(childNumber);
                if (child.getFileType() == 0x4000) {
                    // A directory reached twice, whether through a cycle or through two parents,
                    // is rejected.
                    if (!visited.add(childNumber)) {
                        throw new IOException("Cyclic guest directory mapping");
                    }
                    if (visited.size() > 100_000) {
                        throw new IOException("Guest directory count exceeds limit");
                    }
                    queue.add(child);
                }
            }
        }
    }

    /**
     * Text directory: UTF-8 lines of name=hex, where the last '=' splits name from number so names
     * may contain '='; CRLF endings are accepted, blank lines skipped.
     */
    private static void parseTextDirectory(byte[] data, Map<String, Long> children)
            throws IOException {
        if (data.length == 0) {
            return;
        }
        String text = new String(data, StandardCharsets.UTF_8);
        // Decoding and re-encoding must give back the same bytes, which rejects malformed UTF-8;
        // the whole text must also end with a newline.
        if (!Arrays.equals(data, text.getBytes(StandardCharsets.UTF_8))
                || !text.endsWith("\n")) {
            throw new IOException("Invalid guest directory text");
        }
        String[] lines = text.split("\n", -1);
        for (String line : lines) {
            if (line.endsWith("\r")) {
                line = line.substring(0, line.length() - 1);
            }
            if (line.isEmpty()) {
                continue;
            }
            int separator = line.lastIndexOf('=');
            if (separator <= 0 || !line.substring(separator + 1)
                    .matches("[0-9a-fA-F]{1,8}")) {
                throw new IOException("Invalid guest directory entry");
            }
            putEntry(children, line.substring(0, separator),
                    Long.parseLong(line.substring(separator + 1), 16));
        }
    }

    /**
     * Compact directory: repeated records of a 4-byte little-endian length L, L bytes holding a
     * NUL-terminated name, and an 8-byte little-endian inode number; a zero length ends the list
     * and everything after it must be zero bytes.
     */
    private static void parseCompactDirectory(byte[] data, Map<String, Long> children)
            throws IOException {
        if (data.length == 0) {
            return;
        }
        int position = 0;
        while (position < data.length) {
            if (data.length - position < 4) {
                throw new IOException("Truncated compact directory span");
            }
            long recordLength = readUnsignedInt(data, position);
            position += 4;
            if (recordLength == 0L) {
                while (position < data.length) {
                    if (data[position++] != 0) {
                        throw new IOException("Invalid compact directory tail");
                    }
                }
                return;
            }
            // The record must leave room for its L name bytes plus the 8-byte inode number after
            // the length field.
            if (recordLength > data.length - position - 8L) {
                throw new IOException("Invalid compact directory span");
            }
            // The NUL must fall inside the L bytes; for L = 4 and bytes "ab\0\0" the name is "ab"
            // and the inode number starts 8 bytes after the length field.
            int nameEnd = position;
            while (nameEnd < position + recordLength && data[nameEnd] != 0) {
                nameEnd++;
            }
            if (nameEnd == position + recordLength) {
                throw new IOException("Unterminated compact directory name");
            }
            String name = new String(data, position, nameEnd - position,
                    StandardCharsets.UTF_8);
            if (!Arrays.equals(Arrays.copyOfRange(data, position, nameEnd),
                    name.getBytes(StandardCharsets.UTF_8))) {
                throw new IOException("Invalid compact directory name encoding");
            }
            // Padding after the NUL within the record is skipped without being checked.
            position += (int) recordLength;
            long inodeNumber = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
                    .getLong(position);
            position += 8;
            putEntry(children, name, inodeNumber);
        }
    }

    /**
     * Drops "." and "..", validates the name and number, and keeps the first mapping when a name
     * repeats.
     */
    private static void putEntry(Map<String, Long> children, String name,
            long inodeNumber) throws IOException {
        if (name.equals(".") || name.equals("..")) {
            return;
        }
        validateComponent(name);
        if (inodeNumber < 0L || inodeNumber > MAX_INODE) {
            throw new IOException("Invalid guest directory inode");
        }
        if (children.containsKey(name)) {
            return;
        }
        children.put(name, inodeNumber);
    }

    /**
     * New inodes are host-backed with a 40-byte header and one fixed attribute; with the 17-byte
     * name and 26-byte value shown here the attribute block is 4 + 17 + 4 + 26 = 51 bytes, giving
     * 91 bytes of metadata.
     */
    private Inode allocateInode(int mode) throws IOException {
        if (nextInode >= MAX_INODE) {
            throw new IOException("Guest inode allocation exceeds limit");
        }
        Inode inode = new Inode();
        inode.inodeNumber = nextInode++;
        inode.fromHostFile = true;
        ByteBuffer xattr = ByteBuffer.allocate(8
                        + "security.selinux\0".getBytes(StandardCharsets.UTF_8).length
                        + "u:object_r:system_file:s0\0".getBytes(StandardCharsets.UTF_8).length)
                .order(ByteOrder.LITTLE_ENDIAN);
        byte[] name = "security.selinux\0".getBytes(StandardCharsets.UTF_8);
        byte[] value = "u:object_r:system_file:s0\0".getBytes(StandardCharsets.UTF_8);
        xattr.putInt(1).put(name).putInt(value.length).put(value);
        inode.metadata = new byte[40 + xattr.capacity()];
        writeLeInt(inode.metadata, 0, 0x4D455441);
        writeLeInt(inode.metadata, 4, 40);
        writeLeInt(inode.metadata, 8, mode);
        // Offset 20 starts at 2 for a directory and 1 otherwise; offsets 24, 28 and 32 all get the
        // current time in seconds.
        writeLeInt(inode.metadata, 20, (mode & 0xF000) == 0x4000 ? 2 : 1);
        for (int offset : new int[] {24, 28, 32}) {
            writeLeInt(inode.metadata, offset,
                    (int) (System.currentTimeMillis() / 1000L));
        }
        writeLeInt(inode.metadata, 36, xattr.capacity());
        System.arraycopy(xattr.array(), 0, inode.metadata, 40, xattr.capacity());
        inodeCache.put(inode.inodeNumber, inode);
        return inode;
    }

    /**
     * Maps an inode to "bucket/number" as eight lowercase hex digits each, the bucket being bits
     * 12 to 23 of the number.
     */
    private static String inodePath(long inodeNumber) {
        return String.format(Locale.ROOT, "%08x/%08x",
                (inodeNumber >> 12) & 0xFFFL, inodeNumber);
    }

    /**
     * Every path built from an inode number is checked for symlinks before use.
     */
    private File inodeFile(long inodeNumber, String suffix) throws IOException {
        File file = new File(partitionDir, inodePath(inodeNumber) + suffix);
        rejectSymlink(file);
        return file;
    }

    /**
     * Reads a whole regular file of at most limit bytes; the length is taken before reading, so a
     * file that shrinks fails in readFully and one that grows fails on the trailing read.
     */
    private static byte[] readBoundedFile(File file, int limit) throws IOException {
        rejectSymlink(file);
        if (!file.isFile() || file.length() > limit) {
            throw new IOException("Invalid bounded guest backing file");
        }
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream input = new DataInputStream(new FileInputStream(file))) {
            input.readFully(data);
            if (input.read() != -1) {
                throw new IOException("Guest backing file changed while reading");
            }
        }
        return data;
    }

    /**
     * Reads exactly length bytes at offset from the compact image, or throws if no image is open.
     */
    private byte[] readCompactRange(long offset, int length) throws IOException {
        // Comparing offset against length minus the requested size avoids overflowing offset plus
        // length.
        if (compactImage == null || offset < 0L || length < 0
                || offset > compactImage.length() - length) {
            throw new IOException("Compact guest range is unavailable");
        }
        byte[] data = new byte[length];
        compactImage.seek(offset);
        compactImage.readFully(data);
        return data;
    }

    /**
     * Metadata is a 40-byte header (magic, header size 40, mode at 8, attribute block length at
     * 36) followed by an attribute block that is either empty or a 4-byte count and that many
     * NUL-terminated names each followed by a 4-byte length and its value.
     */
    private static void validateMetadata(byte[] metadata) throws IOException {
        if (metadata.length < 40 || readLeInt(metadata, 0) != 0x4D455441
                || readLeInt(metadata, 4) != 40
                || readUnsignedInt(metadata, 36) != metadata.length - 40) {
            throw new IOException("Invalid sparse guest metadata");
        }
        int mode = readLeInt(metadata, 8) & 0xF000;
        if (mode != 0x4000 && mode != 0x8000 && mode != 0xA000) {
            throw new IOException("Unsupported guest inode type");
        }
        if (metadata.length == 40) {
            return;
        }
        if (metadata.length < 44) {
            throw new IOException("Invalid guest extended attributes");
        }
        // A count larger than the array could never be satisfied and is refused before looping.
        long count = readUnsignedInt(metadata, 40);
        if (count > metadata.length) {
            throw new IOException("Invalid guest attribute count");
        }
        // The loop walks each attribute; the final check requires the walk to end exactly at the
        // array's end, so trailing bytes are rejected.
        int position = 44;
        for (long i = 0L; i < count; i++) {
            int nameEnd = position;
            while (nameEnd < metadata.length && metadata[nameEnd] != 0) {
                nameEnd++;
            }
            if (nameEnd == position || nameEnd == metadata.length
                    || metadata.length - nameEnd - 1 < 4) {
                throw new IOException("Invalid guest attribute name");
            }
            long valueLength = readUnsignedInt(metadata, nameEnd + 1);
            position = nameEnd + 5;
            if (valueLength > metadata.length - position) {
                throw new IOException("Invalid guest attribute length");
            }
            position += (int) valueLength;
        }
        if (position != metadata.length) {
            throw new IOException("Invalid guest attribute tail");
        }
    }

    /**
     * Splits a slash-separated relative path; the empty string means the root, and leading,
     * trailing or doubled slashes are rejected through the empty-component check.
     */
    private static List<String> splitPath(String path) throws IOException {
        if (path == null || path.startsWith("/") || path.endsWith("/")) {
            throw new IOException("Invalid guest relative path");
        }
        List<String> components = new ArrayList<>();
        if (path.isEmpty()) {
            return components;
        }
        for (String component : path.split("/", -1)) {
            validateComponent(component);
            components.add(component);
        }
        return components;
    }

    /**
     * Components must be non-empty, not "." or "..", free of '/', NUL, CR and LF, and at most 255
     * UTF-8 bytes.
     */
    private static void validateComponent(String component) throws IOException {
        if (component.isEmpty() || component.equals(".") || component.equals("..")
                || component.indexOf('/') >= 0 || component.indexOf('\0') >= 0
                || component.indexOf('\n') >= 0 || component.indexOf('\r') >= 0
                || component.getBytes(StandardCharsets.UTF_8).length > 255) {
            throw new IOException("Invalid guest path component");
        }
    }

    /**
     * Besides File.exists, accepts a name present in the parent listing, which covers entries such
     * as dangling symlinks that exists reports as missing.
     */
    private static boolean existsCaseSensitive(File file) throws IOException {
        if (file.exists()) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent == null || !parent.isDirectory()) {
            return false;
        }
        for (String child : listDirectory(parent)) {
            if (child.equals(file.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fails whenever the canonical path differs from the absolute one, which covers symlinked
     * components and also unnormalised "." or ".." segments.
     */
    private static void rejectSymlink(File file) throws IOException {
        if (!file.getCanonicalFile().equals(file.getAbsoluteFile())) {
            throw new IOException("Symbolic link in guest backing path");
        }
    }

    /**
     * File.list returns null when the directory cannot be read; that is turned into an IOException
     * rather than treated as empty.
     */
    private static String[] listDirectory(File directory) throws IOException {
        String[] children = directory.list();
        if (children == null) {
            throw new IOException("Cannot enumerate guest backing directory");
        }
        return children;
    }

    private static void writeBytes(File target, byte[] data) throws IOException {
        try (OutputStream output = new FileOutputStream(target)) {
            output.write(data);
        }
    }

    /**
     * Public little-endian int reader used by Inode.getFileType.
     */
    public static int readInt(byte[] data, int offset) {
        return readLeInt(data, offset);
    }

    private static int readLeInt(byte[] data, int offset) {
        return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt(offset);
    }

    private static long readUnsignedInt(byte[] data, int offset) {
        return Integer.toUnsignedLong(readLeInt(data, offset));
    }

    private static void writeLeInt(byte[] data, int offset, int value) {
        ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).putInt(offset, value);
    }

    /**
     * A separate type lets exists tell a missing entry apart from every other lookup failure.
     */
    public static final class MissingPathException extends IOException {

        public MissingPathException(String path) {
            super("Guest path is missing: " + path);
        }
    }
}
