package com.galtator.plus.feature.galronix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.galtator.gcb.R;
import com.galtator.gcb.launch.Windows;

import galronix.ui.GalroNixUiState;
import galronix.ui.GalroNixViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The apps sheet opens from its action (OPEN_VM_APPS_SHEET, string vmId) and composes the VM's apps page in its
 * bottom sheet: the host and in-VM tabs under the VM's name. The VM's identity is asked of the registry's provider,
 * whose authority the code keeps hidden (VMOSProviderStore's decoder recovers nothing): the query fails and is marked
 * in the page's state, and the sheet stays open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppsSheetTest {

    @Test
    public void sheetOpensFromItsActionWithTheVmsAppTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent("com.galtator.plus.action.OPEN_VM_APPS_SHEET").setPackage(app.getPackageName())
                .putExtra("vmId", "1").putExtra("vmName", "vm one");
        assertEquals(GalroNixSheetActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);

        GalroNixSheetActivity sheet = Robolectric.buildActivity(GalroNixSheetActivity.class,
                open.setClass(app, GalroNixSheetActivity.class)).setup().get();
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(200);
        }

        assertFalse(sheet.isFinishing());
        assertTrue(Windows.INSTANCE.has("apps.sheet"));
        List<String> texts = Windows.INSTANCE.texts();
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.feature_galronix_tab_from_host)));
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.feature_galronix_tab_in_vm)));
        GalroNixUiState state = (GalroNixUiState) ((GalroNixViewModel) sheet.appsViewModel.getValue()).uiState.getValue();
        assertTrue(state.identityQueryFailed);
    }
}
