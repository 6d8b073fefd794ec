/*
 * Builds text lazily by kind: 0 treats source as an IVMOSEngine for reusedText, and any other kind
 * treats it as a Bundle for shutdownText. A source of the wrong type fails with ClassCastException
 * only when get runs.
 */
package com.galtator.server;

import android.os.Bundle;

import com.galtator.core.IVMOSEngine;

import java.util.function.Supplier;

public final class ResultSupplier implements Supplier {
    public final Object source;
    public final int kind;

    public ResultSupplier(int kind, Object subject) {
        this.kind = kind;
        this.source = subject;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return VmStubRegistry.reusedText((IVMOSEngine) this.source);
            }
            default: {
                return VmStubRegistry.shutdownText((Bundle) this.source);
            }
        }
    }
}
