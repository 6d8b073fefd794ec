package com.galtator.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.BatteryManager;
import android.os.Looper;

import com.galtator.core.utils.NativeUtil;
import com.galtator.core.utils.NetworkIdentityDefaults;
import com.galtator.core.utils.VMTools;
import com.galtator.env.VMOSEnvironment;
import com.galtator.exsocket.engine.ExEngineService;
import com.galtator.exsocket.sample.engine.SampleEngineServer;
import com.galtator.exsocket.sample.rom.SampleRomService;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VmConfig;
import com.galtator.plus.MainApplication;
import com.galtator.plus.core.vmsdk.internal.DeviceInfoSelection;
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade;
import com.galtator.plus.core.vmsdk.internal.VmSdkCommandRunner;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.VMOSEngineClient;
import com.galtator.sdk.VMOSProviderClient;
import com.galtator.utils.FileUtils;
import com.galtator.utils.GsonUtils;

import app.di.AppComponent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * A VM boots on the native engine stand-in and reports running. The test starts at
 * VmBootManager with what the engine service would have read from the registry (the ROM's guest OS
 * info, the VM's config), since the registry's provider URI is hidden. The guest's side
 * is the companion (SampleRomService) in this process: it connects through the link the launcher
 * puts in the VM's socket folder, and the test sets sys.boot_completed, as the guest's init would.
 * On the running VM: the guest sees the host's battery; text sent to the VM's clipboard (the
 * display's text dialog runs VmSdkCommandRunner.sendText) reaches the guest clipboard through the engine
 * binder and the exchange channel; an app crash the guest sends on the VM's crash socket reaches the
 * program's log (the logger the SDK's start sets up); a file goes into the guest and back over the bulk
 * streams, the guest's file service opening it with its own access (AndroidFileAccess, on ShadowFileOs);
 * the guest's apps reach the host reader with their labels and icon revisions, the host's icon
 * request gets an app's PNG through the engine's file request, none for an app without an icon, the app's launch
 * of a guest app starts its launch activity there, and a guest command run through the engine's exec answers with
 * its output. Through the engine binder: a sensor override reaches the sensor manager's native call, the
 * card preview's window attached by the preview's own call is removed, and a volume set in percent reads
 * as that share of the stream's maximum.
 * (Its name is short: a local socket path, here under Robolectric's data folder, has at most 107 bytes.)
 */
@RunWith(RobolectricTestRunner.class)
public class VmBootTest {

    @Test
    @SuppressWarnings("unchecked")
    public void boots() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VMOSAppContext.attachApplication(app);
        // Robolectric binds no service by itself: the exchange service is handed to its clients.
        ExEngineService exchange = Robolectric.buildService(ExEngineService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ExEngineService.class), exchange.onBind(new Intent()));
        System.setProperty("exsocket.rom.socket", VMOSEnvironment.getVmSocketDir(1) + "/ex_engine");
        ShadowSystemProperties.override("sys.boot_completed", "1");
        Robolectric.buildService(SampleRomService.class).create();

        RomInfo rom = RomInfo.getRomInfoFromGuestOsInfo("{\"guestSystemVersion\":\"ANDROID_9\",\"supportAbis\":\"arm64-v8a\"}");
        // The VM's saved environment with its network defaults, as the code makes them for a new VM,
        // and the identity prepareAndStart resolves from them.
        VMOSEnvInfo env = NetworkIdentityDefaults.repair(GsonUtils.toObject(
                "{\"displayWidth\":720,\"displayHeight\":1280,\"displayDpi\":320}", VMOSEnvInfo.class), "vm-1", saved -> true);
        NetworkIdentities identity = NetworkIdentities.fromSavedDefaults(env, env, false, null, null);
        VmConfig config = new VmConfig.Builder().setEnvInfo(env).build();
        // every VM's settings turn the guest crash intake on (UiHelpers.toPropertyInfo)
        config.getPropertyInfo().setEnableCatchAppCrash(true);
        VmBootManager boot = new VmBootManager(1);
        CompletableFuture<Void> started = CompletableFuture.runAsync(
                () -> boot.startWithIdentity(rom, config, null, null, identity));
        waitFor(started::isDone);
        assertNull(started.get(1, TimeUnit.SECONDS));

        int guest = boot.getEngineHandle();
        assertTrue(guest > 0);
        assertEquals(1, NativeUtil.isProcessAlive(guest));
        assertEquals(VMOSEngine.EngineState.ON, boot.getEngine().getState());
        Bitmap frame = VMTools.vmtools_getScreenShotBitmap();
        assertNotNull(frame);
        assertEquals((int) config.getEnvInfo().getDisplayWidth(), frame.getWidth());

        // The host's battery, as the running VM's power-supply files show it to the guest.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("42\n", FileUtils.readFileToString(
                new File(VMOSEnvironment.getVmSocketDir(1), "vmhal/power_supply/battery/capacity")));

        // The VM's engine binder as the engine service makes it, in the app's client for the VM as the
        // provider client connects it.
        java.lang.reflect.Constructor<VMOSEngineClient> connect =
                VMOSEngineClient.class.getDeclaredConstructor(int.class, IVMOSEngine.class);
        connect.setAccessible(true);
        // The engine service's delegate boots through its own manager, which its start finds the ROM for in the
        // registry: here its manager is the test's, booted above.
        VMOSEngineImplDelegate delegate = new VMOSEngineImplDelegate(1);
        java.lang.reflect.Field bootManager = VMOSEngineImplDelegate.class.getDeclaredField("bootManager");
        bootManager.setAccessible(true);
        bootManager.set(delegate, boot);
        IVMOSEngine engine = new VMOSEngineImpl(delegate);
        VMOSEngineClient client = connect.newInstance(1, engine);
        new VmSdkCommandRunner().sendText(client, "hello from the host", false);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        waitFor(clipboard::hasPrimaryClip);
        assertEquals("hello from the host", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The engine's import and export (FileCopier over VmFile and BulkFileStreams) to and from the guest.
        File dir = Files.createTempDirectory("files").toFile();
        byte[] content = new byte[40_000];
        new Random(4).nextBytes(content);
        Files.write(new File(dir, "in.bin").toPath(), content);
        assertTrue(engine.importFile(dir + "/in.bin", dir + "/guest.bin", null));
        assertTrue(engine.exportFile(dir + "/guest.bin", dir + "/back.bin", null));
        assertArrayEquals(content, Files.readAllBytes(new File(dir, "back.bin").toPath()));

        // The guest connects to the VM's crash socket and sends one report.
        try (LocalSocket crashes = new LocalSocket()) {
            crashes.connect(new LocalSocketAddress("vmos" + VMOSEnvironment.formatVmId(1) + ":" + CrashSocketServer.SOCKET_NAME));
            crashes.getOutputStream().write("VMOS_APP_CRASH##com.guest.app##java.lang.IllegalStateException: boom"
                    .getBytes(StandardCharsets.UTF_8));
        }
        File logs = new File(app.getCacheDir(), "logs/xlog");
        BooleanSupplier logged = () -> {
            try {
                return FileUtils.readFileToString(logs.listFiles()[0])
                        .contains("[CrashSocket] vm 1 guest app crash com.guest.app\njava.lang.IllegalStateException: boom");
            } catch (Exception notYet) {
                return false;
            }
        };
        waitFor(logged);
        assertTrue(logged.getAsBoolean());

        // Apps: the guest holds an app with an icon, running, and a system app without one (and
        // the companion's own package, whose APK Robolectric names resources.ap_, given a guest APK's path meanwhile);
        // the host reader gets them with their labels and icon revisions, the host's icon request the PNG or none.
        org.robolectric.shadows.ShadowPackageManager guestApps = shadowOf(app.getPackageManager());
        android.content.pm.ApplicationInfo own = guestApps.getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        String ownApk = own.sourceDir;
        own.sourceDir = "/data/app/" + app.getPackageName() + "/base.apk";
        for (String name : new String[]{"com.example.alpha", "com.example.beta"}) {
            android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
            info.packageName = name;
            info.applicationInfo = new android.content.pm.ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.sourceDir = "/data/app/" + name + "/base.apk";
            boolean alpha = name.endsWith("alpha");
            info.applicationInfo.nonLocalizedLabel = alpha ? "Alpha" : "Beta";
            info.applicationInfo.icon = alpha ? android.R.drawable.sym_def_app_icon : 0;
            info.applicationInfo.flags = alpha ? 0 : android.content.pm.ApplicationInfo.FLAG_SYSTEM;
            guestApps.installPackage(info);
        }
        android.app.ActivityManager.RunningAppProcessInfo running = new android.app.ActivityManager.RunningAppProcessInfo(
                "com.example.alpha", 4321, new String[]{"com.example.alpha"});
        running.uid = 10_123;
        shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(java.util.List.of(running));
        java.util.Map<String, com.galtator.model.InstalledApplication> listed = new java.util.HashMap<>();
        for (com.galtator.model.InstalledApplication listedApp : client.getInstalledApplications()) {
            listed.put(listedApp.packageName, listedApp);
        }
        com.galtator.model.InstalledApplication alphaApp = listed.get("com.example.alpha");
        com.galtator.model.InstalledApplication betaApp = listed.get("com.example.beta");
        assertEquals(java.util.List.of("Alpha", true, false), java.util.List.of(alphaApp.label, alphaApp.running, alphaApp.system));
        assertEquals(java.util.List.of("Beta", false, true), java.util.List.of(betaApp.label, betaApp.running, betaApp.system));
        assertTrue(alphaApp.iconRevision.matches("[a-f0-9]{64}") && betaApp.iconRevision.matches("[a-f0-9]{64}"));
        byte[] png = com.galtator.plus.core.vmsdk.internal.GuestIconRequestsKt.getApplicationIcon(
                client, alphaApp.packageName, alphaApp.apkPath, alphaApp.iconRevision);
        assertNotNull(png);
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, java.util.Arrays.copyOf(png, 4));
        assertNull(com.galtator.plus.core.vmsdk.internal.GuestIconRequestsKt.getApplicationIcon(
                client, betaApp.packageName, betaApp.apkPath, betaApp.iconRevision));
        own.sourceDir = ownApk;

        // Launch: the app's launch of a guest app (VMOSEngineClient.launchApp, as the editor's launch
        // runs it) reaches the companion, which starts the app's launch activity in the guest.
        ComponentName launched = new ComponentName("com.example.launch", "com.example.launch.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launched);
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launched, launcher);
        client.launchApp("com.example.launch");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(launched, shadowOf(app).getNextStartedActivity().getComponent());

        // Exec: a guest command the host runs (VmSdkCommandRunner.exec2 over the engine's exec)
        // answers with its output; the wait blocks, so it runs off the main thread.
        CompletableFuture<String> echoed = CompletableFuture.supplyAsync(() -> new VmSdkCommandRunner().exec2(client, "echo hi"));
        waitFor(echoed::isDone);
        assertEquals("hi", echoed.get(1, TimeUnit.SECONDS));

        // Sensor override: the value goes to the sensor manager that the boot started; its handler
        // keeps it as the VM's step total once the SensorChanged native has taken it.
        engine.requestSetSensorValue(android.hardware.Sensor.TYPE_LIGHT, 321f, true);
        android.content.SharedPreferences sensors = app.getSharedPreferences("sensor", Context.MODE_PRIVATE);
        waitFor(() -> sensors.getFloat("total_step_count_1", 0f) == 321f);
        assertEquals(321f, sensors.getFloat("total_step_count_1", 0f), 0f);

        // The card preview's window: its attach (DeviceInfoSelection, as PreviewRenderJob runs it) finds
        // the VM's client by VMOS.findEngineClient, in the SDK's coordinator once the registry's binding connected it. That
        // binding is out of reach (the registry's address is hidden): the booted VM's client goes in as its connected
        // session. Window 2 is then let go by removeWindow.
        Object coordinator = field(VMOSProviderClient.class, "coordinator").get(VMOSProviderClient.getInstance());
        Class<?> session = Class.forName("com.galtator.sdk.EngineConnectionCoordinator$Session");
        Object connected = session.getConstructor(int.class, Object.class, boolean.class).newInstance(1, client, true);
        field(session, "connected").setBoolean(connected, true);
        ((java.util.Map<Integer, Object>) field(coordinator.getClass(), "sessions").get(coordinator)).put(1, connected);
        VmEngineFacade facade = (VmEngineFacade) ((AppComponent) ((MainApplication) app).generatedComponent()).lazyEngineFacade.get();
        android.view.Surface preview = new android.view.Surface(new android.graphics.SurfaceTexture(0));
        BuildersKt.runBlocking(facade.scope, new DeviceInfoSelection(360, 640, 0, facade, 1, preview, 2, null));
        assertTrue(engine.removeWindow(2));
        preview.release();

        // Volume: the display sets the music stream's volume in percent; its {current, max} read gives that share.
        engine.adjustVolume(3, false, 60);
        int[] volume = engine.getStreamVolumeLevel(3);
        assertEquals(60, volume[0] * 100 / volume[1]);

        boot.stop();
        assertEquals(0, NativeUtil.isProcessAlive(guest));
        // The process-wide exchange client outlives the test: it lets go of this test's exchange service.
        SampleEngineServer.getInstance().unbindEnginExchangeService();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A config that skips the arch check still skips it once the engine's binder has carried it. */
    @Test
    public void configKeepsArchCheckSettingAcrossParcel() {
        VmConfig config = new VmConfig.Builder().setIgnoreArchCheck(true).setStartTimeout(5000).build();
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            config.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            VmConfig read = VmConfig.CREATOR.createFromParcel(parcel);
            assertTrue(read.isIgnoreArchCheck());
            assertEquals(5000, read.getStartTimeout());
            assertNotNull(read.getPropertyInfo());
        } finally {
            parcel.recycle();
        }
    }

    /** The host's step counter, in step mode 1: each step reaches the VM's saved total once. */
    @Test
    public void stepCounterCountsEachStepOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Class.forName(NativeUtil.class.getName()); // loads the library that holds SensorChanged
        com.galtator.model.VMOSPropertyInfo property = new com.galtator.model.VMOSPropertyInfo();
        property.setStepMode(1);
        com.galtator.core.utils.SensorManagerUtil manager = com.galtator.core.utils.SensorManagerUtil.getInstance();
        manager.initializeSensorManager(app, 7, property, null);
        android.hardware.Sensor counter = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_STEP_COUNTER);
        android.content.SharedPreferences saved = app.getSharedPreferences("sensor", Context.MODE_PRIVATE);
        float[] expected = {0f, 10f, 20f};
        for (int step = 0; step < 3; step++) {
            manager.onSensorChanged(org.robolectric.shadows.SensorEventBuilder.newBuilder().setSensor(counter)
                    .setValues(new float[]{5000 + 10 * step}).setTimestamp(step + 1).build());
            float total = expected[step];
            waitFor(() -> saved.getFloat("total_step_count_7", -1f) == total);
        }
        assertEquals(20f, saved.getFloat("total_step_count_7", -1f), 0f);
    }

    /** The host's display geometry file is written by the next call after a write that failed. */
    @Test
    public void hostGeometryIsWrittenAfterAFailedWrite() {
        Application app = RuntimeEnvironment.getApplication();
        File geometry = new File(app.getApplicationInfo().dataDir, "osimg/r/ot01/share/vmos_host_size");
        geometry.mkdirs(); // a folder in the file's place: the first write fails
        com.galtator.vdec.VmosVdecHost.writeHostDisplayGeometry(app, "test");
        assertTrue(geometry.delete());
        com.galtator.vdec.VmosVdecHost.writeHostDisplayGeometry(app, "test");
        assertTrue("geometry file not written after a failed write", geometry.isFile());
    }

    /** A microphone recorder whose socket server can't start (its name is taken) closes the file it opened. */
    @Test
    public void audioRecorderClosesItsFileWhenItsServerFails() throws Exception {
        VMOSAppContext.attachApplication(RuntimeEnvironment.getApplication());
        Class.forName(NativeUtil.class.getName()); // loads the library that holds recordingWrite
        try (android.net.LocalServerSocket taken = new android.net.LocalServerSocket("vmtest-mic")) {
            com.galtator.core.utils.NativeAudioManagerUtil.SocketAudioRecorder recorder =
                    new com.galtator.core.utils.NativeAudioManagerUtil.SocketAudioRecorder("vmtest-mic", null);
            java.lang.reflect.Field connecting = field(recorder.getClass(), "connecting");
            recorder.startRecord();
            waitFor(() -> { try { return !connecting.getBoolean(recorder); } catch (IllegalAccessException e) { throw new AssertionError(e); } });
            recorder.stopRecord();
            java.io.FileOutputStream file = (java.io.FileOutputStream) field(recorder.getClass(), "fileOutput").get(recorder);
            assertTrue("capture file left open", !file.getFD().valid());
        }
    }

    private static java.lang.reflect.Field field(Class<?> owner, String name) throws NoSuchFieldException {
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int waited = 0; !done.getAsBoolean() && waited < 60_000; waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
