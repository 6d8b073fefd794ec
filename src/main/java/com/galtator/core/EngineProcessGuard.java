/*
 * Keeps one process-wide engine ownership record in static fields, and every method locks the
 * class monitor, so all reads and writes of that record are serialized. A caller claims ownership
 * with attach, then bindEngine stores the host and binder; after that, most checks accept either
 * the owner or the host, compared by reference. Retirement goes through registerRetire or retire,
 * which send a bundle describing this process and its binder to callProvider. The flags retiring,
 * retired, retireFailed and accepted record how that went. createIdentityBundle pins the process
 * stat descriptor on first use and reuses it afterwards.
 */
package com.galtator.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import app.ipc.SessionKey;
import app.ipc.ProcessAnchor;
import app.ipc.VmHelpersKt;

import com.galtator.core.utils.NativeUtil;

import java.io.IOException;

/** Tracks the owner of the engine process and handles its retirement. */
final class EngineProcessGuard {

    private static Object engineHost;
    private static Object engineOwner;
    private static IBinder engineBinder;
    private static SessionKey engineStub;
    private static ParcelFileDescriptor engineStat;
    private static long engineStartTime;
    /**
     * No method here clears retiring, so once it is set, attach, isOwnedBy and isBoundTo reject
     * every later call.
     */
    private static boolean retiring;
    private static boolean retired;
    private static boolean retireFailed;
    private static boolean accepted;

    /**
     * Only one claim can succeed: while an owner is stored, a second attach returns false.
     * engineHost stays null here, so isCurrentOwner fails until bindEngine runs.
     */
    public static synchronized boolean attach(Object owner, SessionKey stub) {
        if (owner == null || stub == null || engineOwner != null || retiring) return false;
        engineStub = stub;
        engineOwner = owner;
        return true;
    }

    public static synchronized void bindEngine(Object owner, Object host, IBinder binder) {
        // isBoundTo lets the same binder be bound again but rejects a different one once a binder
        // is stored, and rejects any call after retiring is set.
        if (!isBoundTo(owner, binder) || host == null) {
            throw new IllegalStateException("Engine process owner changed");
        }
        engineHost = host;
        engineBinder = binder;
    }

    public static synchronized boolean isOwnedBy(Object host) {
        return isCurrentOwner(host) && !retiring;
    }

    public static synchronized boolean beginRetire(Object host) {
        // Only the owner object may start this, not the host. If registration is refused, retiring
        // is already true but retired stays false.
        if (engineOwner != host || !isCurrentOwner(host) || retired) return false;
        if (!registerRetire(host)) return false;
        retired = true;
        return true;
    }

    public static synchronized boolean registerRetire(Object host) {
        if (!isCurrentOwner(host)) return false;
        // Set before the provider call, so retiring stays true even if the call throws or is
        // refused.
        retiring = true;
        try {
            Bundle response =
                    VmHelpersKt.callProvider(createBinderBundle(), "register_retire");
            boolean value = response.getBoolean("accepted");
            retireFailed = !value;
            // A successful registration clears any earlier acceptRetire mark.
            if (value) accepted = false;
            return value;
        } catch (IOException e) {
            retireFailed = true;
            throw new IllegalStateException("Engine retirement identity unavailable", e);
        } catch (RuntimeException e) {
            retireFailed = true;
            throw e;
        }
    }

    /**
     * True when the provider comes back while this engine was already retiring: the engine is
     * then destroyed instead of registered again.
     */
    public static synchronized boolean shouldRetire(Object host) {
        return isCurrentOwner(host) && retiring;
    }

    public static synchronized boolean isAccepted(Object host) {
        // Answers only after a failed registration. It also resets retired, so beginRetire can be
        // tried again.
        if (engineOwner != host || !isCurrentOwner(host) || !retireFailed) return false;
        retired = false;
        return accepted;
    }

    public static synchronized boolean acceptRetire(Object host) {
        // Marks acceptance after a failed registration and returns true only while no retirement
        // has been recorded as done.
        if (engineOwner != host || !isCurrentOwner(host) || !retireFailed) return false;
        accepted = true;
        return !retired;
    }

    public static synchronized boolean killIfRetired(Object host) {
        // This sends the registration again. NativeUtil.killSelf runs only when the provider
        // accepts it; if registerRetire throws, the exception propagates and killSelf is not
        // reached.
        if (isCurrentOwner(host) && retiring && registerRetire(host)) {
            NativeUtil.killSelf();
            return true;
        }
        return false;
    }

    public static synchronized void retire(Object host) {
        // Requires engineHost to be null, which holds only before bindEngine succeeds, so the
        // binder entry in the bundle is null here.
        if (engineOwner != host || engineHost != null || retired) return;
        retiring = true;
        retired = true;
        try {
            VmHelpersKt.callProvider(createBinderBundle(), "retire");
        } catch (IOException e) {
            throw new IllegalStateException("Engine retirement identity unavailable", e);
        } finally {
            // The finally block calls killSelf even when callProvider fails.
            NativeUtil.killSelf();
        }
    }

    public static synchronized boolean isBoundTo(Object owner, IBinder binder) {
        return engineOwner == owner && !retiring && (engineBinder == null || engineBinder == binder);
    }

    private static synchronized boolean isCurrentOwner(Object host) {
        // False until bindEngine has stored a host; after that, either the owner or the host
        // object passes.
        return engineHost != null && (engineOwner == host || engineHost == host);
    }

    public static synchronized Bundle getStubBundle() {
        if (engineStub == null) {
            throw new IllegalStateException("Engine stub is not attached");
        }
        return VmHelpersKt.toBundle(engineStub);
    }

    public static synchronized Bundle createIdentityBundle(SessionKey key) throws IOException {
        // If the start time is not positive or reading fails, the descriptor is closed and
        // engineStat stays null, so the next call pins again. The pid below is read fresh on each
        // call.
        if (engineStat == null) {
            ParcelFileDescriptor stat = ProcessAnchor.pinSelfProcess();
            try {
                long startTime = ProcessAnchor.readProcessIdentity(stat).starttime;
                if (startTime <= 0) throw new IOException("Engine self identity unavailable");
                engineStartTime = startTime;
                engineStat = stat;
            } catch (IOException | RuntimeException e) {
                try {
                    stat.close();
                } catch (IOException cleanupFailure) {
                    e.addSuppressed(cleanupFailure);
                }
                throw e;
            }
        }
        Bundle bundle = VmHelpersKt.toBundle(key);
        bundle.putInt("engine_pid", android.os.Process.myPid());
        bundle.putLong("engine_starttime", engineStartTime);
        bundle.putParcelable("engine_stat", engineStat);
        return bundle;
    }

    private static Bundle createBinderBundle() throws IOException {
        Bundle bundle = createIdentityBundle(engineStub);
        bundle.putBinder("vmos_engine_binder", engineBinder);
        return bundle;
    }

    private EngineProcessGuard() {}
}
