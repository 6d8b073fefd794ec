package com.galtator.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E7: an app crash the guest sends on the VM's crash socket is parsed and reaches the program's reporter (the engine's log). */
@RunWith(RobolectricTestRunner.class)
public class CrashSocketTest {

    @Test
    public void appCrashIsRecorded() throws Exception {
        LinkedBlockingQueue<String> reports = new LinkedBlockingQueue<>();
        VMOSLogger.setup(new VMOSLogger.Config(false).setLoggers(List.of(new VMOSLogger.Logger() {
            @Override
            public void println(int level, String tag, String message) {
                if (CrashLogReporter.TAG.equals(tag)) {
                    reports.add(message);
                }
            }

            @Override
            public boolean ignoreDisabled() {
                return true;
            }
        })));
        CrashSocketServer server = CrashSocketServer.getInstance();
        ExecutorService executor = Executors.newCachedThreadPool();
        server.startListening(executor, 3);

        // The guest connects once the server listens, sends one report and closes.
        LocalSocket guest = new LocalSocket();
        LocalSocketAddress address = new LocalSocketAddress(
                "vmos" + VMOSEnvironment.formatVmId(3) + ":" + CrashSocketServer.SOCKET_NAME);
        for (int attempt = 0; !guest.isConnected(); attempt++) {
            try {
                guest.connect(address);
            } catch (IOException notYet) {
                if (attempt == 100) {
                    throw notYet;
                }
                Thread.sleep(50);
            }
        }
        OutputStream out = guest.getOutputStream();
        out.write("VMOS_APP_CRASH##com.guest.app##java.lang.IllegalStateException: boom"
                .getBytes(StandardCharsets.UTF_8));
        out.flush();

        assertEquals("vm 3 guest app crash com.guest.app\njava.lang.IllegalStateException: boom",
                reports.poll(10, TimeUnit.SECONDS));
        guest.close();

        // Stopping closes the socket and ends the accept loop.
        server.stopListening();
        executor.shutdown();
        assertTrue(executor.awaitTermination(10, TimeUnit.SECONDS));
    }
}
