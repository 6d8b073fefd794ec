package com.galtator.exsocket.engine;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Handler;
import android.os.Message;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.protocol.BootReadiness;
import com.galtator.exsocket.protocol.BootReadinessRequests;
import com.galtator.exsocket.utils.LogUtil;

import java.io.File;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The engine's socket server: ROMs connect to a local socket in the socket directory, each
 * connection becomes an {@link EngineSession}, and a session is kept per ROM once it signs in
 * (message 6007). Events and queries are addressed to the ROM's current session. It also pairs
 * the two requests of a compatible boot-readiness query (the strict query 66 and the legacy
 * shell probe 46) so that exactly one of them answers.
 * The socket name defaults to ex_engine, the name the launcher links into each ROM; the system
 * property exsocket.engine.socket replaces it.
 */
public class EnginSessionCtr implements Runnable, EngineSession.OnDisconnectListener {
    private static final String SERVER_NAME_PROPERTY = "exsocket.engine.socket";
    private static final long BOOT_READINESS_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(10);

    private final Handler mMainHandler;
    private final String mServerName = System.getProperty(SERVER_NAME_PROPERTY, "ex_engine");
    private String mSocketDir;
    private LocalServerSocket mServerSocket;
    private volatile boolean mIsClose;
    private final AtomicInteger mNextSessionId = new AtomicInteger();
    private final ConcurrentHashMap<Integer, EngineSession> mSessions = new ConcurrentHashMap<>();
    private final BootReadinessRequests mBootRequests = new BootReadinessRequests();
    /** The strict and legacy requests of each pending compatible query, by its request id. */
    private final ConcurrentHashMap<String, ReadinessPair> mReadinessPairs = new ConcurrentHashMap<>();
    private final SecureRandom mRandom = new SecureRandom();

    private static final class ReadinessPair {
        final int romId;
        final EngineSession session;
        final ExResponse strict;
        final ExResponse legacy;

        ReadinessPair(int romId, EngineSession session, ExResponse strict, ExResponse legacy) {
            this.romId = romId;
            this.session = session;
            this.strict = strict;
            this.legacy = legacy;
        }
    }

    public EnginSessionCtr(Handler handler) {
        mMainHandler = handler;
    }

    public void setSocketDir(String socketDir) {
        mSocketDir = socketDir;
    }

    public void startSession() {
        new Thread(this, "EnginSessionCtr").start();
    }

