/*
 * Installs a fixed offline Google package set into a guest's system partition from a request
 * staged under plugin-state/gms.pending, and later checks that the installed result still matches
 * it. installOffline validates the request metadata and a manifest whose own SHA-256 must equal
 * COMMIT_ID. It refuses guests that already hold Google packages or app data, hashes every payload
 * while reporting progress, then stages files and metadata through the caller's KernelUpgradeFiles
 * transaction in the order begin, finishStage, apply, commit. verifyOffline rebuilds the recorded
 * identity string and compares each system file digest. prepareGuest runs install and then
 * verification, and does nothing while any gms.* transaction marker exists.
 */
package com.galtator.sdk.gradleplugin;

import id.HashMixer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Installs and verifies the offline Google package set inside a guest.
 */
final class OfflineGoogleInstaller {
    /**
     * The SHA-256 that files.sha256 must hash to; it is also the last line of offline.sha256,
     * which ties an installed state to this exact manifest.
     */
    private static final String COMMIT_ID =
            "b6eb80b6b324546aeb784db61855cb70b74784a6731d5a9a2e27a9b41bc0f1af";
    /**
     * Matches a packages.list line whose first field is exactly the gsf, gms or vending package
     * name followed by a tab or space, so longer names sharing a prefix do not match.
     */
    private static final Pattern GMS_PATTERN =
            Pattern.compile("(?m)^com\\.(?:google\\.android\\.(?:gsf|gms)|android\\.vending)[\\t ]");

    private OfflineGoogleInstaller() {
    }

    /**
     * Runs a pending install and, when an offline install is recorded, verifies it.
     */
    public static void prepareGuest(
            File userdata,
            KernelUpgradeFiles rootPreparationTransaction
    ) throws IOException {
        File markerDirectory = new File(userdata, "plugin-state");
        // With no marker, install runs first, so a request whose action is install has already
        // become gms.installed by the time verification looks for it.
        if (!hasTransactionMarkers(markerDirectory)) {
            install(userdata, rootPreparationTransaction);
            File pending = new File(userdata, "plugin-state/gms.pending");
            // A pending uninstall request skips verification; the action file is still read, so a
            // pending directory with a missing or oversized action file throws.
            if (!pending.exists() || !"uninstall".equals(
                    readLimitedText(new File(pending, "action"), 32).trim()
            )) {
                File marker = new File(
                        userdata,
                        "plugin-state/gms.installed/offline.sha256"
                );
                KernelUpgradeFiles.validatePath(marker);
                // Verification runs only when offline.sha256 exists, so a guest with no offline
                // install passes without error.
                if (marker.exists()) {
                    verifyOffline(userdata);
                }
            }
        }
    }

    public static void install(
            File userdata,
            KernelUpgradeFiles rootPreparationTransaction
    ) throws IOException {
        installOffline(
                userdata,
                rootPreparationTransaction,
                new ZipExpansionTracker(null)
        );
    }

    public static void verifyOffline(File userdata) throws IOException {
        File plugins = new File(userdata, "plugin-state");
        File installed = new File(plugins, "gms.installed");
        String requestId = readRequestId(installed);
        String archiveSha = readLimitedText(
                new File(installed, "archive.sha256"),
                128
        ).trim();
        // An unsupported archive throws here, whereas installOffline returns quietly for the same
        // case.
        boolean supported = GooglePluginVerifier.isSupportedA15Sha256(archiveSha);
        if (!supported) {
            throw new IOException("Offline Google archive is unsupported");
        }
        String recordedIdentity = readLimitedText(
                new File(installed, "offline.sha256"),
                256
        );
        // Compared byte for byte with the file, including the final newline: version 1, request
        // id, archive hash and manifest hash, one per line.
        String expectedIdentity =
                "1\n" + requestId + "\n" + archiveSha + "\n" + COMMIT_ID + "\n";
        if (!expectedIdentity.equals(recordedIdentity)) {
            throw new IOException("Offline Google commit identity differs");
        }
        Map<String, String> expected = readManifest(installed);
        File pending = new File(plugins, "gms.pending");
        // A leftover pending request is accepted only if it describes the same install: the same
        // request id, archive hash and manifest.
        if (pending.exists()) {
            if (!requestId.equals(readRequestId(pending))
                    || !archiveSha.equals(readLimitedText(
                    new File(pending, "archive.sha256"),
                    128
            ).trim())
                    || !expected.equals(readManifest(pending))) {
                throw new IOException("Offline Google pending identity differs");
            }
        }
        // Each manifest path is checked against the live system partition, so a file changed after
        // install fails verification.
        try (GuestPartition partition = new GuestPartition(new File(userdata, "root/system"))) {
            for (Map.Entry<String, String> file : expected.entrySet()) {
                if (!partition.verifyDigest(file.getKey(), file.getValue())) {
                    throw new IOException(
                            "Offline Google system digest differs: " + file.getKey()
                    );
                }
            }
        }
    }

