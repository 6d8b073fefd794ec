/*
 * Supplier that builds a result for a client: from a ComponentName through resultForComponent when
 * kind is 0, and from a String through resultForName for any other kind.
 */
package com.galtator.sdk;

import android.content.ComponentName;

import java.util.function.Supplier;

public final class ComponentSupplier
implements Supplier {
    public final int kind;
    public final VMOSEngineClient client;
    /**
     * Declared as Comparable so one field can hold either a ComponentName or a String.
     */
    public final Comparable value;

    public ComponentSupplier(VMOSEngineClient client, Comparable value, int kind) {
        this.kind = kind;
        this.client = client;
        this.value = value;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                ComponentName component = (ComponentName)value;
                return VMOSEngineClient.resultForComponent(client, component);
            }
        }
        String text = (String)value;
        return VMOSEngineClient.resultForName(client, text);
    }
}
