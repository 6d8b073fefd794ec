/*
 * Adapts a VMOSEngineClient to Supplier, with kind choosing which static VMOSEngineClient call
 * get() makes: 0 runs fetchState, 1 runs fetchStatus and any other value runs fetchInfo.
 */
package com.galtator.sdk;

import java.util.function.Supplier;

public final class ClientSupplier implements Supplier {
    public final int kind;
    public final VMOSEngineClient client;

    public ClientSupplier(int kind, VMOSEngineClient client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return VMOSEngineClient.fetchState(client);
            case 1: return VMOSEngineClient.fetchStatus(client);
            default: return VMOSEngineClient.fetchInfo(client);
        }
    }
}
