package com.galtator.exsocket.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemProperties;

import com.android.internal.statusbar.IStatusBarService;

import com.galtator.exsocket.R;
import com.galtator.exsocket.ResultParcel;
import com.galtator.exsocket.engine.ExEngineServer;
import com.galtator.exsocket.engine.ExEngineService;
import com.galtator.exsocket.protocol.ExFileParcel;
import com.galtator.exsocket.sample.engine.SampleEngineServer;
import com.galtator.exsocket.sample.rom.ExPackageInstaller;
import com.galtator.exsocket.sample.rom.SampleRomService;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * The exchange sample's buttons start the engine side and the ROM side (the companion, here in
 * this process and connected straight to the engine's socket); the ROM's install-start report
 * reaches the engine's listeners. (The test's name is short: the engine's socket path, under
 * Robolectric's data folder, has at most 107 bytes.)
 */
@RunWith(RobolectricTestRunner.class)
public class ExMainTest {

    private static ResultParcel next(LinkedBlockingQueue<ResultParcel> results, int response) throws InterruptedException {
        for (int waited = 0; waited < 10_000; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            ResultParcel result = results.poll(20, TimeUnit.MILLISECONDS);
            if (result != null && result.response == response) {
                return result;
            }
        }
        return null;
    }

    @Test
    public void reports() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric binds no service by itself: both services are handed to their clients.
        ExEngineService engine = Robolectric.buildService(ExEngineService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ExEngineService.class), engine.onBind(new Intent()));
        ExMain screen = Robolectric.buildActivity(ExMain.class).setup().get();
        screen.findViewById(R.id.engin_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        LinkedBlockingQueue<ResultParcel> results = new LinkedBlockingQueue<>();
        SampleEngineServer.getInstance().addOnEngineMessageListener(1, new ExEngineServer.OnEngineMessageListener() {
            @Override
            public void onReceiveResult(ResultParcel result) {
                results.add(result);
            }

            @Override
            public void onReceiveMessage(int romId, int what, int arg1, List objs) {
            }
        });

        System.setProperty("exsocket.rom.socket", app.getApplicationInfo().dataDir + "/osimg/socket/ex_engine");
        SampleRomService companion = Robolectric.buildService(SampleRomService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, SampleRomService.class), companion.onBind(new Intent()));
        assertNotNull("the ROM signs in", next(results, 9));

        // The sample's status-bar button opens the guest's panel and its property is set in the guest (the engine only
        // logs the echo), before its queries, which are answered: the package list (media type -1) with the app inventory
        // of the user the sample names (1), the APK search with its type.
        List<String> bar = new CopyOnWriteArrayList<>();
        ShadowServiceManager.addBinderService(Context.STATUS_BAR_SERVICE, IStatusBarService.class, (IStatusBarService) Proxy.newProxyInstance(
                IStatusBarService.class.getClassLoader(), new Class<?>[]{IStatusBarService.class}, (proxy, method, args) -> {
                    bar.add(method.getName());
                    return null;
                }));
        screen.findViewById(R.id.engin_xpand_bar).performClick();
        screen.findViewById(R.id.engin_set_prop).performClick();
        screen.findViewById(R.id.engin_read_pkg_list).performClick();
        ResultParcel packages = next(results, 2);
        assertTrue(((ExFileParcel) packages.list.get(0)).filePath.startsWith("{\"version\":2,\"type\":\"installed_applications\",\"ok\":true"));
        assertEquals(List.of("expandSettingsPanel"), bar);
        assertEquals("true", SystemProperties.get("pertistent.system.ex"));
        screen.findViewById(R.id.engin_query_apk).performClick();
        assertEquals(300, next(results, 4).mediaType);

        screen.findViewById(R.id.rom_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.rom_install_start).performClick();
        ResultParcel started = next(results, 7);
        assertNotNull(started);
        assertEquals("start", started.data);
        assertEquals(1, started.romId);

        // The engine's install reaches the companion, whose installer reports its start and its result; the
        // ROM's file transfer request reaches the engine's listeners.
        screen.findViewById(R.id.engin_install).performClick();
        assertEquals(-1000, next(results, 7).status);
        assertEquals("/data/local/tmp/yyb.apk", next(results, 7).data);
        screen.findViewById(R.id.rom_transfer).performClick();
        assertNotNull(next(results, 11));

        // The companion's installer (set up by its onCreate) uninstalls through the platform's deletePackage, with
        // the right to delete packages that the companion holds in the guest.
        ShadowPackageManager manager = shadowOf(app.getPackageManager());
        manager.getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions = new String[]{Manifest.permission.DELETE_PACKAGES};
        PackageInfo sample = new PackageInfo();
        sample.packageName = "com.galtator.teset";
        manager.installPackage(sample);
        ExPackageInstaller.getInstance().uninstallPackage(sample.packageName);
        manager.doPendingUninstallCallbacks();
        assertTrue(manager.getDeletedPackages().contains(sample.packageName));

        SampleEngineServer.getInstance().unbindEnginExchangeService();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
