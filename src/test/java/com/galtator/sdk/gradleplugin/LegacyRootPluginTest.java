package com.galtator.sdk.gradleplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtator.env.VMOSEnvironment;
import com.galtator.sdk.PluginType;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The legacy ROOT install moves superuser.apk to /data/app of a test guest image; the legacy uninstall takes it out again.
 * A legacy install whose extraction fails is rolled back to the files it overwrote. */
@RunWith(RobolectricTestRunner.class)
public class LegacyRootPluginTest {

    @Test
    public void legacyUninstallRemovesMovedSuperuser() throws Exception {
        VMOSAppContext.attachApplication(RuntimeEnvironment.getApplication());
        SevenZUtils.custom7zFile = new File("/usr/bin/7z");
        File root = VMOSEnvironment.getVmRootDir(2);
        new File(root, "system").mkdirs();

        File archive = new File(RuntimeEnvironment.getApplication().getCacheDir(), "root.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            zip.putNextEntry(new ZipEntry("system/app/superuser/superuser.apk"));
            zip.write("apk".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }

        PluginManager manager = PluginManager.getInstance();
        assertTrue(manager.installLegacy(2, PluginType.ROOT, archive, null));
        File moved = new File(root, "data/app/superuser.apk");
        assertTrue(moved.isFile());

        assertTrue(manager.uninstallLegacy(2, PluginType.ROOT));
        assertFalse(moved.exists());
        assertFalse(manager.isPluginInstalled_Deprecated(2, PluginType.ROOT));
    }

    @Test
    public void failedLegacyExtractionRestoresOverwrittenFile() throws Exception {
        VMOSAppContext.attachApplication(RuntimeEnvironment.getApplication());
        SevenZUtils.custom7zFile = new File("/usr/bin/7z");
        File root = VMOSEnvironment.getVmRootDir(3);
        File prop = new File(root, "system/build.prop");
        prop.getParentFile().mkdirs();
        Files.write(prop.toPath(), "orig".getBytes(StandardCharsets.UTF_8));

        File archive = new File(RuntimeEnvironment.getApplication().getCacheDir(), "xposed.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            zip.putNextEntry(new ZipEntry("system/build.prop"));
            zip.write("plugin".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("system/app/x.apk"));
            zip.write("apk".getBytes(StandardCharsets.UTF_8));
        }
        // A damaged second entry: 7z writes build.prop, then fails on x.apk.
        byte[] bytes = Files.readAllBytes(archive.toPath());
        bytes[new String(bytes, StandardCharsets.ISO_8859_1).indexOf("system/app/x.apk") + 17] ^= 0xff;
        Files.write(archive.toPath(), bytes);

        PluginManager manager = PluginManager.getInstance();
        assertFalse(manager.installLegacy(3, PluginType.XPOSED, archive, null));
        assertEquals("orig", new String(Files.readAllBytes(prop.toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(root, "system/app/x.apk").exists());
        assertFalse(manager.isPluginInstalled_Deprecated(3, PluginType.XPOSED));
    }
}
