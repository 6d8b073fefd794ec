/*
 * Stages a ROM upgrade for one VM directory and hands it to KernelUpgradeFiles to swap into place.
 * Entries are moved out of romDir into the staging tree that files.begin() returns. Each plugin's
 * live state under vmDir/plugin-state is then turned into staged pending requests, status files or
 * carried-over failure records. The growing entries list names every path that files.apply later
 * swaps, in list order: fixed ROM entries, then expanded ROM files, then the plugin state names.
 * Any inconsistency throws IOException before apply runs, and the staging directory it leaves
 * behind blocks a later begin() until recovery.
 */
package com.galtator.sdk.gradleplugin;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public final class KernelPluginUpgrade {
    /**
     * Supplies the archive file for a plugin name. prepare calls it only for plugins whose action
     * is install and passes the result to PluginArchiveBuilder.buildPlugin.
     */
    public interface Archives { File verified(String name) throws IOException; }

    /**
     * Relative path, inside the original/, absent/ and metadata/ subtrees of a root plugin state
     * tree, of the one file whose restoration baseline is checked and carried over.
     */
    private static final String daemonsuPath = "data/vmos-plugins/root/daemonsu";
    private static final String[] pluginNames = {"root", "gms"};
    /**
     * All five names per processed plugin go into the apply list, so each one in live plugin-state
     * is replaced. A name with nothing staged is only moved away by apply, which removes it from
     * the live tree.
     */
    private static final String[] stateSuffixes = {"installed", "pending", "transaction", "status", "failed"};
    /**
     * Directories whose files are listed one by one instead of being moved as a single entry.
     * Their files must pass KernelUpgradeFiles.validateExpandedFile.
     */
    private static final String[] expandedRomRoots = new String[] {"system", "data/misc/apexdata/com.android.art/dalvik-cache"};

    private KernelPluginUpgrade() {
    }

    /**
     * Canonical directories give the later symlink checks a resolved base. Entries are renamed,
     * not copied, out of romDir, so after a successful run the staged entries are gone from it.
     */
    public static void prepare(File vmDir, File romDir, KernelUpgradeFiles files, Archives archives) throws IOException {
        File canonicalVmDir = vmDir.getCanonicalFile();
        File canonicalRomDir = romDir.getCanonicalFile();
        File state = new File(canonicalVmDir, "plugin-state");
        KernelUpgradeFiles.checkNoSymlinks(state);
        if (state.exists() && !state.isDirectory()) throw new IOException("Plugin state is not a directory");
        // Throws if an earlier upgrade directory still exists, so any pending recovery must finish
        // first.
        File next = files.begin();
        // Every fixed entry except kernel-plugin-protocol is required. The three root/ images fail
        // the .so check when missing, and the other two fail their rename.
        List<String> entries = new ArrayList<>(Arrays.asList(
                "root/system", "root/root", "libvmoskernel.so", "guestOSInfo",
                "kernel-plugin-protocol"));
        File vendor = new File(canonicalRomDir, "root/vendor");
        KernelUpgradeFiles.checkNoSymlinks(vendor);
        if (vendor.exists()) entries.add("root/vendor");
        // Each present expanded root is flattened into file paths, sorted at every level. For
        // example, system/b and system/a/x are listed as system/a/x and then system/b.
        for (String root : expandedRomRoots) {
            File expanded = new File(canonicalRomDir, root);
            KernelUpgradeFiles.checkNoSymlinks(expanded);
            if (!expanded.exists()) continue;
            if (!expanded.isDirectory()) throw new IOException("Expanded ROM carrier is not a directory");
            collectExpandedEntries(canonicalRomDir, root, entries);
        }
        for (String entryName : entries) {
            File entry = new File(canonicalRomDir, entryName);
            if (entryName.equals("kernel-plugin-protocol") && !entry.exists()) continue;
            // The three full ROM images are directories that must hold a .so file and a vblock
            // file whose header passes the check below.
            boolean fullRom = entryName.equals("root/system") || entryName.equals("root/root") || entryName.equals("root/vendor");
            if (fullRom && !new File(entry, ".so").isFile()) {
                throw new IOException("Incomplete full ROM image");
            }
            if (fullRom) {
                // Little-endian header: magic "VBLK" followed by a header size of 16.
                try (RandomAccessFile journal = new RandomAccessFile(new File(entry, "vblock"), "r")) {
                    // readInt is big-endian, hence the byte reversal. The length test
                    // short-circuits, so a file under 16 bytes gets this message instead of an
                    // EOFException.
                    if (journal.length() < 16 || Integer.reverseBytes(journal.readInt()) != 0x56424c4b ||
                            Integer.reverseBytes(journal.readInt()) != 16) {
                        throw new IOException("Invalid ROM writable image header");
                    }
                }
            }
            KernelUpgradeFiles.checkNoSymlinks(entry);
            File staged = new File(next, entryName);
            KernelUpgradeFiles.createDirectories(staged.getParentFile());
            // A failed rename here leaves the entries staged before it already moved out of
            // romDir.
            if (!entry.renameTo(staged)) throw new IOException("Cannot stage full ROM image");
        }
        // The protocol version is read from the live VM directory, not from the new ROM. Version 3
        // hands gms to GmsUpgradeInstaller, and the loop below skips it.
        boolean v3 = "3".equals(KernelUpgradeFiles.readFirstLine(new File(canonicalVmDir, "kernel-plugin-protocol")));
        if (v3) GmsUpgradeInstaller.installUpgrade(canonicalVmDir, next);
        for (String plugin : pluginNames) {
            if (v3 && plugin.equals("gms")) continue;
            // Names are listed before the action is known, so even with action none the live state
            // files for this plugin are replaced by whatever is staged.
            for (String suffix : stateSuffixes) entries.add("plugin-state/" + plugin + "." + suffix);
            File pending = new File(state, plugin + ".pending");
            File installed = new File(state, plugin + ".installed");
            File transaction = new File(state, plugin + ".transaction");
            // A transaction can only be resumed through a pending request directory. A transaction
            // alone, or one beside a pending plain file, is rejected.
            if (transaction.exists() && !pending.isDirectory()) throw new IOException("Plugin transaction has no recovery request");
            // The pending id must be a UUID string that equals the transaction's id. For an
            // install request it must also equal the installed receipt's id, so all these
            // directories describe one request.
            if (pending.isDirectory()) {
                String id = KernelUpgradeFiles.readFirstLine(new File(pending, "request.id"));
                checkRequestId(id);
                if (transaction.isDirectory() && !id.equals(KernelUpgradeFiles.readFirstLine(new File(transaction, "request.id"))))
                    throw new IOException("Plugin transaction identity mismatch");
                if (installed.isDirectory() && "install".equals(KernelUpgradeFiles.readFirstLine(new File(pending, "action"))) &&
                        !id.equals(KernelUpgradeFiles.readFirstLine(new File(installed, "request.id"))))
                    throw new IOException("Plugin installation receipt identity mismatch");
            }
            String action;
            // An explicit pending action wins. Otherwise a removing marker in installed means
            // uninstall, and no state at all means none. What is left is installed without that
            // marker, which means install.
            if (pending.exists()) action = KernelUpgradeFiles.readFirstLine(new File(pending, "action"));
            else if (installed.exists() && new File(installed, "removing").exists()) action = "uninstall";
            else if (!installed.exists() && !transaction.exists()) action = "none";
            else action = "install";
            // Any other pending action is rejected, including the empty string read from a missing
            // action file.
            if (!Arrays.asList("install", "uninstall", "none").contains(action)) {
                throw new IOException("Invalid plugin upgrade intent");
            }
            File targetState = new File(next, "plugin-state");
            KernelUpgradeFiles.createDirectories(targetState);
            // With nothing to do, only the status file and the failed directory are copied into
            // staging. The other names for this plugin vanish from the live state when apply runs.
            if (action.equals("none")) {
                File status = new File(state, plugin + ".status");
                if (status.isFile()) KernelUpgradeFiles.copyTree(status, new File(targetState, plugin + ".status"));
                File failed = new File(state, plugin + ".failed");
                if (failed.isDirectory()) KernelUpgradeFiles.copyTree(failed, new File(targetState, plugin + ".failed"));
                continue;
            }
            // Only a staged ROM whose kernel-plugin-protocol first line is 1 can take a request.
            // If that file is missing the read gives an empty string and this check throws.
            if (!"1".equals(KernelUpgradeFiles.readFirstLine(new File(next, "kernel-plugin-protocol")))) {
                throw new IOException("Target ROM does not support installed kernel plugins");
            }
            // Baseline source in priority order: the installed receipt, then the transaction, then
            // the pending request's upgrade-state. The last one may not exist, which the
            // isDirectory test below handles.
            File source = installed.isDirectory() ? installed :
                    transaction.isDirectory() ? transaction : new File(pending, "upgrade-state");
            File targetPending = new File(targetState, plugin + ".pending");
            if (action.equals("install")) {
                PluginArchiveBuilder.buildPlugin(archives.verified(plugin), targetPending, plugin);
                KernelUpgradeFiles.writeAtomic(new File(targetPending, "archive.sha256"),
                        KernelPluginArchives.expectedSha256(plugin) + "\n");
            } else KernelUpgradeFiles.createDirectories(targetPending);
            // A fresh id is used unless a gms baseline forces its recorded one, which must be kept
            // so the baseline's third line still matches.
            String requestId = UUID.randomUUID().toString();
            File upgradeState = new File(targetPending, "upgrade-state");
            KernelUpgradeFiles.createDirectories(upgradeState);
            if (source.isDirectory()) {
                // The gms baseline must be exactly three lines: the fixed marker, the expected gms
                // archive digest and the source request id. That id is then reused for the new
                // request.
                if (plugin.equals("gms") && (installed.isDirectory() || new File(source, "packages.baseline").isFile())) {
                    requestId = KernelUpgradeFiles.readFirstLine(new File(source, "request.id"));
                    checkRequestId(requestId);
                    if (!KernelUpgradeFiles.readLines(new File(source, "packages.baseline"))
                            .equals(Arrays.asList("vmos-gms-packages-1", KernelPluginArchives.expectedSha256("gms"), requestId)))
                        throw new IOException("Cannot migrate GMS without its installation baseline");
                    KernelUpgradeFiles.copyTree(new File(source, "packages.baseline"),
                            new File(upgradeState, "packages.baseline"));
                    KernelUpgradeFiles.writeAtomic(new File(upgradeState, "request.id"), requestId + "\n");
                } else if (plugin.equals("root")) {
                    // When the daemonsu file is known to be affected (installed, or listed in
                    // changes), exactly one of original and absent must exist. An original copy
                    // also needs its metadata file. A missing changes file reads as an empty list.
                    boolean original = new File(source, "original/" + daemonsuPath).isFile();
                    boolean absent = new File(source, "absent/" + daemonsuPath).isFile();
                    if (((installed.isDirectory() || KernelUpgradeFiles.readLines(new File(source, "changes")).contains(daemonsuPath)) &&
                            original == absent) || (original &&
                            !new File(source, "metadata/" + daemonsuPath).isFile()))
                        throw new IOException("Root plugin data restoration baseline is incomplete");
                    // Whichever of the three baseline files exist are copied under the same
                    // relative path in upgrade-state.
                    for (String child : new String[] {"original", "absent", "metadata"}) {
                        File item = new File(source, child + "/" + daemonsuPath);
                        if (item.exists()) KernelUpgradeFiles.copyTree(item,
                                new File(upgradeState, child + "/" + daemonsuPath));
                    }
                }
            }
            KernelUpgradeFiles.writeAtomic(new File(targetPending, "request.id"), requestId + "\n");
            KernelUpgradeFiles.writeAtomic(new File(targetPending, "action"), action + "\n");
            // For uninstall, an installed receipt is built in staging from upgrade-state and
            // stamped with the new request id, so the new ROM has a receipt to remove.
            if (action.equals("uninstall") && source.isDirectory()) {
                File targetInstalled = new File(targetState, plugin + ".installed");
                KernelUpgradeFiles.copyTree(upgradeState, targetInstalled);
                KernelUpgradeFiles.writeAtomic(new File(targetInstalled, "request.id"), requestId + "\n");
                if (plugin.equals("gms")) {
                    File restored = new File(source, "files.restored");
                    if (restored.isFile()) KernelUpgradeFiles.copyTree(restored, new File(targetInstalled, "files.restored"));
                    File update = new File(source, "updates.committed");
                    if (update.isFile()) {
                        // A committed gms update record is only carried over when a restore record
                        // exists and the update equals the baseline line for line.
                        if (!restored.isFile() || !KernelUpgradeFiles.readLines(update).equals(
                                KernelUpgradeFiles.readLines(new File(source, "packages.baseline"))))
                            throw new IOException("Invalid GMS uninstall commit identity");
                        KernelUpgradeFiles.copyTree(update, new File(targetInstalled, "updates.committed"));
                    }
                }
                // changes names the daemonsu path for root and is empty for gms.
                KernelUpgradeFiles.writeAtomic(new File(targetInstalled, "changes"),
                        plugin.equals("root") ? daemonsuPath + "\n" : "");
            }
            // For example, an install with id X is written as PENDING_INSTALL on the first line
            // and X on the second.
            KernelUpgradeFiles.writeAtomic(new File(targetState, plugin + ".status"),
                    "PENDING_" + (action.equals("install") ? "INSTALL" : "UNINSTALL") + "\n" + requestId + "\n");
        }
        // root is never skipped, so the staged plugin-state directory always exists here. It is
        // made owner-only before apply publishes it.
        files.applyOwnerOnly(new File(next, "plugin-state"));
        files.apply(entries);
    }

    /**
     * Accepts the textual UUID form with hex digits in either case, for example
     * 123e4567-e89b-12d3-a456-426614174000. The empty string from a missing file fails.
     */
    private static void checkRequestId(String id) throws IOException {
        if (!id.matches("[0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12}")) {
            throw new IOException("Invalid plugin request identity");
        }
    }

    /**
     * Lists only regular files, depth first, in sorted child order. A directory adds no entry of
     * its own, so an empty directory contributes nothing. Each file must pass
     * validateExpandedFile.
     */
    private static void collectExpandedEntries(File romDir, String relativePath, List<String> output) throws IOException {
        File entry = new File(romDir, relativePath);
        KernelUpgradeFiles.checkNoSymlinks(entry);
        if (entry.isDirectory()) {
            File[] children = entry.listFiles();
            if (children == null) throw new IOException("Cannot enumerate expanded ROM carrier");
            Arrays.sort(children);
            for (File child : children) collectExpandedEntries(romDir, relativePath + "/" + child.getName(), output);
            return;
        }
        KernelUpgradeFiles.validateExpandedFile(relativePath, entry);
        output.add(relativePath);
    }
}
