/*
 * Builds text lazily: kind 0 calls VmStubRegistry.acceptedText and any other kind calls
 * outcomeText, both with the stored flag.
 */
package com.galtator.server;

import java.util.function.Supplier;

public final class FlagSupplier implements Supplier {
    public final boolean flag;
    public final int kind;

    public FlagSupplier(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return VmStubRegistry.acceptedText(flag);
            }
            default: {
                return VmStubRegistry.outcomeText(this.flag);
            }
        }
    }
}
