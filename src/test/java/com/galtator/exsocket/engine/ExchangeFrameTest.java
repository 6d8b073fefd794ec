package com.galtator.exsocket.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.protocol.ParsedTransfor;
import com.galtator.exsocket.rom.RomSession;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Frames cross the exchange protocol between an engine session and a ROM session (TCP data channel). */
@RunWith(RobolectricTestRunner.class)
public class ExchangeFrameTest {

    @Test
    public void framesCrossBothWays() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
                Socket romEnd = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
                Socket engineEnd = server.accept()) {
            HandlerThread thread = new HandlerThread("engine-main");
            thread.start();
            LinkedBlockingQueue<Message> engineMessages = new LinkedBlockingQueue<>();
            Handler handler = new Handler(thread.getLooper()) {
                @Override
                public void handleMessage(Message message) {
                    engineMessages.add(Message.obtain(message));
                }
            };
            EngineSession engine = new EngineSession(null, engineEnd, "engine-1", handler, 1, (session, romId, reason) -> { });
            LinkedBlockingQueue<Object> romQueue = new LinkedBlockingQueue<>();
            new RomSession(null, romEnd, "rom-7", romQueue, 7);

            // The ROM signs in as it connects: its id reaches the engine's handler as message 6007.
            Message signIn = engineMessages.poll(10, TimeUnit.SECONDS);
            assertNotNull(signIn);
            assertEquals(6007, signIn.what);
            assertEquals(7, signIn.arg1);

            // A boot-readiness query crosses the other way and reaches the ROM with its serial.
            assertTrue(engine.send(new ExResponse(66, "boot-readiness-1", new ArgsParcel(0, "1"))));
            ParsedTransfor<?> query = (ParsedTransfor<?>) romQueue.poll(10, TimeUnit.SECONDS);
            assertNotNull(query);
            assertEquals(66, query.response);
            assertEquals("boot-readiness-1", query.serial);
            assertEquals("1", query.data);
            assertEquals(7, query.romId);
            thread.quitSafely();
        }
    }

    /** A ROM whose connection is reset: the engine session reports it disconnected. */
    @Test
    public void resetConnectionDisconnects() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
                Socket romEnd = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
                Socket engineEnd = server.accept()) {
            HandlerThread thread = new HandlerThread("engine-main");
            thread.start();
            LinkedBlockingQueue<String> reasons = new LinkedBlockingQueue<>();
            EngineSession engine = new EngineSession(null, engineEnd, "engine-2", new Handler(thread.getLooper()), 2,
                    (session, romId, reason) -> reasons.add(reason));
            romEnd.setSoLinger(true, 0);
            romEnd.close();
            assertNotNull(reasons.poll(10, TimeUnit.SECONDS));
            assertTrue(!engine.isConnected());
            thread.quitSafely();
        }
    }
}
