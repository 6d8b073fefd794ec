package com.galtator.plus.feature.galronix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.TestTagKt;

import com.galtator.gcb.R;
import com.galtator.gcb.launch.ProgramStart;
import com.galtator.gcb.launch.Windows;

import galronix.ui.GalroNixUiState;
import galronix.ui.GalroNixViewModel;
import galronix.ui.SwitchTaskWrapper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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

    /** A restart of a text button on the apps pages (SwitchTaskWrapper variant 1, the material TextButton's) draws the button again. */
    @Test
    public void textButtonRestartDrawsTheButton() {
        ProgramStart.INSTANCE.shown(activity -> {
            ComponentActivityKt.setContent(activity, null, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                f1.g_2 content = f1.m_2.d(1, (Function3<Object, Object, Object, Unit>) (scope, c, ch) -> Unit.INSTANCE, composer);
                new SwitchTaskWrapper(() -> null, TestTagKt.testTag(Modifier.Companion, "apps.button"), true, RectangleShapeKt.getRectangleShape(),
                        ButtonDefaults.INSTANCE.textButtonColors(composer, 0), ButtonDefaults.INSTANCE.getTextButtonContentPadding(), content, 0, 0)
                        .n(v0.f0_2.w(composer), 0);
                return Unit.INSTANCE;
            });
            ProgramStart.INSTANCE.awaitScreen("the button", () -> Windows.INSTANCE.has("apps.button"));
            return null;
        });
    }
}
