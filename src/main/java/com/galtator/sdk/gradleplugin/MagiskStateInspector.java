/*
 * Reads a directory of small marker files and receipts to classify a Magisk plugin as installed,
 * not installed, pending install or uninstall, or failed, and to decide whether a failed install
 * may be recovered or counts as verified. resolveState is the core: it checks each state path for
 * dangling links, reads the magisk.status receipt, then tests the transaction, cleanup, pending
 * and installed entries in a fixed precedence. recoverFailedInstall and isInstallVerified first
 * call ensureNoCleanupPending, then require resolveState to report FAILED before making their own
 * checks. Every file read goes through checkStateFile, which rejects dangling links and caps size
 * at 4096 bytes.
 */
package com.galtator.sdk.gradleplugin;

import com.galtator.sdk.PluginState;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/** Derives the Magisk state from the files in a state directory. */
final class MagiskStateInspector {
    private MagiskStateInspector() {}

    /**
     * Precedence matters: an open transaction or cleanup outranks a pending request, which
     * outranks an installed directory. Example: receipt INSTALLED with id X, pending action
     * install with request.id X, and installed/request.id X yields INSTALLED; if
     * installed/request.id differs, FAILED. A pending request whose id differs from the receipt is
     * still in flight and maps to PENDING_INSTALL or PENDING_UNINSTALL by its action.
     */
    public static PluginState resolveState(File c) throws IOException {
        checkNoDanglingLink(c);
        if (c.exists() && !c.isDirectory()) throw new IOException("Magisk state is not a directory");
        File pending = new File(c, "magisk.pending");
        File installed = new File(c, "magisk.installed");
        File transaction = new File(c, "magisk.transaction");
        File status = new File(c, "magisk.status");
        File cleanup = new File(c, "magisk.cleanup");
        File cleanupNew = new File(c, "magisk.cleanup.new");
        for (File f : new File[] {pending, installed, transaction, status, cleanup, cleanupNew}) checkNoDanglingLink(f);
        // Read before any branch so a malformed receipt throws whatever markers exist; a missing
        // receipt gives two empty strings, which no request id can equal because ids must match
        // the UUID pattern.
        String[] recorded = readStatusReceipt(status);
        if (transaction.exists()) return PluginState.FAILED;
        if (cleanupNew.exists()) return PluginState.FAILED;
        if (cleanup.exists()) {
            String identity = readRequestId(cleanup);
            // A cleanup counts as a pending uninstall only when the receipt already says
            // NOT_INSTALLED for the same id and neither pending nor installed is a regular file;
            // directories at those names are tolerated.
            if (recorded[0].equals("NOT_INSTALLED") && identity.equals(recorded[1])
                    && !(pending.exists() && !pending.isDirectory())
                    && !(installed.exists() && !installed.isDirectory())) return PluginState.PENDING_UNINSTALL;
            return PluginState.FAILED;
        }
        if (pending.exists()) {
            // A pending entry that is a file throws rather than returning FAILED, as does an
            // action other than install or uninstall.
            if (!pending.isDirectory()) throw new IOException("Magisk request is not a directory");
            String identity = readRequestId(new File(pending, "request.id"));
            String action = readRequestAction(new File(pending, "action"));
            if (!action.equals("install") && !action.equals("uninstall"))
                throw new IOException("Invalid Magisk request action");
            // Matching ids mean the receipt already describes this request, so the outcome is
            // settled rather than pending.
            if (identity.equals(recorded[1])) {
                if (recorded[0].equals("FAILED")) return PluginState.FAILED;
                if (action.equals("install") && recorded[0].equals("INSTALLED")) {
                    if (!installed.isDirectory() || !identity.equals(
                            readRequestId(new File(installed, "request.id"))))
                        return PluginState.FAILED;
                    return PluginState.INSTALLED;
                }
                if (action.equals("uninstall") && recorded[0].equals("NOT_INSTALLED")) {
                    // The uninstall counts as complete only once the installed entry is gone.
                    return installed.exists() || transaction.exists() ? PluginState.FAILED : PluginState.NOT_INSTALLED;
                }
                return PluginState.FAILED;
            }
            return action.equals("install") ? PluginState.PENDING_INSTALL : PluginState.PENDING_UNINSTALL;
        }
        if (installed.exists()) {
            if (!installed.isDirectory()) throw new IOException("Magisk installation is not a directory");
            if (!recorded[0].equals("INSTALLED")
                    || !readRequestId(new File(installed, "request.id")).equals(recorded[1]))
                return PluginState.FAILED;
            return PluginState.INSTALLED;
        }
        // With no markers, a missing or NOT_INSTALLED receipt means nothing is installed; an
        // INSTALLED or FAILED receipt without its directory is inconsistent.
        if (!recorded[0].isEmpty() && !recorded[0].equals("NOT_INSTALLED")) return PluginState.FAILED;
        return PluginState.NOT_INSTALLED;
    }

