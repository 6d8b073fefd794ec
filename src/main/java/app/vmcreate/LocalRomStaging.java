package app.vmcreate;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.UUID;

import za.Intrinsics;

/**
 * Manages the staging directory for locally picked ROM files under
 * `local-rom-picker`.
 *
 * <p>Each process stages into its own session directory, named by a random
 * UUID. The first time a root is acquired, entries left by other sessions are
 * removed: top-level `rom-*` files, and directories named by a UUID (their
 * `rom-*` files first, then the directory itself if it is empty). Symbolic
 * links are never followed. Acquisitions are reference-counted per root; the
 * session directory is deleted once it is empty and no longer referenced.
 */
public final class LocalRomStaging {
    public static final LocalRomStaging instance = new LocalRomStaging();
    /** The same staging under the name the copy task and the screen's cleanup read. */
    public static final LocalRomStaging INSTANCE = instance;
    /**
     * Fixed while the class stays loaded, so every acquire in the process returns the same session
     * directory.
     */
    public static final String sessionId;
    /**
     * Roots already swept in this process; a root is swept at most once.
     */
    public static final LinkedHashSet activeDirs;
    /**
     * Keyed by absolute root path; a missing key counts as 0.
     */
    public static final LinkedHashMap refCounts;

    static {
        String string = UUID.randomUUID().toString();
        Intrinsics.f(string, "toString(...)");
        sessionId = string;
        activeDirs = new LinkedHashSet<>();
        refCounts = new LinkedHashMap<>();
    }

    public static void deleteIfEmpty(File root) {
        Object obj = refCounts.get(root.getAbsolutePath());
        if (obj == null) {
            obj = 0;
        }
        // Acts only when no reference is left. A null listing is treated like an empty one, so
        // delete is still tried.
        if (((Number) obj).intValue() <= 0) {
            File session = new File(root, sessionId);
            if (Files.isDirectory(session.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                String[] entries = session.list();
                if (entries == null || entries.length == 0) {
                    session.delete();
                }
            }
        }
    }

    public static void cleanStaleFiles(File dir) {
        File[] fileArrListFiles = dir.listFiles();
        if (fileArrListFiles == null) {
            fileArrListFiles = new File[0];
        }
        int length = fileArrListFiles.length;
        ArrayList<File> arrayList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            File file = fileArrListFiles[i];
            // The current session's own directory is never swept.
            if (!Intrinsics.b(file.getName(), sessionId)) {
                arrayList.add(file);
            }
        }
        for (File session : arrayList) {
            Path nioPath = session.toPath();
            if (!Files.isSymbolicLink(nioPath)) {
                LinkOption noFollow = LinkOption.NOFOLLOW_LINKS;
                if (Files.isRegularFile(nioPath, noFollow)) {
                    String name = session.getName();
                    Intrinsics.f(name, "getName(...)");
                    // Only regular files passing the "rom-" check are deleted; other names stay.
                    if (hb.p_2.T(name, "rom-", false)) {
                        session.delete();
                    }
                } else if (Files.isDirectory(nioPath, noFollow)) {
                    String name2 = session.getName();
                    Intrinsics.f(name2, "getName(...)");
                    Object parsed;
                    // A name that UUID.fromString cannot parse is wrapped by a9.b_2.h; such
                    // results fail the kotlin.Result.Failure test below, and the directory is left alone.
                    try {
                        parsed = UUID.fromString(name2);
                    } catch (Throwable e) {
                        parsed = a9.b_2.h(e);
                    }
                    if (!(parsed instanceof kotlin.Result.Failure)) {
                        File[] children = session.listFiles();
                        if (children == null) {
                            children = new File[0];
                        }
                        int length2 = children.length;
                        for (int i2 = 0; i2 < length2; i2++) {
                            File child = children[i2];
                            if (Files.isRegularFile(child.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                                String childName = child.getName();
                                Intrinsics.f(childName, "getName(...)");
                                if (hb.p_2.T(childName, "rom-", false)) {
                                    child.delete();
                                }
                            }
                        }
                        // File.delete fails on a directory that still holds entries, so the
                        // directory stays if anything other than "rom-" files remain.
                        session.delete();
                    }
                }
            }
        }
    }

    /**
     * Removes the session directory only if it is empty and unreferenced; counts are not changed.
     */
    public final synchronized void cleanupRoot(File filesDir) {
        deleteIfEmpty(new File(filesDir, "local-rom-picker"));
    }

    public final synchronized void release(File filesDir) {
        Intrinsics.g(filesDir, "filesDir");
        File root = new File(filesDir, "local-rom-picker");
        LinkedHashMap linkedHashMap = refCounts;
        Object obj = linkedHashMap.get(root.getAbsolutePath());
        if (obj == null) {
            obj = 0;
        }
        int iIntValue = ((Number) obj).intValue();
        // At a count of 1 or below the key is removed, so a release without an acquire leaves no
        // negative count.
        if (iIntValue > 1) {
            linkedHashMap.put(root.getAbsolutePath(), iIntValue - 1);
        } else {
            linkedHashMap.remove(root.getAbsolutePath());
        }
        deleteIfEmpty(root);
    }

    public final synchronized File acquireStagingDir(File filesDir) {
        Intrinsics.g(filesDir, "filesDir");
        File root = new File(filesDir, "local-rom-picker");
        // The result of mkdirs is not used; the NOFOLLOW_LINKS check below rejects a symlink or
        // file at the root path.
        root.mkdirs();
        if (!Files.isDirectory(root.toPath(), LinkOption.NOFOLLOW_LINKS)) {
            throw new IllegalStateException("local import staging root is not a plain directory");
        }
        String rootPath = root.getAbsolutePath();
        Intrinsics.f(rootPath, "getAbsolutePath(...)");
        if (activeDirs.add(rootPath)) {
            cleanStaleFiles(root);
        }
        LinkedHashMap linkedHashMap = refCounts;
        String absolutePath = root.getAbsolutePath();
        Object obj = linkedHashMap.get(root.getAbsolutePath());
        if (obj == null) {
            obj = 0;
        }
        // Two acquires followed by one release leave a count of 1, and the session directory is
        // kept.
        linkedHashMap.put(absolutePath, Integer.valueOf(((Number) obj).intValue() + 1));
        File crossCheck = new File(root, sessionId);
        // mkdirs returns false when the directory already exists; isDirectory then accepts it.
        if (!crossCheck.mkdirs() && !crossCheck.isDirectory()) {
            throw new IllegalStateException("Check failed.");
        }
        return crossCheck;
    }

    /** Drops the staging root when nothing holds it (the create screen's cleanup): cleanupRoot. */
    public final void clear(File filesDir) {
        cleanupRoot(filesDir);
    }
}
