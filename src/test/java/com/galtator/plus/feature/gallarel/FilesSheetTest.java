package com.galtator.plus.feature.gallarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.gallarel.GallaRelUiState;
import app.gallarel.GallaRelViewModel;
import app.ui3.ResourceRef;

import com.galtator.gcb.R;
import com.galtator.gcb.launch.ProgramStart;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * B13: the files sheet opens from its action (OPEN_VM_FILES_SHEET, string vmId) with its view model loading the host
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
}