    public static void installOffline(
            File userdata,
            KernelUpgradeFiles rootPreparationTransaction,
            ZipExpansionTracker tracker
    ) throws IOException {
        File plugins = new File(userdata, "plugin-state");
        // Returns without error in each case where there is nothing to do: an active transaction,
        // no install request, an unsupported archive or an existing install.
        if (hasTransactionMarkers(plugins)) {
            return;
        }
        File pending = new File(plugins, "gms.pending");
        if (!pending.exists()
                || !"install".equals(
                readLimitedText(new File(pending, "action"), 32).trim()
        )) {
            return;
        }
        String archiveSha = readLimitedText(
                new File(pending, "archive.sha256"),
                128
        ).trim();
        boolean supported = GooglePluginVerifier.isSupportedA15Sha256(archiveSha);
        if (!supported) {
            return;
        }
        File installed = new File(plugins, "gms.installed");
        if (installed.exists()) {
            // An existing gms.installed only has its path validated; the request is not applied
            // again.
            KernelUpgradeFiles.validatePath(installed);
            return;
        }
        String requestId = readRequestId(pending);
        Map<String, String> expected = readManifest(pending);
        // Throws before any hashing if the guest already has Google packages or Google app data.
        checkExistingData(userdata);
        Map<String, File> payloads = new LinkedHashMap<>();
        long extractedBytes = 0L;
        // The first pass totals payload sizes so that progress spans all files; File.length gives
        // 0 for a missing file, which the second pass then rejects through isFile.
        for (String relativePath : expected.keySet()) {
            File payload = new File(pending, HashMixer.concat("payload/system/", relativePath));
            KernelUpgradeFiles.validatePath(payload);
            extractedBytes += payload.length();
        }
        ZipExpansionTracker.ByteProgressListener verificationProgress =
                tracker.progressCallback(70, 80);
        long verifiedBytes = 0L;
        for (Map.Entry<String, String> file : expected.entrySet()) {
            File payload = new File(pending, "payload/system/" + file.getKey());
            KernelUpgradeFiles.validatePath(payload);
            // Copied into final locals for the lambda. startBytes is the summed size of payloads
            // already verified, so with files of 10 and 30 bytes the second file reports offsets
            // 10 to 40 out of 40.
            long startBytes = verifiedBytes;
            long totalBytes = extractedBytes;
            if (!payload.isFile() || !PluginArchiveBuilder.sha256(
                    payload,
                    (processed, total) -> feedDigest(verificationProgress, startBytes, totalBytes, processed, total)
            ).equals(file.getValue())) {
                throw new IOException("Offline Google payload digest differs");
            }
            payloads.put(file.getKey(), payload);
            verifiedBytes += payload.length();
        }

        // Work goes into the staging directory returned by begin. The guest changes only at apply,
        // and commit runs only if staging and apply finish without throwing.
        File rootPreparationStage = rootPreparationTransaction.begin();
        try (GuestPartition partition = new GuestPartition(new File(userdata, "root/system"))) {
            ArrayList<String> changedGuestPaths = new ArrayList<>();
            for (String relativePath : partition.stagePlugins(
                    payloads,
                    new File(rootPreparationStage, "root/system"),
                    tracker.progressCallback(80, 97)
            )) {
                // stagePlugins returns partition-relative paths; prefixing them makes apply
                // receive paths relative to userdata, like the metadata directory added below.
                changedGuestPaths.add("root/system/" + relativePath);
            }
            File stagedInstalled = new File(rootPreparationStage, "plugin-state/gms.installed");
            KernelUpgradeFiles.createDirectory(stagedInstalled);
            for (String metadata : new String[]{"request.id", "archive.sha256", "files.sha256"}) {
                KernelUpgradeFiles.copyFile(
                        new File(pending, metadata),
                        new File(stagedInstalled, metadata)
                );
            }
            // Written after the metadata copies, in exactly the format verifyOffline rebuilds and
            // compares.
            KernelUpgradeFiles.writeText(
                    new File(stagedInstalled, "offline.sha256"),
                    "1\n" + requestId + "\n" + archiveSha + "\n" + COMMIT_ID + "\n"
            );
            changedGuestPaths.add("plugin-state/gms.installed");
            rootPreparationTransaction.finishStage(rootPreparationStage);
            tracker.reportProgress(98);
            rootPreparationTransaction.apply(changedGuestPaths);
            tracker.reportProgress(99);
            rootPreparationTransaction.commit();
        }
    }

    /**
     * Maps one file's hashing progress onto the whole batch. byteIndex is the bytes done in this
     * file and size is the batch total; the per-file completed value is ignored.
     */
    private static void feedDigest(ZipExpansionTracker.ByteProgressListener tracker, long start, long size, long byteIndex, long completed) {
        tracker.update(start + byteIndex, size);
    }