    @Override
    public void run() {
        try {
            File dir = new File(mSocketDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(mSocketDir + mServerName);
            // A socket file left from an earlier run would make bind fail.
            if (file.exists()) {
                file.delete();
            }
            LocalSocket socket = new LocalSocket(LocalSocket.SOCKET_STREAM);
            socket.bind(new LocalSocketAddress(mSocketDir + mServerName, LocalSocketAddress.Namespace.FILESYSTEM));
            mServerSocket = new LocalServerSocket(socket.getFileDescriptor());
            while (!mIsClose) {
                LocalSocket romSocket = mServerSocket.accept();
                if (romSocket != null) {
                    int id = mNextSessionId.incrementAndGet();
                    new EngineSession(romSocket, null, "engine-" + id, mMainHandler, id, this);
                }
            }
        } catch (Exception e) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmoseng", "engine server socket error " + e);
            }
        }
    }

    /** The session stays unaddressed until the ROM signs in and the service caches it here. */
    public void cacheEngineSession(int romId, EngineSession session) {
        mSessions.put(romId, session);
    }

    public boolean isCurrentSession(int romId, Object session) {
        return session != null && mSessions.get(romId) == session;
    }

    @Override
    public void onDisconnected(EngineSession session, int romId, String reason) {
        boolean replaced = !mSessions.remove(romId, session) && mSessions.containsKey(romId);
        mBootRequests.disconnect(session);
        for (Iterator<ReadinessPair> it = mReadinessPairs.values().iterator(); it.hasNext(); ) {
            if (it.next().session == session) {
                it.remove();
            }
        }
        if (replaced) {
            // The ROM is still connected through a newer session.
            return;
        }
        // Same message a session posts when it has no listener, so the service tells its clients.
        Message msg = mMainHandler.obtainMessage(6018);
        msg.arg1 = romId;
        msg.obj = reason;
        msg.sendToTarget();
    }

    /** Returns false when the ROM has no connected session. */
    public boolean send(int romId, ExResponse response) {
        EngineSession session = mSessions.get(romId);
        if (session == null) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmoseng", "session lost romId: " + romId);
            }
            return false;
        }
        return session.send(response);
    }

    public void dispatchEventToRom(int romId, int event) {
        send(romId, new ExResponse(event));
    }

    public void dispatchEventToRom(int romId, int event, ArgsParcel arg) {
        send(romId, eventWithArgs(event, arg));
    }

    /** Sends the event to every ROM with a session. */
    public void broadcast(int event, ArgsParcel arg) {
        for (Map.Entry<Integer, EngineSession> entry : mSessions.entrySet()) {
            entry.getValue().send(eventWithArgs(event, arg));
        }
    }

    private static ExResponse eventWithArgs(int event, ArgsParcel arg) {
        ExResponse response = new ExResponse(event);
        response.mParcel.writeParcelable(arg, 0);
        return response;
    }

    /** Returns the serial the ROM's answer will carry, or null when the ROM has no session. */
    public String queryRomForReuslt(int romId, int cmdType, ArgsParcel arg) {
        ExResponse response = new ExResponse(cmdType, arg);
        return send(romId, response) ? response.mSerial : null;
    }

    /**
     * Sends the strict query (66) under the returned request id and the legacy shell probe (46)
     * under a second serial. Whichever answer arrives first completes the request; the other is
     * cancelled or dropped. Returns null when the ROM has no session or the request is refused.
     */
    public String queryBootReadinessCompatible(int romId) {
        EngineSession session = mSessions.get(romId);
        if (session == null || !session.isConnected()) {
            return null;
        }
        String requestId = "boot-readiness-" + randomHex();
        String wireId = "boot-readiness-" + randomHex();
        String nonce = randomHex();
        long now = System.nanoTime();
        long expires = now + BOOT_READINESS_TIMEOUT_NANOS;
        // Pairs whose deadline passed unanswered are dropped, as their tickets are.
        for (Iterator<ReadinessPair> it = mReadinessPairs.values().iterator(); it.hasNext(); ) {
            if (it.next().strict.mReadinessExpiresAtNanos <= now) {
                it.remove();
            }
        }
        if (!mBootRequests.register(romId, requestId, wireId, session, nonce, now, expires, now)) {
            return null;
        }
        ExResponse strict = new ExResponse(66, requestId, new ArgsParcel(0, "1"));
        ExResponse legacy = new ExResponse(46, wireId, new ArgsParcel(0, BootReadiness.legacyCommand(nonce)));
        strict.mReadinessExpiresAtNanos = expires;
        legacy.mReadinessExpiresAtNanos = expires;
        mReadinessPairs.put(requestId, new ReadinessPair(romId, session, strict, legacy));
        if (!session.send(strict) | !session.send(legacy)) {
            mReadinessPairs.remove(requestId);
            mBootRequests.cancel(romId, requestId, session);
            session.cancelBootReadinessRequests(strict, legacy);
            return null;
        }
        return requestId;
    }

    /** The legacy probe answered: returns the request id and bound result, or null to drop it. */
    public BootReadinessRequests.Match completeLegacyBootReadiness(int romId, String serial, Object session, String data) {
        BootReadinessRequests.Match match = mBootRequests.completeLegacy(romId, serial, session,
                data != null, data, System.nanoTime());
        if (match != null) {
            finishPair(match.requestId);
        }
        return match;
    }

    /** The strict query answered: true only while its request is still pending for this session. */
    public boolean completeStrictBootReadiness(int romId, String serial, Object session) {
        ReadinessPair pair = mReadinessPairs.get(serial);
        if (pair == null || pair.romId != romId || pair.session != session) {
            return false;
        }
        mBootRequests.expire(System.nanoTime());
        if (!mBootRequests.cancel(romId, serial, session)) {
            return false;
        }
        finishPair(serial);
        return true;
    }

    private void finishPair(String requestId) {
        ReadinessPair pair = mReadinessPairs.remove(requestId);
        if (pair != null) {
            pair.session.cancelBootReadinessRequests(pair.strict, pair.legacy);
        }
    }

    private String randomHex() {
        byte[] bytes = new byte[16];
        mRandom.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(32);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
