package com.galtator.plus.feature.gallarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.gallarel.GallaRelUiState;
import app.gallarel.GallaRelViewModel;
import app.ui3.ResourceRef;

import com.galtator.core.IVMOSEngine;
import com.galtator.env.VMOSKrnEnvironment;
import com.galtator.gcb.R;
import com.galtator.gcb.launch.ProgramStart;
import com.galtator.plus.core.vmsdk.internal.FileTaskContinuation;
import com.galtator.plus.core.vmsdk.internal.GuestFileTransfer;
import com.galtator.plus.core.vmsdk.internal.ImportTaskAction;
import com.galtator.plus.core.vmsdk.internal.VmSdkCommandRunner;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.VMOSEngineClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The files sheet opens from its action (OPEN_VM_FILES_SHEET, string vmId) with its view model loading the host
 * pane (Download) and the VM's pane (/sdcard), and waits for the VM's identity before it sets its content. The
 * identity comes from the VM list of the registry's provider, whose authority the code keeps hidden
 * (VMOSProviderStore's decoder recovers nothing): the list never comes, so the sheet stays open without content.
 * No engine is connected for the VM, so its pane's listing ends in the read failure.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilesSheetTest {

    @Test
    public void sheetOpensFromItsActionAndWaitsForTheVmsIdentity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent("com.galtator.plus.action.OPEN_VM_FILES_SHEET").setPackage(app.getPackageName())
                .putExtra("vmId", "1").putExtra("vmName", "vm one");
        assertEquals(GallaRelSheetActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);

        GallaRelSheetActivity sheet = Robolectric.buildActivity(GallaRelSheetActivity.class,
                open.setClass(app, GallaRelSheetActivity.class)).setup().get();
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(200);
        }

        assertFalse(sheet.isFinishing());
        assertNull(sheet.stateKey);
        // The view model starts both panes' listings; they end on the main looper, after the read.
        GallaRelViewModel model = sheet.getViewModel();
        assertTrue(ProgramStart.INSTANCE.idleUntil(15_000L, () -> !((GallaRelUiState) model.state.getValue()).host.loading
                && !((GallaRelUiState) model.state.getValue()).guest.loading));
        GallaRelUiState state = (GallaRelUiState) model.state.getValue();
        assertEquals("/sdcard/Download", state.host.path);
        assertNull(state.host.error);
        assertEquals("/sdcard", state.guest.path);
        assertEquals(R.string.feature_gallarel_read_failed, ((ResourceRef) state.guest.error).id);
    }

    /**
     * The files sheet's transfer of a file into the VM, past the registry's stop (the VM's engine client as transferFile gets it):
     * GuestFileTransfer opens its task folder in the VM's share folder (the guest's /share) through vmos_file_io, asks
     * the guest its ABI (here the test answers as the guest's shell), and stops where the app's assets lack the guest
     * helper (guest-file-helper/arm64-v8a/vmos-file-helper); the task folder is then closed and removed.
     */
    @Test
    public void transferOpensItsTaskFolderInTheVmsShareFolderAndStopsAtTheMissingHelper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VMOSAppContext.attachApplication(app);
        File share = VMOSKrnEnvironment.getKrnSharedDirInHost(1);
        assertTrue(share.mkdirs() || share.isDirectory());
        List<String> seenByTheGuest = new ArrayList<>();
        Binder binder = new Binder();
        IVMOSEngine guest = new IVMOSEngine.Default() {
            @Override
            public IBinder asBinder() {
                return binder;
            }

            @Override
            public String exec(String command) {
                seenByTheGuest.addAll(Arrays.asList(share.list()));
                return "arm64-v8a\nVMOSFILE_ABI_END\n";
            }
        };
        Constructor<VMOSEngineClient> connect = VMOSEngineClient.class.getDeclaredConstructor(int.class, IVMOSEngine.class);
        connect.setAccessible(true);
        VMOSEngineClient client = connect.newInstance(1, guest);
        File source = File.createTempFile("upload", ".bin");
        GuestFileTransfer transfer = new GuestFileTransfer(app, new VmSdkCommandRunner(), Dispatchers.getIO());

        // Bounded: a native that is missing throws an Error, which the task does not catch, so it would never end.
        FileNotFoundException stop = assertThrows(FileNotFoundException.class, () -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, waiting) -> TimeoutKt.withTimeout(60_000L, (timed, continuation) ->
                        transfer.runHelperWithTimeout(client, 1, new ImportTaskAction("/sdcard/Download/upload.bin", source,
                                transfer, client, false, null), new FileTaskContinuation(continuation)), waiting)));
        assertTrue(stop.getMessage(), stop.getMessage().contains("guest-file-helper/arm64-v8a/vmos-file-helper"));
        assertEquals(1, seenByTheGuest.size());
        assertTrue(seenByTheGuest.get(0).matches("\\.vmos-file-[0-9a-f-]{36}"));
        assertEquals(0, share.list().length);
    }
}