    private static Map<String, String> readManifest(File pending) throws IOException {
        File manifestFile = new File(pending, "files.sha256");
        String text = readLimitedText(manifestFile, 65536);
        // The manifest's own hash must equal COMMIT_ID, so only one exact manifest text is ever
        // accepted.
        if (!COMMIT_ID.equals(PluginArchiveBuilder.sha256(manifestFile))) {
            throw new IOException("Offline Google manifest differs");
        }
        LinkedHashMap<String, String> files = new LinkedHashMap<>();
        String previous = "";
        for (String line : text.split("\n")) {
            // A row is 64 lowercase hex digits, two spaces, then system/, giving 73 characters
            // before the path, so 74 is the shortest row with a non-empty path.
            if (line.length() < 74 || !line.substring(0, 64).matches("[0-9a-f]{64}")
                    || !line.startsWith("  system/", 64)) {
                throw new IOException("Invalid offline Google manifest row");
            }
            String path = line.substring(73);
            // Paths must rise strictly, which rejects duplicates and unsorted rows; rejecting ..
            // and // keeps every path inside payload/system.
            if (!path.matches("[A-Za-z0-9_./-]+") || path.contains("..")
                    || path.contains("//") || path.compareTo(previous) <= 0) {
                throw new IOException("Invalid offline Google manifest path");
            }
            // Keys drop the system/ prefix, and the LinkedHashMap keeps manifest order for hashing
            // and staging.
            files.put(path, line.substring(0, 64));
            previous = path;
        }
        // Exactly 57 entries are required. One trailing newline is fine because split drops
        // trailing empty strings, but a blank line anywhere else fails the row check.
        if (files.size() != 57) {
            throw new IOException("Offline Google file count differs");
        }
        return files;
    }

    private static String readLimitedText(File file, int limit) throws IOException {
        KernelUpgradeFiles.validatePath(file);
        // The size is checked before reading and again during the read, so a file that grows after
        // the length check still cannot pass the limit.
        if (!file.isFile() || file.length() > limit) {
            throw new IOException("Invalid offline Google metadata: " + file.getName());
        }
        try (FileInputStream in = new FileInputStream(file);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                if (out.size() + count > limit) {
                    throw new IOException("Offline Google metadata exceeds limit");
                }
                out.write(buffer, 0, count);
            }
            // Returned untrimmed: most callers trim, but offline.sha256 is compared exactly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String readRequestId(File pending) throws IOException {
        String requestId = readLimitedText(new File(pending, "request.id"), 64).trim();
        // Accepts only the lowercase hyphenated 8-4-4-4-12 UUID form.
        if (!requestId.matches("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}")) {
            throw new IOException("Invalid offline Google request identity");
        }
        return requestId;
    }

    /**
     * All seven names are checked without stopping early, so validatePath runs on each one; any
     * existing gms.<marker> file means a transaction is in progress.
     */
    private static boolean hasTransactionMarkers(File state) {
        boolean active = false;
        for (String marker : new String[]{
                "transaction", "transaction.new", "retiring", "retiring.new",
                "cleanup", "cleanup.new", "garbage"
        }) {
            File markerFile = new File(state, HashMixer.concat("gms.", marker));
            KernelUpgradeFiles.validatePath(markerFile);
            active |= markerFile.exists();
        }
        return active;
    }

    private static void checkExistingData(File userdata) throws IOException {
        File data = new File(userdata, "data");
        KernelUpgradeFiles.validatePath(data);
        // With a data directory present, packages.list is scanned for Google packages. If only
        // packages.xml or its backup exists, there is no readable baseline and the install
        // refuses. Per-user data directories for the three packages also cause a refusal.
        if (data.exists()) {
            try (GuestPartition partition =
                         new GuestPartition(new File(userdata, "data/data"))) {
                if (partition.exists("system/packages.list")) {
                    // The read limit passed is 16 << 20, which is 16777216 bytes.
                    byte[] packages = partition.readGuestFile(
                            "system/packages.list",
                            16 << 20
                    );
                    if (GMS_PATTERN.matcher(new String(packages, StandardCharsets.UTF_8)).find()) {
                        throw new IOException("Google packages already exist outside this plugin");
                    }
                } else if (partition.exists("system/packages.xml")
                        || partition.exists("system/packages-backup.xml")) {
                    throw new IOException("Package baseline is unavailable");
                }
                for (String packageName : new String[]{
                        "com.google.android.gsf", "com.google.android.gms", "com.android.vending"}) {
                    if (partition.exists("user/0/" + packageName)
                            || partition.exists("user_de/0/" + packageName)) {
                        throw new IOException("Existing Google app data must be preserved");
                    }
                }
            }
            return;
        }
        // With no visible data directory, a data entry in the parent listing means the exists
        // check above could not see it, so the guest data is treated as inaccessible.
        String[] children = userdata.list();
        if (children == null) {
            throw new IOException("Cannot enumerate guest data parent");
        }
        for (String child : children) {
            if (child.equals("data")) {
                throw new IOException("Guest data directory is inaccessible");
            }
        }
        File bootId = new File(userdata, "plugin-state/boot.id");
        KernelUpgradeFiles.validatePath(bootId);
        // A boot.id means boot preparation already ran, so a data directory should have existed.
        if (bootId.exists()) {
            throw new IOException("Guest data is missing after boot preparation");
        }
    }

    /**
     * Package-visible entry point to the same per-file-to-batch progress mapping.
     */
    static void updateDigest(ZipExpansionTracker.ByteProgressListener tracker, long start, long size, long byteIndex, long completed) {
        feedDigest(tracker, start, size, byteIndex, completed);
    }
}
