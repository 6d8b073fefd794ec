package com.galtator.plus.feature.solvoza.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.floatwindow.WindowState;

import com.galtator.gcb.launch.Windows;
import com.galtator.plus.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/**
 * With the overlay permission the float service builds its float for the started VM and shows the window with its
 * control panel; the panel's home chip hides the float and brings the app's launcher entry to the front, marked
 * vmos_plus_float_return_home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloatHomeTest {

    @Test
    public void floatOpensAndItsHomeChipReturnsToTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        Intent start = new Intent(app, VmFloatService.class).putExtra("vm_id", 1).putExtra("vm_uuid", "u-1").putExtra("vm_name", "vm one");
        VmFloatService service = Robolectric.buildService(VmFloatService.class, start).create().get();
        service.onStartCommand(start, 0, 1);
        settle();
        WindowState window = (WindowState) service.overlayController.stateFlow.getValue();
        assertEquals(1, window.vmId);
        assertTrue(Windows.INSTANCE.has("solvoza.float.panel"));

        assertTrue(Windows.INSTANCE.click("solvoza.action.vmos-home"));
        settle();

        assertTrue(((WindowState) service.overlayController.stateFlow.getValue()).hidden);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("vmos_plus_float_return_home", false));
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(200);
        }
    }
}
