package com.galtator.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galtator.core.utils.NativeUtil;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The RVC gate broadcast reports the VM-1 kernel worker's record and rejects other VMs. */
@RunWith(RobolectricTestRunner.class)
public class RvcGateReceiverTest {

    private static String ask(Application app, Intent request) throws InterruptedException {
        LinkedBlockingQueue<String> replies = new LinkedBlockingQueue<>();
        app.sendOrderedBroadcast(request, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                replies.add(getResultCode() + " " + getResultData());
            }
        }, null, Activity.RESULT_FIRST_USER, null, null);
        for (int waited = 0; waited < 10_000; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            String reply = replies.poll(20, TimeUnit.MILLISECONDS);
            if (reply != null) {
                return reply;
            }
        }
        return null;
    }

    @Test
    public void snapshotReportsTheBootedGuest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VMOSAppContext.attachApplication(app);
        // The engine boots VM 1's guest on the native stand-in, which records it for the worker.
        int guest = NativeUtil.forkAndExecvePolicy(false, 1, "init", true);
        assertTrue(guest > 0);
        try {
            String reply = ask(app, new Intent(RvcGateReceiver.ACTION).setPackage(app.getPackageName())
                    .putExtra(RvcGateReceiver.EXTRA_COMMAND, "snapshot").putExtra(RvcGateReceiver.EXTRA_VM_ID, 1));
            assertNotNull(reply);
            assertTrue(reply, reply.startsWith(Activity.RESULT_OK + " RVC_GATE schema=1 ok=1 command=snapshot vm=1 error=0"));
            assertTrue(reply, reply.contains(" init_pid=" + guest + " "));

            String rejected = ask(app, new Intent(RvcGateReceiver.ACTION).setPackage(app.getPackageName())
                    .putExtra(RvcGateReceiver.EXTRA_COMMAND, "health").putExtra(RvcGateReceiver.EXTRA_VM_ID, 2));
            assertTrue(rejected, rejected.startsWith(Activity.RESULT_CANCELED + " RVC_GATE schema=1 ok=0 command=health vm=2 error=-22"));
        } finally {
            NativeUtil.killPid(guest);
        }
    }
}
