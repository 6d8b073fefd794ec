/*
 * Supplier that turns one stored exception into a result: kind 0 uses errorResult, kind 1 uses
 * failureResult, and any other kind uses exceptionResult.
 */
package com.galtator.sdk;

import java.util.function.Supplier;

public final class ErrorResultSupplier
implements Supplier {
    public final int kind;
    public final Exception error;

    public ErrorResultSupplier(int kind, Exception error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return VMOSEngineClient.errorResult(error);
            case 1:
                return VMOSEngineClient.failureResult(error);
        }
        return VMOSEngineClient.exceptionResult(error);
    }
}
