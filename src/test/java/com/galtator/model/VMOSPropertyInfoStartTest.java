package com.galtator.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start path's VmConfig builds its VMOSPropertyInfo, whose default ADB listen address goes
 * through the code's own string decoder (placeholder tables: it recovers nothing), and the config
 * crosses a Parcel as it does to the engine process.
 */
@RunWith(RobolectricTestRunner.class)
public class VMOSPropertyInfoStartTest {

    @Test
    public void startConfigBuildsPropertyInfoAndCrossesParcel() {
        VMOSPropertyInfo info = new VmConfig.Builder().build().getPropertyInfo();
        assertNotNull(info);
        // The decoder keeps the 7 chars the code asks for; their value is not recovered.
        assertEquals(7, info.getAdbListenIp().length());

        VmConfig config = new VmConfig.Builder().setPropertyInfo(info).build();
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
