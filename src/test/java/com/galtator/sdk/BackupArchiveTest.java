package com.galtator.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.galtator.env.VMOSEnvironment;
import com.galtator.utils.SevenZUtils;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A VM's backup archive is made, then read back with the 7z that the app runs from its native
 * library folder (lib7z.so: Debian's 7z here), the way the backup readers check it.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupArchiveTest {

    @Test
    public void backupIsMadeAndReadBackWith7z() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VMOSAppContext.attachApplication(app);
        // Android's installer gives the app a native library folder; Robolectric leaves it unset
        File libDir = new File(app.getApplicationInfo().dataDir, "lib");
        libDir.mkdirs();
        app.getApplicationInfo().nativeLibraryDir = libDir.getAbsolutePath();
        File lib7z = new File(libDir, "lib7z.so");
        lib7z.delete();
        Files.createSymbolicLink(lib7z.toPath(), new File("/usr/bin/7z").toPath());
        // no override (VMOS.setCustom7zFile): the app's own lookup in the native library folder
        SevenZUtils.custom7zFile = null;

        File root = VMOSEnvironment.getVmRootDir(1);
        new File(root, "data/app").mkdirs();
        byte[] guestOsInfo = "{\"guestSystemVersion\":\"ANDROID_9\",\"romVersion\":1}".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(root, "guestOSInfo").toPath(), guestOsInfo);
        byte[] apk = new byte[70000];
        Arrays.fill(apk, (byte) 7);
        Files.write(new File(root, "data/app/base.apk").toPath(), apk);

        File archive = new File(app.getCacheDir(), "vm1.vmbk");
        assertTrue(new BackupRestorer().backup(1, archive, null));
        String path = archive.getAbsolutePath();
        assertTrue(SevenZUtils.checkZipContainsSubfile(app, path, "backup_info.json"));
        JSONObject info = new JSONObject(SevenZUtils.readFileStringFromArchive(app, path, "backup_info.json"));
        assertEquals(guestOsInfo.length + apk.length, info.getLong("length"));
        assertEquals(new String(guestOsInfo, StandardCharsets.UTF_8).trim(),
                SevenZUtils.readFileStringFromArchive(app, path, "guestOSInfo").trim());
        // the info file only travels in the archive
        assertFalse(new File(root, "backup_info.json").exists());

        // restored into another VM, the data comes back and the info file is dropped
        assertTrue(new BackupRestorer().restore(2, archive, false, null));
        assertArrayEquals(apk, Files.readAllBytes(new File(VMOSEnvironment.getVmRootDir(2), "data/app/base.apk").toPath()));
        assertFalse(new File(VMOSEnvironment.getVmRootDir(2), "backup_info.json").exists());

        // a damaged archive: 7z finds no entries and no length summary in it
        File damaged = new File(app.getCacheDir(), "damaged.vmbk");
        Files.write(damaged.toPath(), Arrays.copyOf(Files.readAllBytes(archive.toPath()), 200));
        assertFalse(SevenZUtils.checkZipContainsSubfile(app, damaged.getAbsolutePath(), "backup_info.json"));
        assertNull(SevenZUtils.getArchiveLengthInfo(app, damaged.getAbsolutePath()));
        assertFalse(new BackupRestorer().restore(3, damaged, false, null));
    }
}
