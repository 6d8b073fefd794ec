/*
 * Defers one of three static VMOSEngineClient flag resolvers until get(), each fed the boolean
 * captured at construction; kind 0 selects resolveFlagA, 1 selects resolveFlagB and anything else
 * selects resolveFlagC.
 */
package com.galtator.sdk;

import java.util.function.Supplier;

public final class DispatchBooleanSupplier implements Supplier<Object> {
    public final int kind;
    public final boolean flag;

    public DispatchBooleanSupplier(int kind, boolean connected) {
        this.kind = kind;
        flag = connected;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return VMOSEngineClient.resolveFlagA(flag);
            case 1: return VMOSEngineClient.resolveFlagB(flag);
            default: return VMOSEngineClient.resolveFlagC(flag);
        }
    }
}
