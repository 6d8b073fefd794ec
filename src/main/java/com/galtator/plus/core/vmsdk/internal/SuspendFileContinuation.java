/*
 * Suspension frame for GuestIconLoader.loadIcon. source, target, inventory, path, buffer and size
 * keep the load's progress between suspensions. invokeSuspend records the resumed value, sets
 * label's top bit and re-enters loadIcon with this frame.
 */
package com.galtator.plus.core.vmsdk.internal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFileContinuation extends ContinuationImpl {
    public int label;
    public Object source;
    public Object target;
    public Object inventory;
    public String path;
    public byte[] buffer;
    public long size;
    public Object result;
    public final GuestIconLoader loader;

    public SuspendFileContinuation(GuestIconLoader guestIconLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = guestIconLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GuestIconLoader.loadIcon(this.loader, null, this);
    }
}
