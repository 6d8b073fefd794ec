/*
 * Provides the path checks, durable file writes and rollback journal used to swap staged ROM
 * content into a root directory. An instance owns root/.rom-upgrade. begin creates next/ for
 * staging. apply writes a prepared manifest, moves each live entry into old/ and each staged one
 * from next/ into place, then writes applied, and commit writes committed. recover reads these
 * markers: it discards a committed upgrade, or undoes the manifest in reverse and marks
 * rolled-back, after which finishRecovery removes the directory. Directory durability relies on
 * the injected Sync, and file durability on fsync.
 */
package com.galtator.sdk.gradleplugin;

import lombok.SneakyThrows;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public final class KernelUpgradeFiles {
    /**
     * Called after creations and renames to make directory entries durable. The caller supplies
     * the implementation.
     */
    public interface Sync { void directory(File path) throws IOException; }
    /**
     * Called by applyOwnerOnly once for every node of a tree, with directory telling which kind it
     * is.
     */
    public interface Permissions { void ownerOnly(File path, boolean directory) throws IOException; }

    /**
     * Returns parent/name when it is an existing directory or a name not present yet. A name that
     * appears in the parent listing while exists() is false cannot be followed, so it is rejected.
     */
    private static File resolveDirectory(File parent, String name) throws IOException {
        File path = new File(parent, name);
        checkNoSymlinks(path);
        if (path.exists()) {
            if (!path.isDirectory()) throw new IOException("Plugin path is not a directory");
            return path;
        }
        if (parent.isDirectory()) {
            String[] existing = parent.list();
            if (existing == null) throw new IOException("Cannot enumerate plugin path parent");
            for (String child : existing) if (child.equals(name))
                throw new IOException("Dangling link in plugin path");
        }
        return path;
    }

    /**
     * The name must be ot followed by 2 to 8 lowercase hex digits, for example ot1a2b. The path is
     * resolved as data/osimg/r/name without creating anything. IOException escapes undeclared
     * through SneakyThrows.
     */
    @SneakyThrows
    public static File openVmDirectory(File dataDir, String vmName) {
        if (!vmName.matches("ot[0-9a-f]{2,8}")) throw new IOException("Invalid plugin VM directory name");
        File root = dataDir.getCanonicalFile();
        if (!root.isDirectory()) throw new IOException("Application data directory is unavailable");
        File vmDirectory = resolveDirectory(resolveDirectory(resolveDirectory(root, "osimg"), "r"), vmName);
        resolveDirectory(vmDirectory, "plugin-state");
        return vmDirectory;
    }

    private final File root;
    private final File upgradeDir;
    private final Sync sync;
    private final Permissions permissions;

    /**
     * A link on any existing part of the path makes the canonical and absolute forms differ.
     * Canonicalising cannot reveal an unresolvable link on a missing path, so each missing
     * ancestor is looked up by name until an existing one is reached.
     */
    @SneakyThrows
    public static void checkNoSymlinks(File file) {
        if (!file.getCanonicalFile().equals(file.getAbsoluteFile()))
            throw new IOException("Symbolic link in upgrade state");
        File current = file;
        while (current != null && !current.exists()) {
            if (isDanglingLink(current)) throw new IOException("Dangling symbolic link in upgrade state");
            current = current.getParentFile();
        }
    }

    /**
     * Does nothing for an existing directory. mkdirs also creates missing ancestors.
     */
    public static void createDirectories(File path) throws IOException {
        checkNoSymlinks(path);
        if (!path.isDirectory() && !path.mkdirs()) throw new IOException("Cannot create upgrade directory");
    }

    /**
     * Writes target.new, fsyncs it and renames it onto target, so target is only replaced by a
     * fully written file. A leftover .new is truncated on the next write. The parent directory is
     * not synced here, and apply, commit and recover sync it afterwards.
     */
    public static void writeAtomic(File target, String value) throws IOException {
        createDirectories(target.getParentFile());
        File temporary = new File(target.getParentFile(), target.getName() + ".new");
        checkNoSymlinks(temporary);
        try (FileOutputStream output = new FileOutputStream(temporary)) {
            output.write(value.getBytes("UTF-8"));
            output.getFD().sync();
        }
        if (!temporary.renameTo(target)) throw new IOException("Cannot publish upgrade metadata");
    }

    /**
     * Copies recursively with a 64 KiB buffer and fsyncs each file. Existing target files are
     * truncated and overwritten, and target directories are not synced.
     */
    public static void copyTree(File source, File target) throws IOException {
        checkNoSymlinks(source);
        checkNoSymlinks(target);
        if (source.isDirectory()) {
            createDirectories(target);
            File[] children = source.listFiles();
            if (children == null) throw new IOException("Cannot enumerate upgrade source");
            for (File child : children) copyTree(child, new File(target, child.getName()));
            return;
        }
        if (!source.isFile()) throw new IOException("Missing upgrade source");
        createDirectories(target.getParentFile());
        try (InputStream input = new FileInputStream(source);
             FileOutputStream output = new FileOutputStream(target)) {
            byte[] buffer = new byte[1 << 16];
            for (int count; (count = input.read(buffer)) != -1; ) output.write(buffer, 0, count);
            output.getFD().sync();
        }
    }

    /**
     * Sets permissions on a node before its children. A node that is neither a regular file nor a
     * directory throws.
     */
    public void applyOwnerOnly(File path) throws IOException {
        checkNoSymlinks(path);
        boolean directory = path.isDirectory();
        if (!directory && !path.isFile()) throw new IOException("Invalid plugin state entry");
        permissions.ownerOnly(path, directory);
        if (directory) {
            File[] children = path.listFiles();
            if (children == null) throw new IOException("Cannot enumerate plugin state");
            for (File child : children) applyOwnerOnly(child);
        }
    }

    /**
     * The target's missing ancestors are created and synced first. An existing target is refused
     * rather than replaced, and both parent directories are synced after the rename.
     */
    private void moveEntry(File source, File target) throws IOException {
        checkNoSymlinks(source);
        checkNoSymlinks(target);
        syncParents(target.getParentFile());
        if (target.exists() || !source.renameTo(target)) throw new IOException("Cannot move ROM upgrade entry");
        sync.directory(source.getParentFile());
        sync.directory(target.getParentFile());
    }

    /**
     * Accepts only paths under the two expanded roots whose every element is non-empty, not . or
     * .., and made of letters, digits and _@+.- characters. split with -1 keeps trailing empty
     * elements, so system/a/ and system//a both fail.
     */
    private static boolean isSafeRelativePath(String relativePath) {
        if (!relativePath.startsWith("system/") && !relativePath.startsWith(
                "data/misc/apexdata/com.android.art/dalvik-cache/")) return false;
        for (String element : relativePath.split("/", -1)) {
            if (element.equals(".") || element.equals("..") || !element.matches("[A-Za-z0-9_@+.-]+"))
                return false;
        }
        return true;
    }

    /**
     * Matches each root itself and anything beneath it.
     */
    private static boolean isExpandedRomRoot(String entryName) {
        return entryName.equals("system") || entryName.startsWith("system/") ||
                entryName.equals("data/misc/apexdata/com.android.art/dalvik-cache") ||
                entryName.startsWith("data/misc/apexdata/com.android.art/dalvik-cache/");
    }

    public static void validateExpandedFile(String relativePath, File file) throws IOException {
        checkNoSymlinks(file);
        if (!isSafeRelativePath(relativePath) || !file.isFile())
            throw new IOException("Invalid expanded ROM file");
    }

    /**
     * Whitelist for journal entries: the fixed ROM names, hex-named files under root/system, the
     * ten plugin state names and safe expanded paths. For example,
     * root/system/0123abcd/0123456789ab.metadata passes. It is checked both when applying and when
     * replaying, so a journal line cannot name other paths.
     */
    private static void checkEntryName(String entryName) throws IOException {
        if (!entryName.matches("root/system/[0-9a-f]{8}/[0-9a-f]{8,16}(\\.metadata)?") &&
                !entryName.equals("root/system/vblock") && !entryName.equals("root/system") &&
                !entryName.equals("root/root") && !entryName.equals("root/vendor") &&
                !entryName.equals("libvmoskernel.so") && !entryName.equals("system") &&
                !entryName.equals("data/misc/apexdata/com.android.art/dalvik-cache") &&
                !entryName.equals("guestOSInfo") && !entryName.equals("kernel-plugin-protocol") &&
                !entryName.matches("plugin-state/(root|gms)\\.(installed|pending|transaction|status|failed)") &&
                !isSafeRelativePath(entryName))
            throw new IOException("Unexpected ROM upgrade entry");
    }

    /**
     * Files over 65536 bytes are refused before reading. A missing file has length 0 and yields an
     * empty list. Line terminators are stripped.
     */
    public static List<String> readLines(File file) throws IOException {
        checkNoSymlinks(file);
        if (file.length() > 65536) throw new IOException("Upgrade metadata is too large");
        List<String> lines = new ArrayList<>();
        if (!file.exists()) return lines;
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) lines.add(line);
        }
        return lines;
    }

    /**
     * Canonicalising root gives every derived path a link-free base, as checkNoSymlinks compares
     * canonical and absolute forms.
     */
    @SneakyThrows
    public KernelUpgradeFiles(File root, Sync sync, Permissions permissions) {
        this.root = root.getCanonicalFile();
        this.upgradeDir = new File(this.root, ".rom-upgrade");
        this.sync = sync;
        this.permissions = permissions;
    }

    /**
     * True when the name is listed in an existing parent although exists() was false, meaning an
     * entry whose target cannot be followed.
     */
    private static boolean isDanglingLink(File path) throws IOException {
        File parent = path.getParentFile();
        if (parent == null || !parent.isDirectory()) return false;
        String[] children = parent.list();
        if (children == null) throw new IOException("Cannot enumerate upgrade parent");
        for (String child : children) if (child.equals(path.getName())) return true;
        return false;
    }

    /**
     * Deletes bottom-up without following links. A link or an unfollowable entry is deleted as
     * itself, and a path that is simply absent is a no-op, which lets recovery repeat deletions.
     */
    public static void deleteTree(File path) throws IOException {
        checkNoSymlinks(path.getParentFile());
        // Links are removed themselves, never followed.
        if (!path.getCanonicalFile().equals(path.getAbsoluteFile()) ||
                (!path.exists() && isDanglingLink(path))) {
            if (!path.delete()) throw new IOException("Cannot remove upgrade symbolic link");
            return;
        }
        if (!path.exists()) return;
        if (path.isDirectory()) {
            File[] children = path.listFiles();
            if (children == null) throw new IOException("Cannot enumerate upgrade cleanup");
            for (File child : children) deleteTree(child);
        }
        if (!path.delete()) throw new IOException("Cannot remove upgrade entry");
    }

    /**
     * Returns an empty string for a missing or empty file.
     */
    public static String readFirstLine(File file) throws IOException {
        List<String> lines = readLines(file);
        return lines.isEmpty() ? "" : lines.get(0);
    }

    /**
     * Recursion first reaches the nearest existing ancestor. Each new directory is then created
     * top-down, and both it and its parent are synced so the new entry survives a crash.
     */
    private void syncParents(File directory) throws IOException {
        checkNoSymlinks(directory);
        if (directory.isDirectory()) return;
        syncParents(directory.getParentFile());
        createDirectories(directory);
        sync.directory(directory);
        sync.directory(directory.getParentFile());
    }

    /**
     * Children are flushed before their directory is synced. Files are opened read-write only to
     * fsync them.
     */
    private void syncTree(File node) throws IOException {
        checkNoSymlinks(node);
        if (node.isDirectory()) {
            File[] children = node.listFiles();
            if (children == null) throw new IOException("Cannot enumerate staged upgrade");
            for (File child : children) syncTree(child);
            sync.directory(node);
            return;
        }
        try (RandomAccessFile file = new RandomAccessFile(node, "rw")) {
            file.getFD().sync();
        }
    }

    /**
     * The first pass validates every name and records whether each live entry exists, for example
     * 1 libvmoskernel.so. It also creates the parents under old/. The manifest is capped at 65536
     * characters, the same limit readLines enforces, so recover can always read it back.
     */
    public void apply(List<String> entries) throws IOException {
        File next = new File(upgradeDir, "next");
        syncTree(next);
        StringBuilder prepared = new StringBuilder();
        for (String entry : entries) {
            checkEntryName(entry);
            File current = new File(root, entry);
            checkNoSymlinks(current);
            // Expanded entries must be regular files in staging and, when present, in root.
            if (isExpandedRomRoot(entry)) {
                validateExpandedFile(entry, new File(upgradeDir, "next/" + entry));
                if (current.exists()) validateExpandedFile(entry, current);
            }
            prepared.append(current.exists() ? '1' : '0').append(' ').append(entry).append('\n');
            if (prepared.length() > 65536) throw new IOException("Upgrade manifest is too large");
            createDirectories(new File(upgradeDir, "old/" + entry).getParentFile());
        }
        syncTree(new File(upgradeDir, "old"));
        // The manifest is durable before any move, so recover can undo any subset of the moves
        // below.
        writeAtomic(new File(upgradeDir, "prepared"), prepared.toString());
        sync.directory(upgradeDir);
        // Each live entry goes to old/ before its staged replacement moves in. An entry staged
        // nowhere is simply removed from root.
        for (String entry : entries) {
            File current = new File(root, entry);
            File old = new File(upgradeDir, "old/" + entry);
            File updated = new File(upgradeDir, "next/" + entry);
            if (current.exists()) moveEntry(current, old);
            if (updated.exists()) moveEntry(updated, current);
        }
        // applied is written only after every move has succeeded.
        writeAtomic(new File(upgradeDir, "applied"), "1\n");
        sync.directory(upgradeDir);
    }

    /**
     * Refuses while any upgrade directory remains, since it may hold an unfinished journal.
     */
    public File begin() throws IOException {
        if (upgradeDir.exists()) throw new IOException("ROM upgrade recovery is required");
        createDirectories(new File(upgradeDir, "next"));
        sync.directory(root);
        return new File(upgradeDir, "next");
    }

    /**
     * Only an applied upgrade can be committed. After this, recover deletes the directory instead
     * of rolling back.
     */
    public void commit() throws IOException {
        if (!new File(upgradeDir, "applied").isFile()) throw new IOException("ROM upgrade was not applied");
        writeAtomic(new File(upgradeDir, "committed"), "1\n");
        sync.directory(upgradeDir);
    }

    public boolean exists() {
        return upgradeDir.exists();
    }

    /**
     * The directory is renamed before deletion, so a crash mid-delete leaves only
     * .rom-upgrade-cleanup, which recover removes first.
     */
    public void finishRecovery() throws IOException {
        if (!new File(upgradeDir, "rolled-back").isFile()) throw new IOException("ROM rollback is not complete");
        File removed = new File(root, ".rom-upgrade-cleanup");
        moveEntry(upgradeDir, removed);
        deleteTree(removed);
        sync.directory(root);
    }

    /**
     * Returns false when there is nothing to undo, either because no upgrade directory exists or
     * because a committed one was just removed. Returns true once a rollback is complete,
     * including one already marked earlier.
     */
    public boolean recover() throws IOException {
        File removed = new File(root, ".rom-upgrade-cleanup");
        if (removed.exists()) deleteTree(removed);
        if (!upgradeDir.exists()) return false;
        checkNoSymlinks(upgradeDir);
        if (new File(upgradeDir, "committed").isFile()) {
            moveEntry(upgradeDir, removed);
            deleteTree(removed);
            sync.directory(root);
            return false;
        }
        if (new File(upgradeDir, "rolled-back").isFile()) return true;
        File prepared = new File(upgradeDir, "prepared");
        if (prepared.isFile()) {
            List<String> lines = readLines(prepared);
            // Undo the journal in reverse order.
            for (int i = lines.size() - 1; i >= 0; i--) {
                String line = lines.get(i);
                if (!line.startsWith("0 ") && !line.startsWith("1 "))
                    throw new IOException("Invalid upgrade journal");
                String entry = line.substring(2);
                checkEntryName(entry);
                File current = new File(root, entry);
                File old = new File(upgradeDir, "old/" + entry);
                // An entry saved in old/ is put back over whatever is live. A 0 entry with nothing
                // left in next/ was moved in by apply, so it is deleted. A 0 entry still in next/
                // was never moved, and a 1 entry without old/ was never touched. rolled-back is
                // written only after the loop, so a crash replays it, and a replay finds nothing
                // left to move.
                if (old.exists()) { deleteTree(current); moveEntry(old, current); }
                else if (line.startsWith("0 ") && !new File(upgradeDir, "next/" + entry).exists()) {
                    deleteTree(current);
                    sync.directory(current.getParentFile());
                }
            }
        }
        writeAtomic(new File(upgradeDir, "rolled-back"), "1\n");
        sync.directory(upgradeDir);
        return true;
    }

    // The same helpers under the names their callers use.
    public static void checkPath(File file) { checkNoSymlinks(file); }
    /**
     * Each of these aliases, like checkNoSymlinks, throws IOException undeclared.
     */
    public static void rejectSymlink(File file) { checkNoSymlinks(file); }
    public static void validatePath(File file) { checkNoSymlinks(file); }
    public static void validateFile(File file) { checkNoSymlinks(file); }
    public static void prepareFile(File file) { checkNoSymlinks(file); }
    public static void prepareDir(File directory) throws IOException { createDirectories(directory); }
    public static void ensureDirectory(File directory) throws IOException { createDirectories(directory); }
    public static void createDirectory(File directory) throws IOException { createDirectories(directory); }
    public static void deleteRecursively(File path) throws IOException { deleteTree(path); }
    public static void copyFile(File source, File target) throws IOException { copyTree(source, target); }
    public static void writeText(File target, String value) throws IOException { writeAtomic(target, value); }
    public static String readText(File file) throws IOException { return readFirstLine(file); }
    public static File resolveVmDir(File dataDir, String vmName) { return openVmDirectory(dataDir, vmName); }

    // A request or staged tree is made owner-only before it is published, as KernelPluginUpgrade
    // does for the plugin state it stages.
    public void stageRequest(File request) throws IOException { applyOwnerOnly(request); }
    public void prepareRequest(File request) throws IOException { applyOwnerOnly(request); }
    /**
     * Applies to stage/plugin-state, the directory KernelPluginUpgrade.prepare tightens in its
     * staging tree.
     */
    public void finishStage(File stage) throws IOException { applyOwnerOnly(new File(stage, "plugin-state")); }
}
