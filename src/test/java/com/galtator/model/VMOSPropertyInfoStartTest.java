package com.galtator.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcel;

import app.vm.model.DeviceSharing;
import app.vm.model.VmCapabilities;
import app.vm.model.VmDisplayConfig;

import com.galtator.plus.MainApplication;
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine;

import obvaza.DownloadTask;
import obvaza.VmDeviceEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A VM start's first step (VmStartCoroutine: VmLifecycleEngine.buildVmConfig, with the engine that the
 * started program's component binds) builds the boot's VmConfig and with it a VMOSPropertyInfo, whose
 * default ADB listen address goes through the code's own string decoder (placeholder tables: it
 * recovers nothing); the config crosses a Parcel as it does to the engine process.
 */
@RunWith(RobolectricTestRunner.class)
public class VMOSPropertyInfoStartTest {

    @Test
    public void startConfigBuildsPropertyInfoAndCrossesParcel() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        VmLifecycleEngine engine = (VmLifecycleEngine) app.vmLifecycleEngine.get();
        VmDeviceEnv device = new VmDeviceEnv(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
        DownloadTask boot = new DownloadTask(new VmDisplayConfig(720, 1280, 320, 60),
                new VmCapabilities(new DeviceSharing(0), 0), device, false, 480000L, "first");
        VmConfig config = VmLifecycleEngine.buildVmConfig(engine, boot, 1);
        VMOSPropertyInfo info = config.getPropertyInfo();
        assertNotNull(info);
        // The decoder keeps the 7 chars the code asks for; their value is not recovered.
        assertEquals(7, info.getAdbListenIp().length());

        Parcel parcel = Parcel.obtain();
        try {
            config.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            VmConfig read = VmConfig.CREATOR.createFromParcel(parcel);
            assertEquals(info.getAdbListenIp(), read.getPropertyInfo().getAdbListenIp());
        } finally {
            parcel.recycle();
        }
    }
}
