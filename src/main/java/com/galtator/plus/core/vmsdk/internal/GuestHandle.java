package com.galtator.plus.core.vmsdk.internal;

import kotlinx.coroutines.CoroutineDispatcher;
import za.Intrinsics;

/**
 * Pairs a coroutine dispatcher with a guest.
 */
public final class GuestHandle {
    /** Coroutine dispatcher. */
    public final CoroutineDispatcher scope;

    /** The dispatcher (scope), as the VM file work runs on it. */
    public final CoroutineDispatcher getDispatcher() {
        return scope;
    }

    /** Guest this handle belongs to. */
    public final GuestFileTransfer guest;

    public GuestHandle(CoroutineDispatcher scope, GuestFileTransfer guest) {
        // The guest must not be null. The scope is not checked.
        Intrinsics.checkNotNullParameter(guest, "guest");
        this.scope = scope;
        this.guest = guest;
    }
}
