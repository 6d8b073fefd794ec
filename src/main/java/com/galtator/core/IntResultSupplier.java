/*
 * Defers a call until get runs, passing the stored int to VMOSEngineService.startCommandMessage
 * for kind 0 or to retryAttemptMessage for any other kind.
 */
package com.galtator.core;

import java.util.function.Supplier;

public final class IntResultSupplier implements Supplier {
    public final int kind;
    public final int value;

    /**
     * The arguments come value first, then kind, which is the reverse of the field order, so new
     * IntResultSupplier(3, 0) yields startCommandMessage(3).
     */
    public IntResultSupplier(int intValue, int i) {
        this.kind = i;
        this.value = intValue;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                Object startCommandMessage;
                startCommandMessage = VMOSEngineService.startCommandMessage(this.value);
                return startCommandMessage;
            default:
                Object retryAttemptMessage;
                retryAttemptMessage = VMOSEngineService.retryAttemptMessage(this.value);
                return retryAttemptMessage;
        }
    }
}
