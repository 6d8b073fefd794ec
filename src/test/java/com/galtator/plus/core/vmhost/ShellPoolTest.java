package com.galtator.plus.core.vmhost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import vm.nativeprocess.NativeProcessPoolProxy;
import vm.nativeprocess.INativeProcess;
import vm.nativeprocess.NativeProcessService;

/** A shell leased from the pool runs a command (the native engine stand-in forks it). */
@RunWith(RobolectricTestRunner.class)
public class ShellPoolTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void leasedShellRunsCommand() throws Exception {
        NativeProcessPoolService poolService = Robolectric.setupService(NativeProcessPoolService.class);
        NativeProcessPoolProxy pool = new NativeProcessPoolProxy();
        pool.remote = poolService.onBind(null);
        Binder client = new Binder();
        long token = pool.acquireProcess(client);
        assertNotEquals(0L, token);
        assertNotEquals(token, pool.acquireProcess(client));

        // The token's low byte names the shell service, as the native manager binds it.
        Class<? extends NativeProcessService> shellClass = Class.forName(NativeProcessShells.class.getName() + "$Shell"
                + String.format(Locale.ROOT, "%02X", token & 255L)).asSubclass(NativeProcessService.class);
        ServiceController<? extends NativeProcessService> shellController = Robolectric.buildService(shellClass).create();
        NativeProcessService shell = shellController.get();
        // In one process a binder is reached through its local interface, as asInterface does.
        INativeProcess process = (INativeProcess) shell.onBind(null).queryLocalInterface(NativeProcessService.DESCRIPTOR);

        File out = folder.newFile("out");
        ParcelFileDescriptor stdin = ParcelFileDescriptor.open(new File("/dev/null"), ParcelFileDescriptor.MODE_READ_ONLY);
        ParcelFileDescriptor stdout = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_WRITE_ONLY);
        int receipt = process.startProcess("/bin/sh", "shell", new String[] {"sh", "-c", "echo ran $0", "pooled"},
                new String[] {"PATH=/bin:/usr/bin"}, new String[0], new int[0],
                new ParcelFileDescriptor[] {stdin, stdout}, 0, 0, new int[0]);
        assertEquals(process.getStatus(), receipt);

        long deadline = System.currentTimeMillis() + 10000;
        String text = "";
        while (!text.contains("\n") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            text = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        }
        assertEquals("ran pooled\n", text);

        shellController.destroy();
        assertTrue(pool.releaseProcess(token, client));
        assertFalse(pool.releaseProcess(token, client));
    }
}
