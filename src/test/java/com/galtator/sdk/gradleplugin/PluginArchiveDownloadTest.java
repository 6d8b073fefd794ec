package com.galtator.sdk.gradleplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import org.junit.Test;
import standins.PluginArchiveServer;

/** A plugin archive downloaded from the plugin host is refused when it is not the pinned one. */
public class PluginArchiveDownloadTest {

    @Test
    public void refusesDownloadedArchiveWhoseDigestIsNotPinned() throws Exception {
        File root = Files.createTempDirectory("plugin-archives").toFile();
        SSLSocketFactory previous = HttpsURLConnection.getDefaultSSLSocketFactory();
        try (PluginArchiveServer server = new PluginArchiveServer()) {
            server.publish("root", KernelPluginArchives.archiveFileName("root"), "not the pinned archive".getBytes(StandardCharsets.UTF_8));
            HttpsURLConnection.setDefaultSSLSocketFactory(server.trustingSocketFactory());
            try {
                new KernelPluginArchives(root).verified("root");
                fail("an archive with another SHA-256 was accepted");
            } catch (IOException refused) {
                assertEquals("Plugin download SHA-256 mismatch", refused.getMessage());
            }
            File archives = new File(root, "kernel-plugin-archives");
            // nothing is published under the pinned name, and the download's temporary file is gone
            assertFalse(new File(archives, KernelPluginArchives.expectedSha256("root") + ".zip").exists());
            assertEquals(0, archives.list().length);
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(previous);
            System.clearProperty("app.plugin.url");
        }
    }
}
