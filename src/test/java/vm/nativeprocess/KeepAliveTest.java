package vm.nativeprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.galtator.gcb.R;
import com.galtator.plus.core.vmhost.VmProviderService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowService;

/**
 * The keep-alive foreground service runs while VMs hold keep-alives, shows how many, and stops
 * once the last is let go and its start has been confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {

    /** Activity tests that ran before in this JVM may leave the home's process-wide hold taken (they never finish it). */
    @Before
    public void releaseAppHold() {
        synchronized (KeepAliveService.lock) {
            KeepAliveService.foreground = false;
        }
    }

    @Test
    public void serviceComesAndGoesWithTheVms() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        ServiceController<VmProviderService> service = Robolectric.buildService(VmProviderService.class).create();

        KeepAliveService.acquire(app, 3);
        KeepAliveService.acquire(app, 5);
        shadowApp.getNextStartedService();
        Intent start = shadowApp.getNextStartedService();
        assertEquals(2, start.getIntExtra("active_count", 0));
        // The system runs the start: the service goes foreground and confirms it.
        service.withIntent(start).startCommand(0, 1);
        ShadowService shadowService = shadowOf(service.get());
        assertEquals(20001, shadowService.getLastForegroundNotificationId());
        assertEquals(app.getString(R.string.core_vmsdk_notif_running_count, 2),
                shadowOf(shadowService.getLastForegroundNotification()).getContentTitle());

        KeepAliveService.release(app, 3);
        KeepAliveService.release(app, 5);
        // The last release waits for the confirmation of the start that the first one made.
        assertNull(shadowApp.getNextStoppedService());
        service.withIntent(shadowApp.getNextStartedService()).startCommand(0, 2);
        assertEquals(VmProviderService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
    }
}