    /**
     * Returns true only when a pending install request matches a FAILED receipt with no
     * transaction open, and any installed directory either carries the same id or is an empty or
     * early journal. Other mismatches return false; a conflicting installed id or unexpected
     * journal contents throw.
     */
    public static boolean recoverFailedInstall(File c) throws IOException {
        ensureNoCleanupPending(c);
        if (resolveState(c) != PluginState.FAILED
                || new File(c, "magisk.transaction").exists()) return false;
        File pending = new File(c, "magisk.pending");
        if (!pending.isDirectory()
                || !readRequestAction(new File(pending, "action")).equals("install"))
            return false;
        String[] recorded = readStatusReceipt(new File(c, "magisk.status"));
        if (!recorded[0].equals("FAILED")
                || !readRequestId(new File(pending, "request.id")).equals(recorded[1])) return false;
        File installed = new File(c, "magisk.installed");
        if (installed.exists()) {
            if (!installed.isDirectory()) throw new IOException("Magisk installation is not a directory");
            File id = new File(installed, "request.id");
            checkNoDanglingLink(id);
            if (id.exists()) {
                if (!readRequestId(id).equals(recorded[1]))
                    throw new IOException("Magisk installation identity conflicts with failed request");
            } else {
                checkEarlyJournal(installed);
            }
        }
        return true;
    }

    /**
     * An installed directory without request.id is accepted only if empty or holding solely
     * request.id.new, which must itself be a regular file of at most 4096 bytes.
     */
    private static void checkEarlyJournal(File d) throws IOException {
        String[] names = d.list();
        if (names == null) throw new IOException("Cannot enumerate early Magisk journal");
        if (names.length == 0) return;
        if (names.length != 1 || !names[0].equals("request.id.new"))
            throw new IOException("Unexpected entry in early Magisk journal");
        checkStateFile(new File(d, "request.id.new"));
    }

    /**
     * Unlike recovery, this requires no pending request, no transaction and no .rom-upgrade marker
     * in the parent directory, yet still a FAILED state backed by an installed directory. The id
     * must be in lowercase UUID form and both files must match byte for byte, so a receipt written
     * in uppercase or with carriage returns fails here even though readStatusReceipt accepted it.
     */
    public static boolean isInstallVerified(File c) throws IOException {
        ensureNoCleanupPending(c);
        for (String n : new String[] {"magisk.pending", "magisk.transaction"}) {
            File f = new File(c, n);
            checkNoDanglingLink(f);
            if (f.exists()) return false;
        }
        File upgrade = new File(c.getParentFile(), ".rom-upgrade");
        checkNoDanglingLink(upgrade);
        if (upgrade.exists()) return false;
        if (resolveState(c) != PluginState.FAILED) return false;
        File installed = new File(c, "magisk.installed");
        if (!installed.isDirectory()) return false;
        File id = new File(installed, "request.id");
        File status = new File(c, "magisk.status");
        String[] recorded = readStatusReceipt(status);
        if (!recorded[0].equals("FAILED")) return false;
        String identity = readRequestId(id);
        if (!identity.matches(
                "[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}")
                || !identity.equals(recorded[1])
                || !contentMatches(id, identity)
                || !contentMatches(status, "FAILED\n" + identity)) return false;
        // The last gate compares archive.sha256 with a fixed digest string followed by one
        // newline.
        return contentMatches(new File(installed, "archive.sha256"),
                "e0d32d2123532860f97123d927b1bb86c4e08e6fd8a48bfc6b5bee0afae9ebd5");
    }

