package com.galtator.plus.core.vmsdk.internal;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Writes the active session id (kind 0) or the expected-shutdown flag (kind 1) of a VM. */
public final class SessionStateWriter implements Function2 {
    /** @return the invocation result. */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // For both kinds, the first argument is the VM id.
        int vmId = (Integer) p0;
        switch (kind) {
            case 0:
                {
                    Long sessionId = (Long) p1;

                    android.content.SharedPreferences.Editor editor = ((SharedPreferences) owner.sessionPrefs.getValue()).edit();
                    // A null id removes the key instead of storing it. The reader in
                    // SessionStateFunction treats an absent key as no session.
                    if (sessionId == null) {
                        editor.remove("active_" + vmId);
                    } else {
                        editor.putLong(org.bouncycastle.jcajce.provider.digest.a_2.j("active_", vmId), sessionId);
                    }
                    // commit writes synchronously. A false return is turned into an exception so
                    // that a lost write is not ignored.
                    if (!editor.commit()) throw new IllegalStateException("runtime session store failed");
                    return Unit.INSTANCE;
                }

            default:
                {
                    // Unboxing throws if the flag is null. Only true or false can be stored.
                    boolean expectedShutdown = (Boolean) p1;

                    // As with the session id, a failed commit throws instead of leaving the flag
                    // stale.
                    if (!((SharedPreferences) owner.sessionPrefs.getValue()).edit().putBoolean("expected_" + vmId, expectedShutdown).commit()) {
                        throw new IllegalStateException("runtime shutdown store failed");
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /** Selects which value is written. */
    public final int kind;

    /** Tracker whose session preferences are written. */
    public final VmRuntimeTracker owner;

    /**
     * Creates a delegate invocation bound to {@code owner}.
     */
    public SessionStateWriter(VmRuntimeTracker owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Writes value for VM vmId (LoadNotifyContinuation kind 2's form of write). */
    public final void put(int vmId, Object value) {
        invoke(vmId, value);
    }

    /** Writes value for VM vmId (invoke, typed). */
    public final void write(int vmId, Object value) {
        invoke(vmId, value);
    }
}
