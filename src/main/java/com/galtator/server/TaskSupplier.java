/*
 * Builds text lazily by kind: 0 passes a VmStubRegistry and a SessionKey to describeAfterState,
 * and any other kind passes a String and an Exception to failureText. The constructor takes kind
 * between the two objects.
 */
package com.galtator.server;

import app.ipc.SessionKey;

import java.util.function.Supplier;

public final class TaskSupplier implements Supplier {
    public final Object first;
    public final Object second;
    public final int kind;

    public TaskSupplier(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return VmStubRegistry.describeAfterState((VmStubRegistry) this.first, (SessionKey) this.second);
            }
            default: {
                return VmStubRegistry.failureText((String) this.first, (Exception) this.second);
            }
        }
    }
}