    /**
     * Expects exactly two lines, a known state word and a UUID-form id in either case; a missing
     * or third line or an unknown state throws.
     */
    private static String[] readStatusReceipt(File f) throws IOException {
        if (!f.exists()) return new String[] {"", ""};
        checkStateFile(f);
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                new FileInputStream(f), "UTF-8"))) {
            String state = r.readLine();
            String id = r.readLine();
            if (state == null || id == null || r.readLine() != null
                    || !id.matches(
                    "[0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12}")
                    || (!state.equals("INSTALLED") && !state.equals("NOT_INSTALLED")
                    && !state.equals("FAILED")))
                throw new IOException("Invalid Magisk status receipt");
            return new String[] {state, id};
        }
    }

    /**
     * Either cleanup marker, or a dangling link at either name, aborts with an exception instead
     * of returning a flag.
     */
    public static void ensureNoCleanupPending(File c) throws IOException {
        for (String n : new String[] {"magisk.cleanup", "magisk.cleanup.new"}) {
            File f = new File(c, n);
            checkNoDanglingLink(f);
            if (f.exists()) throw new IOException("Magisk cleanup recovery requires a VM restart");
        }
    }

    private static void checkStateFile(File f) throws IOException {
        checkNoDanglingLink(f);
        // isFile follows symbolic links, so a link to a regular file passes; the 4096-byte cap
        // bounds what the readers load.
        if (!f.isFile() || f.length() > 4096) throw new IOException("Invalid Magisk state file");
    }

    private static String readRequestAction(File f) throws IOException {
        checkStateFile(f);
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                new FileInputStream(f), "UTF-8"))) {
            // Only the first line is used and later lines are ignored, unlike readRequestId, which
            // rejects a second line.
            String action = r.readLine();
            if (action == null) throw new IOException("Empty Magisk request metadata");
            return action;
        }
    }

    private static boolean contentMatches(File f, String value) throws IOException {
        checkStateFile(f);
        // Example: value abc becomes the four bytes a, b, c and newline; the length check rejects
        // other sizes before reading, and the final read confirms nothing follows.
        byte[] expected = (value + "\n").getBytes("UTF-8");
        if (f.length() != expected.length) return false;
        try (InputStream in = new FileInputStream(f)) {
            // Masking with 0xff turns signed bytes into the 0 to 255 range that read returns.
            for (byte b : expected) if (in.read() != (b & 0xff)) return false;
            return in.read() == -1;
        }
    }

    private static String readRequestId(File f) throws IOException {
        checkStateFile(f);
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                new FileInputStream(f), "UTF-8"))) {
            // Exactly one line holding a UUID-form id, hex digits in either case; an empty file or
            // any second line throws.
            String id = r.readLine();
            if (id == null || !id.matches(
                    "[0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12}")
                    || r.readLine() != null)
                throw new IOException("Invalid Magisk request identity");
            return id;
        }
    }

    private static void checkNoDanglingLink(File f) throws IOException {
        KernelUpgradeFiles.validatePath(f);
        // A name the parent lists that does not exist is a symbolic link with no target.
        if (!f.exists() && f.getParentFile().isDirectory()) {
            // An unlistable parent throws instead of letting the check pass unverified.
            String[] names = f.getParentFile().list();
            if (names == null) throw new IOException("Cannot enumerate Magisk state");
            for (String n : names) {
                if (n.equals(f.getName())) throw new IOException("Dangling symbolic link in Magisk state");
            }
        }
    }
}
