package com.galtator.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import com.galtator.core.hwservice.HWServiceFactory;
import com.galtator.model.AndroidVersion;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A legacy guest's first connection on "ManagerService" starts its four hardware services. */
@RunWith(RobolectricTestRunner.class)
public class HwServiceLauncherTest {

    @Test
    public void firstConnectionStartsFourServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HwServiceLauncher.startHwServiceListener(app, "/data/vm/ot03", "/data/vm/ot03/rootfs", true, AndroidVersion.ANDROID_7_1);

        LocalSocket guest = new LocalSocket();
        for (int attempt = 0; !guest.isConnected(); attempt++) {
            try {
                guest.connect(new LocalSocketAddress("ManagerService"));
            } catch (IOException notYet) {
                if (attempt == 100) {
                    throw notYet;
                }
                Thread.sleep(50);
            }
        }
        new DataOutputStream(guest.getOutputStream()).writeInt(3);

        List<Intent> started = new ArrayList<>();
        for (int waited = 0; started.size() < 4 && waited < 10_000; waited += 20) {
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null) {
                started.add(next);
            } else {
                Thread.sleep(20);
            }
        }
        assertEquals(4, started.size());
        for (int id = 1; id <= 4; id++) {
            Intent intent = started.get(id - 1);
            assertEquals(HWServiceFactory.getServiceClass(id).getName(), intent.getComponent().getClassName());
            assertEquals(7, intent.getIntExtra("engine", 0));
            assertEquals(3, intent.getIntExtra("isZygote64", 0));
            assertTrue(intent.getBooleanExtra("is64bit", false));
            assertEquals("/data/vm/ot03/rootfs", intent.getStringExtra("romRootDir"));
        }
        guest.close();
    }
}
