/*
 * Supplier that builds a result from one stored value chosen by kind. Kind 0 expects a
 * ComponentName, kind 1 a RuntimeException, and any other kind a String; a value of another type
 * fails the cast in get.
 */
package com.galtator.sdk;

import android.content.ComponentName;

import java.util.function.Supplier;

public final class ClientValueSupplier
implements Supplier {
    public final int kind;
    public final Object value;

    public ClientValueSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return VMOSEngineClient$1.componentResult((ComponentName) value);
            case 1:
                return VMOSEngineClient.resultForRuntimeError((RuntimeException) value);
        }
        return VMOSEngineClient.resultForString((String) value);
    }
}
