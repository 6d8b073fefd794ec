/*
 * Callable whose call() casts its untyped owner and argument according to kind: 0 passes the given
 * Callable to EngineConnectionLifecycle.invokeCallable, and any other kind queries a
 * VMOSEngineClient by Class.
 */
package com.galtator.sdk;

import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable<Object> {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DispatchCallable(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() throws Exception {
        // If owner or argument does not match the types that kind expects, the cast throws
        // ClassCastException out of call().
        switch (kind) {
            case 0: return EngineConnectionLifecycle.invokeCallable((EngineConnectionLifecycle) owner, (Callable) argument);
            default: return VMOSEngineClient.queryType((VMOSEngineClient) owner, (Class) argument);
        }
    }
}
