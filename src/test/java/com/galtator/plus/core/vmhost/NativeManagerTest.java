package com.galtator.plus.core.vmhost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import com.galtator.core.utils.NativeUtil;
import com.galtator.env.VMOSEnvironment;
import com.galtator.sdk.VMOSAppContext;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowProcess;

import vm.nativeprocess.INativeProcessPool;
import vm.nativeprocess.ManagerConfig;
import vm.nativeprocess.NativeManagerService;
import vm.nativeprocess.ShellLease;

/**
 * The engine's native init of a VM (Android S and later guests) binds the VM's Manager service
 * (NativeProcessManagers$Manager01 for VM 1), which runs the init on the native engine stand-in
 * (the guest boots) and answers with its pid; the Manager of VM 1 refuses a bind made for another VM.
 * Robolectric runs every service in this process, so the Manager's pid is this process's own. A shell whose binding is
 * lost gives its lease back.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeManagerTest {

    @Test
    public void managerRunsTheVmInit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VMOSAppContext.attachApplication(app);
        useSessionPid();
        String socketDir = VMOSEnvironment.getVmSocketDir(1).getAbsolutePath();
        ManagerConfig config = new ManagerConfig(1, socketDir, VMOSEnvironment.getVmRootDir(1).getAbsolutePath());

        // Robolectric binds no service by itself: each one is handed to its clients as its onBind answers.
        Intent bind = new Intent(app, NativeProcessManagers.Manager01.class);
        NativeManagerService.putVmExtras(bind, config);
        NativeManagerService manager = Robolectric.buildService(NativeProcessManagers.Manager01.class, bind).create().get();
        Intent otherVm = new Intent(app, NativeProcessManagers.Manager01.class);
        NativeManagerService.putVmExtras(otherVm, new ManagerConfig(2, socketDir, socketDir));
        assertNull(manager.onBind(otherVm));
        IBinder managerBinder = manager.onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, NativeProcessManagers.Manager01.class),
                new ComponentName(app, NativeProcessManagers.Manager01.class), managerBinder);
        NativeProcessPoolService pool = Robolectric.setupService(NativeProcessPoolService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, NativeProcessPoolService.class),
                new ComponentName(app, NativeProcessPoolService.class), pool.onBind(null));

        VmEngineStarterProxy starter = new VmEngineStarterProxy();
        CompletableFuture<Integer> started = CompletableFuture.supplyAsync(
                () -> starter.startShProcForAndroidS(app, "/system/bin/init second_stage", 1));
        for (int waited = 0; !started.isDone() && waited < 30_000; waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(Process.myPid(), (int) started.get(1, TimeUnit.SECONDS));
        // The guest runs: the kernel worker's record of VM 1's socket folder reports it (state 1, a pid).
        String managerSocketDir = config.vmDirectory.substring(0, config.vmDirectory.length() - 1);
        long[] record = NativeUtil.inspectA7Generation(managerSocketDir, null);
        assertEquals(1L, record[2]);
        int guest = (int) record[8];
        assertEquals(1, NativeUtil.isProcessAlive(guest));

        starter.shutdown();
        NativeUtil.killPid(guest);
    }

    /**
     * The guest asks for a native process (the stand-in's request table); the Manager's forwarder leases a shell from
     * the pool and binds it; that binding dies before the shell answers (its process gone): the lease goes back, the
     * Manager drops it and the pool's slot is free. Robolectric answers a bind only as the main looper idles, so the pool's
     * connection is made first and the looper then left alone: the shell's answer stays unsent.
     */
    @Test
    public void lostShellBindingReleasesItsLease() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VMOSAppContext.attachApplication(app);
        useSessionPid();
        ManagerConfig config = new ManagerConfig(1, VMOSEnvironment.getVmSocketDir(1).getAbsolutePath(), VMOSEnvironment.getVmRootDir(1).getAbsolutePath());
        IBinder poolBinder = Robolectric.setupService(NativeProcessPoolService.class).onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, NativeProcessPoolService.class),
                new ComponentName(app, NativeProcessPoolService.class), poolBinder);
        Intent bind = new Intent(app, NativeProcessManagers.Manager01.class);
        NativeManagerService.putVmExtras(bind, config);
        ServiceController<NativeProcessManagers.Manager01> controller = Robolectric.buildService(NativeProcessManagers.Manager01.class, bind).create();
        NativeManagerService manager = controller.get();
        manager.onBind(bind);
        manager.getPoolSession();
        shadowOf(Looper.getMainLooper()).idle();

        ShellLease lease = null;
        for (int waited = 0; lease == null || lease.shellSession == null; waited += 20) {
            // a forwarder left by an earlier test's Manager may take a request instead: the guest asks again
            if (waited % 2000 == 0) {
                NativeUtil.startNativeProcess(config.vmDirectory, config.vmRoot, new String[] {"/bin/true"}, new String[0],
                        new String[0], new int[0], new int[0], 0, 0, new int[0]);
            }
            assertTrue("no shell leased", waited < 20_000);
            Thread.sleep(20);
            lease = manager.leases.values().stream().findFirst().orElse(null);
        }
        lease.shellSession.onBindingDied(new ComponentName(app, NativeProcessShells.class));
        assertTrue(lease.closed.get() && manager.leases.isEmpty());
        assertFalse(((INativeProcessPool) poolBinder).releaseProcess(lease.token, manager.localBinder));
        controller.destroy();
    }

    /**
     * On Android the Manager runs in its own process and leads its own session (setsid); here every service shares this
     * JVM, so Robolectric's process id is the id of the session the JVM runs in.
     */
    private static void useSessionPid() throws java.io.IOException {
        String stat = new String(Files.readAllBytes(Paths.get("/proc/self/stat")), StandardCharsets.US_ASCII);
        ShadowProcess.setPid(Integer.parseInt(stat.substring(stat.lastIndexOf(')') + 2).split(" ")[3]));
    }
}
