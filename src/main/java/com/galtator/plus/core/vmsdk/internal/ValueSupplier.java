/*
 * The supplier's kind picks the result: 0 loads the NativeTaskIo library, 1 calls
 * SecureFileTransfer.ensureLoaded, and any other kind reads a monotonic millisecond clock.
 */
package com.galtator.plus.core.vmsdk.internal;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;

    public ValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NativeTaskIo.ensureLoaded();
            case 1:
                return SecureFileTransfer.ensureLoaded();
            default:
                // nanoTime has an arbitrary origin, so this value suits elapsed-time comparisons
                // only; 5,000,000,000 ns gives 5000 ms.
                return Long.valueOf(System.nanoTime() / 1000000);
        }
    }
}
