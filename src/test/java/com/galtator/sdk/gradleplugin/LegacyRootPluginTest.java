package com.galtator.sdk.gradleplugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtator.env.VMOSEnvironment;
import com.galtator.sdk.PluginType;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.SevenZUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The legacy ROOT install moves superuser.apk to /data/app of a test guest image; the legacy uninstall takes it out again. */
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
}
