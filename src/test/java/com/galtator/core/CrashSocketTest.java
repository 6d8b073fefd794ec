package com.galtator.core;

import static org.junit.Assert.assertEquals;

import android.net.LocalSocket;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E7: an app crash sent by the guest on the crash socket is parsed and recorded. */
@RunWith(RobolectricTestRunner.class)
public class CrashSocketTest {

    /** The guest's end of the socket (Robolectric has no local sockets): the bytes it sent. */
    private static final class SentBytes extends LocalSocket {
        private final InputStream input;

        SentBytes(String message) {
            input = new ByteArrayInputStream(message.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public InputStream getInputStream() {
            return input;
        }

        @Override
        public void close() {
        }
    }

    @Test
    public void appCrashIsRecorded() {
        List<String> reports = new ArrayList<>();
        CrashSocketServer server = new CrashSocketServer();
        server.setReporter(new StatusReporter() {
            @Override
            public void report(String category, String name, String detail, int code) {
                reports.add(category + "|" + name + "|" + detail + "|" + code);
            }
        });
        server.new CrashMessageReader(new SentBytes("VMOS_APP_CRASH##com.guest.app##java.lang.IllegalStateException: boom"), 3).run();

        assertEquals(1, reports.size());
        assertEquals("101|java.lang.IllegalStateException: boom|com.guest.app|3", reports.get(0));
    }
}
