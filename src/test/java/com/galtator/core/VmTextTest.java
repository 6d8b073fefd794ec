package com.galtator.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galtator.core.utils.NetworkIdentityDefaults;
import com.galtator.env.VMOSEnvironment;
import com.galtator.exsocket.engine.ExEngineService;
import com.galtator.exsocket.sample.engine.SampleEngineServer;
import com.galtator.exsocket.sample.rom.SampleRomService;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VmConfig;
import com.galtator.plus.core.vmsdk.internal.VmSdkCommandRunner;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.VMOSEngineClient;
import com.galtator.utils.GsonUtils;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * C2: text sent to a running VM's clipboard (the display screen's text dialog, SendTextJob caseId 0, runs
 * VmSdkCommandRunner.sendText) goes through the VM's engine binder and the exchange channel to the guest,
 * whose companion writes it to the guest clipboard. The VM boots on the native engine stand-in as in VmBootTest.
 */
@RunWith(RobolectricTestRunner.class)
public class VmTextTest {

    @Test
    public void clip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VMOSAppContext.attachApplication(app);
        ExEngineService exchange = Robolectric.buildService(ExEngineService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ExEngineService.class), exchange.onBind(new Intent()));
        System.setProperty("exsocket.rom.socket", VMOSEnvironment.getVmSocketDir(1) + "/ex_engine");
        ShadowSystemProperties.override("sys.boot_completed", "1");
        Robolectric.buildService(SampleRomService.class).create();
        RomInfo rom = RomInfo.getRomInfoFromGuestOsInfo("{\"guestSystemVersion\":\"ANDROID_9\",\"supportAbis\":\"arm64-v8a\"}");
        VMOSEnvInfo env = NetworkIdentityDefaults.repair(GsonUtils.toObject(
                "{\"displayWidth\":720,\"displayHeight\":1280,\"displayDpi\":320}", VMOSEnvInfo.class), "vm-1", saved -> true);
        NetworkIdentities identity = NetworkIdentities.fromSavedDefaults(env, env, false, null, null);
        VmBootManager boot = new VmBootManager(1);
        CompletableFuture<Void> started = CompletableFuture.runAsync(() -> boot.startWithIdentity(
                rom, new VmConfig.Builder().setEnvInfo(env).build(), null, null, identity));
        waitFor(started::isDone);
        assertNull(started.get(1, TimeUnit.SECONDS));

        // The VM's engine binder as the engine service makes it, in the app's client for the VM as the
        // provider client connects it.
        java.lang.reflect.Constructor<VMOSEngineClient> connect =
                VMOSEngineClient.class.getDeclaredConstructor(int.class, IVMOSEngine.class);
        connect.setAccessible(true);
        VMOSEngineClient client = connect.newInstance(1, new VMOSEngineImpl(new VMOSEngineImplDelegate(1)));
        new VmSdkCommandRunner().sendText(client, "hello from the host", false);

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        waitFor(() -> clipboard.hasPrimaryClip());
        assertEquals("hello from the host", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        boot.stop();
        // The process-wide exchange client outlives the test: it lets go of this test's exchange service.
        SampleEngineServer.getInstance().unbindEnginExchangeService();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int waited = 0; !done.getAsBoolean() && waited < 60_000; waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
