package com.galtator.exsocket.rom;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The ROM's side of the exchange channel: one {@link RomSession} to the engine's socket, which the
 * launcher links into the guest as /dev/socket/socket/ex_engine (the system property
 * exsocket.rom.socket replaces that path). Connecting retries once a second until the engine
 * listens; with socketVerify (kernel ROMs) it waits until the socket file exists before trying.
 * A session that ends runs the onDisconnected callback the service gave, which reconnects.
 */
public class RomSessionCtr {
    private static final String SOCKET_PATH_PROPERTY = "exsocket.rom.socket";
    private static final long RETRY_MS = 1000L;

    private final LinkedBlockingQueue<Object> mResponseQueue;
    private final int mRomId;
    private final boolean mSocketVerify;
    private final Runnable mOnDisconnected;
    private final String mSocketPath = System.getProperty(SOCKET_PATH_PROPERTY, "/dev/socket/socket/ex_engine");
    private volatile RomSession mSession;
    private Thread mConnector;

    public RomSessionCtr(LinkedBlockingQueue<Object> responseQueue, int romId, boolean socketVerify,
                         Runnable onDisconnected) {
        mResponseQueue = responseQueue;
        mRomId = romId;
        mSocketVerify = socketVerify;
        mOnDisconnected = onDisconnected;
        reconnectSocket();
    }

    /** Ends the current session, if any, and connects again in the background. */
    public synchronized void reconnectSocket() {
        if (mConnector != null && mConnector.isAlive()) {
            return;
        }
        RomSession old = mSession;
        mSession = null;
        if (old != null) {
            old.closeRomSocket();
        }
        mConnector = new Thread(this::connect, "RomSessionCtr");
        mConnector.setDaemon(true);
        mConnector.start();
    }

    private void connect() {
        while (true) {
            if (!mSocketVerify || new File(mSocketPath).exists()) {
                LocalSocket socket = new LocalSocket();
                try {
                    socket.connect(new LocalSocketAddress(mSocketPath, LocalSocketAddress.Namespace.FILESYSTEM));
                    mSession = new RomSession(socket, null, "rom-" + mRomId, mResponseQueue, mRomId, mOnDisconnected);
                    return;
                } catch (IOException e) {
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "engine socket not ready: " + e.getMessage());
                    }
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            try {
                Thread.sleep(RETRY_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Queues the request on the session to the engine; dropped while no session is up. */
    public void send(int romId, ExRequest request) {
        RomSession session = mSession;
        if (session == null) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", "no engine session, dropped " + request);
            }
            return;
        }
        session.send(request);
    }

    /** Answers the engine with this ROM's id and an error code (the sample query 25). */
    public void sendACK(int romId, int error) {
        ExRequest request = new ExRequest(25);
        request.mParcel.writeInt(mRomId);
        request.mParcel.writeString(String.valueOf(error));
        send(romId, request);
    }

    public void closeRomSocket() {
        RomSession session = mSession;
        if (session != null) {
            session.closeRomSocket();
        }
    }

    public void clearPongTimeoutCount(String serial) {
        RomSession session = mSession;
        if (session != null) {
            session.clearPongTimeoutCount(serial);
        }
    }

    /** Heartbeats gone unanswered; 0 while no session is up. */
    public int getHeartBeatTimeoutCount(String serial) {
        RomSession session = mSession;
        return session == null ? 0 : session.getHeartBeatTimeoutCount(serial);
    }
}
