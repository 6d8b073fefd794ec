package com.galtator.plus.feature.solvoza.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowSettings;

/**
 * The float service as startFloatService starts it (extras vm_id, vm_uuid, vm_name) gets its parts from the
 * application's component, goes to the foreground with the float notification (31000), and without the overlay
 * permission stops itself again, building no float.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatStartTest {

    @Test
    public void startWithoutOverlayPermissionStopsTheService() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(false);
        Intent start = new Intent(app, VmFloatService.class).putExtra("vm_id", 1).putExtra("vm_uuid", "u-1").putExtra("vm_name", "vm one");
        VmFloatService service = Robolectric.buildService(VmFloatService.class, start).create().get();
        assertNotNull(service.vms);
        assertNotNull(service.display);

        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(start, 0, 1));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowService shadow = shadowOf(service);
        assertEquals(31000, shadow.getLastForegroundNotificationId());
        assertTrue(shadow.isStoppedBySelf());
        assertNull(service.overlayController);
    }
}
