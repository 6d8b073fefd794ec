package com.galtator.sdk.gradleplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtator.env.VMOSEnvironment;
import com.galtator.model.AndroidVersion;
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

/** The Xposed installer puts its archive into a test guest image and takes it out again (7z from the host, as VMOS.setCustom7zFile sets it). */
@RunWith(RobolectricTestRunner.class)
public class XposedPluginInstallTest {

    @Test
    public void installsIntoGuestImageAndRestoresOnUninstall() throws Exception {
        VMOSAppContext.attachApplication(RuntimeEnvironment.getApplication());
        SevenZUtils.custom7zFile = new File("/usr/bin/7z");
        File root = VMOSEnvironment.getVmRootDir(1);
        File prop = new File(root, "system/xposed.prop");
        prop.getParentFile().mkdirs();
        Files.write(prop.toPath(), "stock".getBytes(StandardCharsets.UTF_8));

        File archive = new File(RuntimeEnvironment.getApplication().getCacheDir(), "xposed.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            for (String[] entry : new String[][]{{"system/xposed.prop", "xposed"},
                    {"system/app/XposedInstaller_3.1.5/XposedInstaller.apk", "apk"},
                    {"system/framework/XposedBridge.jar", "jar"}}) {
                zip.putNextEntry(new ZipEntry(entry[0]));
                zip.write(entry[1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }

        XposedPluginInstaller installer = new XposedPluginInstaller();
        assertFalse(installer.isInstalled(1));
        assertTrue(installer.install(1, archive, null, null));
        assertTrue(installer.isInstalled(1));
        assertEquals("xposed", new String(Files.readAllBytes(prop.toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(root, "system/framework/XposedBridge.jar").isFile());
        // the guest's own file was kept in the recovery archive before the plugin overwrote it
        assertTrue(installer.getRecoveryFile(root.getAbsolutePath()).isFile());

        assertTrue(installer.uninstall(1, AndroidVersion.ANDROID_9_0, false));
        assertFalse(installer.isInstalled(1));
        assertFalse(new File(root, "system/framework/XposedBridge.jar").exists());
        assertEquals("stock", new String(Files.readAllBytes(prop.toPath()), StandardCharsets.UTF_8));
    }
}
