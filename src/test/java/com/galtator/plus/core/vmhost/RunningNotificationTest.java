package com.galtator.plus.core.vmhost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import com.galtator.core.VMOSEngineServiceFactory;
import com.galtator.gcb.R;
import com.galtator.sdk.interfaces.ForegroundServiceProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowService;

/**
 * The foreground proxy the SDK is given (VmSdkInitializer's VmForegroundServiceProxy) puts a VM's
 * engine service in the foreground with its own "running" notification, and takes it down with it.
 * (Through VMOSEngineService itself the start stops earlier: its session check reaches the
 * provider's hidden URI.)
 */
@RunWith(RobolectricTestRunner.class)
public class RunningNotificationTest {

    @Test
    public void notificationComesAndGoesWithTheVm() throws Exception {
        // The engine service of VM 3's slot, created through its own onCreate.
        Service engine = Robolectric.buildService(VMOSEngineServiceFactory.getServiceClass(3)).create().get();
        // The engine service makes its proxy from the class name the provider client hands it.
        ForegroundServiceProxy proxy = Class.forName(VmForegroundServiceProxy.class.getName())
                .asSubclass(ForegroundServiceProxy.class).newInstance();

        proxy.onStartCommand(engine, new Intent().putExtra("vm_id", 3).putExtra("vm_uuid", "u-3"), 0, 1);
        ShadowService shadowEngine = shadowOf(engine);
        assertEquals(11003, shadowEngine.getLastForegroundNotificationId());
        assertEquals(engine.getString(R.string.core_vmsdk_notif_running_one, 3),
                shadowOf(shadowEngine.getLastForegroundNotification()).getContentTitle());
        // Tapping it opens the VM.
        Intent open = shadowOf(shadowEngine.getLastForegroundNotification().contentIntent).getSavedIntent();
        assertEquals(3, open.getIntExtra("vmos_plus_open_vm_id", 0));

        proxy.onDestroy(engine);
        assertTrue(shadowEngine.isForegroundStopped());
    }
}
