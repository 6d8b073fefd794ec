/*
 * Merges the Google upgrade manifests recorded in the installed, pending and transaction
 * plugin-state directories into one map from path to SHA-256, then copies the listed system files
 * from the internal root into the commit source's system tree. Each manifest is checked for size,
 * row shape, strictly ascending paths and an allowed path list chosen by its archive digest. A
 * path recorded in several manifests must carry the same digest. Changed files are extracted as
 * payloads, staged into an overlay and renamed over their targets.
 */
package com.galtator.sdk.gradleplugin;

import id.HashMixer;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GmsUpgradeInstaller {

    private GmsUpgradeInstaller() {
    }

    // classify whether a system path may be replaced by a Google upgrade, by shape and
    // by a fixed list of Google package paths for the known archive.
    private static boolean isAllowedPath(String systemPath, boolean kernelPageSizeReleaseUpgrade) {
        // The shape check runs first, so an empty path, any "..", a doubled slash or a character
        // outside letters, digits, underscore, dot, slash and hyphen is refused before any list is
        // consulted.
        if (systemPath.contains("..")
                || systemPath.contains("//")
                || !systemPath.matches("[A-Za-z0-9_./-]+")) {
            return false;
        }
        if (!kernelPageSizeReleaseUpgrade) {
            // Callers pass paths with the system/ prefix already removed, so the prefix is added
            // back for the verifier's list.
            return GooglePluginVerifier.isAllowedGooglePath("system/" + systemPath);
        }
        // The page-size archive accepts only these five files and arm64 shared libraries under the
        // GmsCore and Phonesky folders, e.g. priv-app/VmosGmsCore/lib/arm64/libfoo.so.
        return systemPath.equals("etc/permissions/privapp-permissions-vmos-google.xml")
                || systemPath.equals("etc/sysconfig/vmos-google.xml")
                || systemPath.equals("priv-app/VmosGoogleServicesFramework/GoogleServicesFramework.apk")
                || systemPath.equals("priv-app/VmosGmsCore/GmsCore.apk")
                || systemPath.equals("priv-app/VmosPhonesky/Phonesky.apk")
                || systemPath.matches(
                        "priv-app/(VmosGmsCore|VmosPhonesky)/lib/arm64/lib[A-Za-z0-9_.-]+\\.so");
    }

    // union the recorded Google plugin/upgrade manifests (rows in strictly ascending order)
    // and stage matching source files into the destination system partition.
    public static void installUpgrade(File internalDir, File commitSource) throws IOException {
        File stateDir = new File(internalDir, "plugin-state");
        LinkedHashMap<String, String> expected = new LinkedHashMap<>();
        for (String kind : new String[] {"installed", "pending", "transaction"}) {
            File state = new File(stateDir, HashMixer.join("gms.", kind));
            KernelUpgradeFiles.rejectSymlink(state);
            // A missing state directory or manifest contributes nothing.
            if (!state.exists()) {
                continue;
            }
            File manifest = new File(state, "files.sha256");
            KernelUpgradeFiles.rejectSymlink(manifest);
            if (!manifest.exists()) {
                continue;
            }
            // The size is capped at 64 KiB before the contents are hashed or read.
            if (!manifest.isFile() || manifest.length() > 65_536L) {
                throw new IOException("Invalid Google upgrade manifest");
            }
            File idFile = new File(state, "archive.sha256");
            KernelUpgradeFiles.rejectSymlink(idFile);
            String digest = KernelUpgradeFiles.readText(idFile);
            if (!GooglePluginVerifier.isSupportedGoogleDigest(digest)) {
                throw new IOException("Unknown Google upgrade archive");
            }
            // Only this one archive digest selects the page-size list in isAllowedPath and skips
            // the fixed manifest digest check.
            boolean pageSize = "9be006bd03fb711e3fe852d37f661936aeb9d9724332c7c17028920d597b7c83".equals(digest);
            // any other archive must carry exactly the expected manifest
            if (!pageSize
                    && !PluginArchiveBuilder.sha256(manifest)
                            .equals("b6eb80b6b324546aeb784db61855cb70b74784a6731d5a9a2e27a9b41bc0f1af")) {
                throw new IOException("Google upgrade manifest digest differs");
            }
            List<String> lines = KernelUpgradeFiles.readLines(manifest);
            // The manifest must have between 5 and 128 rows inclusive.
            if (lines.size() < 5 || lines.size() > 128) {
                throw new IOException("Invalid Google upgrade manifest size");
            }
            String previousPath = "";
            for (String line : lines) {
                // A row is 64 lowercase hex digits, two spaces, then system/ and the path. For
                // example, a row ending "  system/priv-app/VmosGmsCore/GmsCore.apk" yields the
                // path priv-app/VmosGmsCore/GmsCore.apk from index 73. A length of at least 74
                // makes that path non-empty.
                if (line.length() < 74
                        || !line.substring(0, 64).matches("[a-f0-9]{64}")
                        || !line.startsWith("  system/", 64)) {
                    throw new IOException("Invalid Google upgrade manifest row");
                }
                String path = line.substring(73);
                String recordedDigest = line.substring(0, 64);
                // previousPath restarts empty for each manifest, so any first path passes, and a
                // repeated or out-of-order row within one manifest fails.
                if (path.compareTo(previousPath) <= 0
                        || !isAllowedPath(path, pageSize)) {
                    throw new IOException("Invalid Google upgrade path");
                }
                String existing = expected.put(path, recordedDigest);
                if (existing != null && !existing.equals(recordedDigest)) {
                    throw new IOException("Conflicting Google upgrade manifests");
                }
                previousPath = path;
            }
        }
        // If nothing was recorded, the method returns before either partition is opened.
        if (expected.isEmpty()) {
            return;
        }

        File destSystem = new File(commitSource, "root/system");
        Map<String, File> payloads = new LinkedHashMap<>();
        // try-with-resources closes both partitions, including when an exception is thrown inside.
        try (GuestPartition sourceSystem =
                        new GuestPartition(new File(internalDir, "root/system"));
                GuestPartition destinationSystem = new GuestPartition(destSystem)) {
            for (Map.Entry<String, String> item : expected.entrySet()) {
                String path = item.getKey();
                String digest = item.getValue();
                // apply only where the source file exists and matches the recorded digest
                if (!sourceSystem.exists(path)) {
                    continue;
                }
                if (!sourceSystem.verifyDigest(path, digest)) {
                    throw new IOException("Google upgrade source differs: " + path);
                }
                // A destination that already matches needs no work; one that differs aborts the
                // whole install.
                if (destinationSystem.exists(path)) {
                    if (!destinationSystem.verifyDigest(path, digest)) {
                        throw new IOException("Google upgrade destination conflicts: " + path);
                    }
                    continue;
                }
                File payload = new File(commitSource, "gms-upgrade-payload/" + path);
                sourceSystem.extractUpgrade(path, payload, digest);
                payloads.put(path, payload);
            }
            // If every file is already in place, no overlay is built.
            if (payloads.isEmpty()) {
                return;
            }
            // build the changed files into an overlay directory, then move each over its target
            File overlay = new File(commitSource, "gms-upgrade-overlay");
            for (String path : destinationSystem.stagePlugins(payloads, overlay)) {
                File target = new File(destSystem, path);
                // remove any existing file first; fail if it cannot be deleted
                KernelUpgradeFiles.rejectSymlink(target);
                // The target is deleted first because File.renameTo is not guaranteed to replace
                // an existing file.
                if (target.exists() && !target.delete()) {
                    throw new IOException("Cannot replace staged Google inode");
                }
                // Parent directories are created so the rename has a place to land.
                KernelUpgradeFiles.ensureDirectory(target.getParentFile());
                if (!new File(overlay, path).renameTo(target)) {
                    throw new IOException("Cannot stage upgraded Google inode");
                }
            }
        }
    }
}
