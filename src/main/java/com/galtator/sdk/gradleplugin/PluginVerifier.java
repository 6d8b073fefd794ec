/*
 * Verifies a kernel plugin runtime directory: it must hold exactly four files, a manifest signed
 * with an RSA-3072 key loaded from app assets, fixed manifest fields, and scripts whose digests
 * match the manifest. readLimitedFile is the shared bounded reader for the manifest, the signature
 * and both scripts, so every read also rejects non-canonical paths. The signature is checked
 * before the manifest text is parsed, so the field checks only ever run on signed bytes.
 */
package com.galtator.sdk.gradleplugin;

import com.galtator.sdk.VMOSAppContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

final class PluginVerifier {
    private PluginVerifier() {}

    public static byte[] readLimitedFile(File file, int limit) throws IOException {
        // Requiring the canonical file to equal the absolute file rejects symlinks and paths with
        // . or .. parts.
        if (!file.isFile() || !file.getCanonicalFile().equals(file.getAbsoluteFile())) {
            throw new IOException("Invalid plugin file");
        }
        try (InputStream stream = new FileInputStream(file); ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                // The check comes before the write, so a file of exactly limit bytes passes and
                // one of limit+1 bytes fails.
                if (output.size() + read > limit) {
                    throw new IOException("Plugin file exceeds limit");
                }
                output.write(buffer, 0, read);
            }
            return output.toByteArray();
        }
    }

    public static void verifyRuntimeDirectory(File directory) throws IOException {
        String[] names = directory.list();
        Set<String> expectedNames = new HashSet<>(Arrays.asList("runtime.sh", "bootstrap.sh", "plugin.properties", "plugin.sig"));
        // Set equality plus the length check means exactly these four names and nothing else; an
        // extra runtime.sh.bak fails.
        if (names == null || !expectedNames.equals(new HashSet<>(Arrays.asList(names))) || names.length != expectedNames.size()
            || !directory.getCanonicalFile().equals(directory.getAbsoluteFile())) {
            throw new IOException("Invalid plugin runtime directory");
        }
        byte[] manifest = readLimitedFile(new File(directory, "plugin.properties"), 2048);
        // 384 bytes is 3072 bits, the only signature size accepted below.
        byte[] signature = readLimitedFile(new File(directory, "plugin.sig"), 384);
        try (InputStream inputStream = VMOSAppContext.getContext().getAssets().open("kernel-plugin-signing.der")) {
            ByteArrayOutputStream keyBuffer = new ByteArrayOutputStream();
            byte[] keyBlock = new byte[1024];
            int keySize;
            while ((keySize = inputStream.read(keyBlock)) != -1) {
                // The DER-encoded key must fit in 1024 bytes.
                if (keyBuffer.size() + keySize > 1024) {
                    throw new IOException("Invalid plugin signing key");
                }
                keyBuffer.write(keyBlock, 0, keySize);
            }
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBuffer.toByteArray()));
            RSAPublicKey rsaPublicKey = (RSAPublicKey) publicKey;
            // Both key size and signature length are pinned, so a 2048-bit key fails even if its
            // signature would verify.
            if (rsaPublicKey.getModulus().bitLength() != 3072 || signature.length != 384) {
                throw new IOException("Invalid plugin signature size");
            }
            Signature verifyEngine = Signature.getInstance("SHA256withRSA");
            verifyEngine.initVerify(publicKey);
            // The signature covers the raw manifest bytes exactly as read, including the trailing
            // newline.
            verifyEngine.update(manifest);
            if (!verifyEngine.verify(signature)) {
                throw new IOException("Invalid plugin signature");
            }
        } catch (GeneralSecurityException exception) {
            throw new IOException("Cannot verify plugin signature", exception);
        }
        String properties = new String(manifest, "US-ASCII");
        // Round-tripping through US-ASCII catches non-ASCII bytes, which decode to a replacement
        // character and re-encode differently.
        if (!Arrays.equals(manifest, properties.getBytes("US-ASCII")) || !properties.endsWith("\n")) {
            throw new IOException("Invalid plugin manifest encoding");
        }
        // null entries are checked separately below
        String[] expectedFields = {
            "schema=2",
            "plugin=magisk",
            null,
            "guestSystemVersion=ANDROID_15",
            "requiredEngineType=KERNEL",
            "abi=arm64-v8a",
            "minEngineVersion=23010",
            "kernelPluginProtocol=3",
            "magiskVersionCode=30700",
            "managerSha256=e0d32d2123532860f97123d927b1bb86c4e08e6fd8a48bfc6b5bee0afae9ebd5",
            null,
            null,
            "payloadFiles=12"
        };
        // The -1 limit keeps trailing empty strings, so 13 lines that each end in "\n" give 14
        // fields, the last one empty.
        String[] fields = properties.split("\n", -1);
        if (fields.length != 14) {
            throw new IOException("Invalid plugin manifest fields");
        }
        // Index 13 is that empty tail and is not compared; the null slots 2, 10 and 11 are checked
        // below.
        for (int index = 0; index < 13; index++) {
            if (expectedFields[index] != null && !expectedFields[index].equals(fields[index])) {
                throw new IOException("Unsupported plugin manifest field");
            }
        }
        // For example, pluginVersion=30.7-1 passes, while 30.7-0 or a ten-digit suffix fails.
        if (!fields[2].matches("pluginVersion=30\\.7-[1-9][0-9]{0,8}")) {
            throw new IOException("Unsupported plugin version");
        }
        for (int index = 0; index < 2; index++) {
            String name = index == 0 ? "runtime" : "bootstrap";
            // fields[10] holds the runtime digest and fields[11] the bootstrap digest.
            String expected = fields[index + 10];
            // Called only for its checks (regular file, canonical path, at most 1 MiB); the bytes
            // are discarded and the hash below reads the file again.
            readLimitedFile(new File(directory, name + ".sh"), 1024 * 1024);
            // The format check requires 64 lowercase hex digits before the computed digest is
            // compared.
            if (!expected.matches(name + "Sha256=[0-9a-f]{64}")
                || !expected.equals(name + "Sha256=" + PluginArchiveBuilder.sha256(new File(directory, name + ".sh")))) {
                throw new IOException("Plugin script digest mismatch");
            }
        }
    }
}
