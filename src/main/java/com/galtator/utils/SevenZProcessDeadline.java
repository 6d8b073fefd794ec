/*
 * Keeps a per-thread install deadline in elapsedRealtime milliseconds and lets one process ask
 * another for it over a Binder transaction. request sends QUERY_TRANSACTION to a callback binder,
 * whose side answers through replyQuery. It then opens a scope at the returned absolute deadline,
 * or at a 30-minute default when none comes back. Each scope can only tighten the thread's current
 * deadline and puts back the previous value on close, so scopes must be closed on the opening
 * thread in reverse order. requireRemaining and currentDeadlineNanos read the innermost value for
 * checks and for process timeouts.
 */
package com.galtator.utils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;

import java.io.IOException;

public final class SevenZProcessDeadline implements AutoCloseable {
    /**
     * First int of every query reply; request rejects any other value.
     */
    private static final int PROTOCOL_VERSION = 1;
    /**
     * Default when no deadline is available: 30 × 60 × 1000 = 1,800,000 ms.
     */
    private static final long INSTALL_TIMEOUT_MS = 30L * 60L * 1000L;
    /**
     * Upper bound on how far ahead a deadline may lie: 86,400,000 ms, one day.
     */
    private static final long MAX_TIMEOUT_MS = 24L * 60L * 60L * 1000L;
    // Innermost deadline of this thread, in elapsedRealtime milliseconds.
    private static final ThreadLocal<Long> CURRENT = new ThreadLocal<>();
    /**
     * Interface token written by request and enforced by replyQuery, so both sides must use this
     * same string.
     */
    public static final String CALLBACK_DESCRIPTOR =
            "com.galtator.core.IVMOSEngineEventCallback";
    /**
     * Transaction code for the deadline query; replyQuery answers only this code.
     */
    public static final int QUERY_TRANSACTION = 0x5a0001;

    /**
     * The thread's deadline when this scope opened, or null if it had none; close writes it back.
     */
    private final Long previousDeadline;

    /**
     * Nested scopes can only shorten the deadline: with an outer 10,000 and a requested 15,000 the
     * thread keeps 10,000, and close puts back 10,000.
     */
    private SevenZProcessDeadline(long deadlineRealtimeMs) {
        previousDeadline = CURRENT.get();
        long effective = previousDeadline == null
                ? deadlineRealtimeMs : Math.min(previousDeadline, deadlineRealtimeMs);
        CURRENT.set(effective);
    }

    public static SevenZProcessDeadline openMillis(long timeoutMs) {
        // Zero, negative and over-one-day timeouts are rejected before the clock is read.
        if (timeoutMs <= 0 || timeoutMs > MAX_TIMEOUT_MS) {
            throw new IllegalArgumentException("Invalid process timeout");
        }
        long now = SystemClock.elapsedRealtime();
        // Checked as a subtraction so that now + timeoutMs is never computed when it would wrap
        // past Long.MAX_VALUE.
        if (timeoutMs > Long.MAX_VALUE - now) {
            throw new IllegalArgumentException("Process timeout overflows");
        }
        return openMillisAt(now + timeoutMs);
    }

    public static SevenZProcessDeadline openMillisAt(long deadlineRealtimeMs) {
        long now = SystemClock.elapsedRealtime();
        // A deadline already in the past passes this check, because its distance from now is
        // negative, so requireRemaining fails at once inside such a scope.
        if (deadlineRealtimeMs <= 0
                || deadlineRealtimeMs - now > MAX_TIMEOUT_MS) {
            throw new IllegalArgumentException("Invalid absolute process deadline");
        }
        return new SevenZProcessDeadline(deadlineRealtimeMs);
    }

    public static Long current() {
        return CURRENT.get();
    }

    /**
     * Answers the query on the receiving side and returns false for any other code, so the
     * caller's onTransact can handle it. The reply holds the no-exception header, the protocol
     * version and a 0/1 presence flag, followed by the deadline as a long only when it is present.
     */
    public static boolean replyQuery(int code, Parcel data, Parcel reply,
            Long deadline) {
        if (code != QUERY_TRANSACTION) {
            return false;
        }
        data.enforceInterface(CALLBACK_DESCRIPTOR);
        reply.writeNoException();
        reply.writeInt(PROTOCOL_VERSION);
        reply.writeInt(deadline != null ? 1 : 0);
        if (deadline != null) {
            reply.writeLong(deadline);
        }
        return true;
    }

    public static SevenZProcessDeadline request(IBinder callback) {
        try {
            Long deadline = null;
            if (callback != null) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(CALLBACK_DESCRIPTOR);
                    // When transact returns false the reply is not read and deadline stays null,
                    // which gives the default timeout.
                    if (callback.transact(QUERY_TRANSACTION, data, reply, 0)) {
                        reply.readException();
                        // The version and flag ints together need 8 bytes.
                        if (reply.dataAvail() < 8) {
                            throw new IllegalStateException(
                                    "Incomplete install deadline reply");
                        }
                        if (reply.readInt() != PROTOCOL_VERSION) {
                            throw new IllegalStateException(
                                    "Unsupported install deadline protocol");
                        }
                        int flag = reply.readInt();
                        if (flag != 0 && flag != 1) {
                            throw new IllegalStateException(
                                    "Invalid install deadline reply");
                        }
                        if (flag == 1) {
                            if (reply.dataAvail() < 8) {
                                throw new IllegalStateException(
                                        "Incomplete install deadline value");
                            }
                            deadline = reply.readLong();
                            if (deadline <= 0) {
                                throw new IllegalStateException(
                                        "Invalid install deadline");
                            }
                        }
                        // Trailing bytes mean the reply does not match this layout, so the whole
                        // reply is rejected rather than partly used.
                        if (reply.dataAvail() != 0) {
                            throw new IllegalStateException(
                                    "Unexpected install deadline reply data");
                        }
                    }
                } finally {
                    // Both parcels go back to the pool even when parsing throws.
                    data.recycle();
                    reply.recycle();
                }
            }
            // The remote value is taken as an absolute elapsedRealtime deadline and still has to
            // pass the one-day limit in openMillisAt.
            return deadline == null
                    ? openMillis(INSTALL_TIMEOUT_MS) : openMillisAt(deadline);
        } catch (RemoteException failure) {
            // RemoteException is rethrown unchecked, so callers receive it without a throws
            // clause.
            throw sneakyThrow(failure);
        }
    }

    /**
     * Does nothing when the thread has no deadline. Otherwise it throws an undeclared IOException
     * naming phase once the deadline is reached.
     */
    public static void requireRemaining(String phase) {
        Long deadline = CURRENT.get();
        if (deadline != null && deadline <= SystemClock.elapsedRealtime()) {
            throw sneakyThrow(new IOException("Install deadline expired during " + phase));
        }
    }

    // Deadline in elapsedRealtime nanoseconds; falls back to the default install timeout.
    public static long currentDeadlineNanos() {
        // Milliseconds are scaled by 1,000,000, so 5,000 ms becomes 5,000,000,000 ns; the fallback
        // adds 1,800,000,000,000 ns to the current time.
        Long deadline = CURRENT.get();
        if (deadline == null) {
            return android.os.SystemClock.elapsedRealtimeNanos()
                    + INSTALL_TIMEOUT_MS * 1_000_000L;
        }
        return deadline * 1_000_000L;
    }

    @Override
    public void close() {
        // Removing the entry instead of storing null leaves nothing behind once the outermost
        // scope closes.
        if (previousDeadline == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(previousDeadline);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
