package com.galtator.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Bundle;
import com.galtator.env.VMOSEnvironment;
import com.galtator.model.Result;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.SevenZUtils;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A ROM archive (a 7z holding guestOSInfo, run through the 7z in the native library folder:
 * Debian's 7z here) is unpacked into the VM's root directory, where the code puts a VM's ROM; an
 * archive without guestOSInfo gives the code's error and unpacks nothing. The bundled
 * placeholder ROM goes in through the VM's engine binder (IVMOSEngine.install, as the host's
 * installForResult calls it), its progress going to the callback as the host reads it. The install
 * then stops where the ROM record is stored through the registry provider, whose URI and column
 * are hidden strings: that step fails as the code has it, and the binder answers it.
 */
@RunWith(RobolectricTestRunner.class)
public class RomArchiveInstallTest {

    @Test
    public void archiveIsUnpackedIntoTheVmRootAndABadOneIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VMOSAppContext.attachApplication(app);
        File libDir = new File(app.getApplicationInfo().dataDir, "lib");
        libDir.mkdirs();
        app.getApplicationInfo().nativeLibraryDir = libDir.getAbsolutePath();
        File lib7z = new File(libDir, "lib7z.so");
        lib7z.delete();
        Files.createSymbolicLink(lib7z.toPath(), new File("/usr/bin/7z").toPath());
        SevenZUtils.custom7zFile = null;

        File work = Files.createTempDirectory("rom").toFile();
        new File(work, "system/bin").mkdirs();
        Files.write(new File(work, "system/bin/linker64").toPath(), new byte[] {1, 2, 3});
        File bad = sevenZip(new File(work, "bad.7z"), work, "system");

        try {
            new VmRomInstaller(3).install(bad.getAbsolutePath(), null);
            fail("an archive without guestOSInfo was installed");
        } catch (Exception e) {
            // thrown undeclared (@SneakyThrows)
            assertTrue(e instanceof IOException);
            assertEquals("guestOSInfo missing or invalid in ROM archive", e.getMessage());
        }
        File root = VMOSEnvironment.getVmRootDir(3);
        assertFalse(new File(root, "system/bin/linker64").exists());

        List<Integer> progress = new ArrayList<>();
        IVMOSEngine engine = new VMOSEngineImpl(new VMOSEngineImplDelegate(3));
        Result result = engine.install(new File("src/main/assets/roms/android9.7z").getAbsolutePath(), false,
                new IVMOSEngineEventCallback.Stub() {
                    @Override
                    public Bundle onProcedure(Bundle parameters) {
                        progress.add(parameters.getInt("progress"));
                        return null;
                    }
                });
        // VmProviderHelper.saveRomInfo: its provider URI and column come from the string decoder
        assertFalse(result.isSucceed());
        assertEquals("{\"guestSystemVersion\":\"ANDROID_9\",\"romVersion\":1,\"supportAbis\":\"arm,arm64\"}\n",
                new String(Files.readAllBytes(VMOSEnvironment.getGuestOSInfoFile(3).toPath()), StandardCharsets.UTF_8));
        assertFalse(progress.isEmpty());
    }

    private static File sevenZip(File archive, File dir, String... entries) throws Exception {
        String[] command = new String[entries.length + 3];
        command[0] = "7z";
        command[1] = "a";
        command[2] = archive.getAbsolutePath();
        System.arraycopy(entries, 0, command, 3, entries.length);
        Process zip = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
        zip.getInputStream().readAllBytes();
        assertEquals(0, zip.waitFor());
        return archive;
    }
}
