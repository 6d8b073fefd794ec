/*
 * Sends engine events to a binder callback tied to a per-VM session, running each call on one
 * background HandlerThread. openSession picks a random session id and connects a callback, and
 * closeSession clears the id and reconnects without one. dispatchEvent copies the bundle, stamps
 * it with the current session id, reconnects when the callback is not connected, then either posts
 * the call or, for sync events, waits up to 30 seconds for it. The helpers set a "code" key (0 for
 * success) and choose event type 2002, or 2003 for errors. sessionLock guards sessionId and
 * callback together.
 */
package com.galtator.core;

import app.core.CapabilitySpec;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.galtator.logger.VMOSLogger;
import com.galtator.sdk.VMOSAppContext;

import id.HashMixer;

import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class EngineEventDispatcher {
    /**
     * One handler for every event, so posted events run in posting order on a single thread.
     */
    private static final Handler eventHandler;
    private static final Object sessionLock = new Object();
    /**
     * Volatile so isCallbackConnected can read it without taking sessionLock.
     */
    private static volatile IVMOSEngineCallback callback;
    private static volatile String sessionId;

    private EngineEventDispatcher() {
    }

    static {
        HandlerThread thread = new HandlerThread("engine-event-thread");
        thread.start();
        eventHandler = new Handler(thread.getLooper());
    }

    /**
     * Asks the provider for the engine binder for the current VM id and session, then wraps it; a
     * null binder gives a null callback.
     */
    private static IVMOSEngineCallback connectCallback(String sessionId) {
        return IVMOSEngineCallback.Stub.asInterface(VmProviderHelper.fetchEngineBinder(
                VMOSAppContext.getContext(), ProxyFactoryRegistry.getVmId(), sessionId));
    }

    /**
     * Any exception from the remote check, such as a dead binder, counts as not connected.
     */
    public static boolean isCallbackConnected() {
        try {
            return callback != null && callback.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Replaces any earlier session; throws if no binder could be obtained.
     */
    public static void openSession() {
        synchronized (sessionLock) {
            sessionId = UUID.randomUUID().toString();
            callback = connectCallback(sessionId);
            if (callback == null) throw new IllegalStateException(
                    "VM event session registration failed");
        }
    }

    /**
     * A failed reconnect is only logged, so the session id is always cleared and callback keeps
     * its previous value.
     */
    public static void closeSession() {
        synchronized (sessionLock) {
            sessionId = null;
            try {
                callback = connectCallback(null);
            } catch (RuntimeException e) {
                VMOSLogger.e("VM event session close failed: " + e.getMessage());
            }
        }
    }

    /**
     * Writes code 0 into the caller's bundle itself, then dispatches it as a type 2002 event and
     * waits for it.
     */
    public static void notifySyncSuccess(int eventId, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("code", 0);
        dispatchEvent(true, eventId, 2002, bundle);
    }

    public static void dispatchEvent(boolean sync, int eventId, int eventType, Bundle bundle) {
        // Works on a copy, so the session id set below never reaches the caller's bundle.
        Bundle event = bundle == null ? new Bundle() : new Bundle(bundle);
        IVMOSEngineCallback target;
        synchronized (sessionLock) {
            // Drops any caller-supplied session_id so only the current session's id, or none, is
            // sent.
            event.remove("session_id");
            if (sessionId != null) event.putString("session_id", sessionId);
            if (!isCallbackConnected()) {
                callback = connectCallback(sessionId);
            }
            target = callback;
        }
        // With no callback, async events are dropped silently while sync events throw.
        if (target != null) {
            HostSdCardContinuation dispatch = new HostSdCardContinuation(
                    target, eventId, eventType, event, sync);
            if (sync) {
                // Already on the event thread, waiting on a posted task would block its own
                // looper, so the call runs inline.
                if (Looper.myLooper() == eventHandler.getLooper()) dispatch.run();
                else {
                    // Wrapping in a FutureTask lets get report an exception thrown by the
                    // dispatch.
                    FutureTask<Void> done = new FutureTask<>(dispatch, null);
                    if (!eventHandler.post(done)) throw new IllegalStateException(
                            "Engine event queue is closed");
                    try {
                        // cancel(false) below stops a queued task but does not interrupt one
                        // already running.
                        done.get(30, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        done.cancel(false);
                        Thread.currentThread().interrupt();
                        throw new IllegalStateException("Engine event wait interrupted", e);
                    } catch (ExecutionException | TimeoutException e) {
                        done.cancel(false);
                        throw new IllegalStateException("Engine event completion failed", e);
                    }
                }
            } else {
                eventHandler.post(dispatch);
            }
        } else if (sync) {
            throw new IllegalStateException("Engine callback is unavailable");
        }
    }

    public static void runCallback(IVMOSEngineCallback callback, int eventId, int eventType,
                                   Bundle bundle, boolean sync) {
        invokeCallback(callback, eventId, eventType, bundle, sync);
    }

    /**
     * Sync failures are rethrown to the dispatcher, while async failures are only logged with the
     * event id.
     */
    private static void invokeCallback(IVMOSEngineCallback callback, int eventId, int eventType,
                                       Bundle bundle, boolean sync) {
        try {
            callback.onProcedure(eventId, eventType, bundle);
        } catch (Exception e) {
            if (sync) {
                throw new IllegalStateException("Synchronous engine event failed", e);
            }
            VMOSLogger.e(CapabilitySpec.appendMessage(e, HashMixer.surround(eventId,
                    "vmos engine callback error: ",
                    ", ")));
        }
    }

    /**
     * With args, message is formatted, e.g. "slot %d" with 3 gives "slot 3"; a null or empty
     * message leaves no "message" key.
     */
    public static void postError(int eventId, int errorCode, String message, Object... args) {
        Bundle bundle = new Bundle();
        bundle.putInt("code", errorCode);
        if (!TextUtils.isEmpty(message)) {
            if (args != null && args.length > 0) {
                bundle.putString("message", String.format(message, args));
            } else {
                bundle.putString("message", message);
            }
        }
        postEvent(eventId, 2003, bundle);
    }

    /**
     * Puts code 0 into the caller's bundle itself before posting.
     */
    public static void notifyAsyncSuccess(int eventId, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("code", 0);
        postEvent(eventId, 2002, bundle);
    }

    /** An event that reports success (code 0), posted without waiting. */
    public static void dispatchEvent(int eventId, Bundle bundle) {
        notifyAsyncSuccess(eventId, bundle);
    }

    /** An event carrying the given code (a failure, or a state such as pending), posted. */
    public static void dispatchEventWithCode(int eventId, int code, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("code", code);
        // Uses the same type as a success event, so receivers can tell them apart only by code.
        postEvent(eventId, 2002, bundle);
    }

    public static void postEvent(int eventId, int eventType, Bundle bundle) {
        dispatchEvent(false, eventId, eventType, bundle);
    }
}
