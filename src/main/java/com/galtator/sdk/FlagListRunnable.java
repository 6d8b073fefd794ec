/*
 * Runnable that carries a boolean to one of two targets. Kind 0 passes it to
 * VMOSEngineClient$1.onFlag, and any other kind treats the target as a List and calls
 * VMOS.startProviderClient with it.
 */
package com.galtator.sdk;

import java.util.List;

public final class FlagListRunnable
implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public FlagListRunnable(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                VMOSEngineClient$1.onFlag((VMOSEngineClient$1) target, flag);
                return;
        }
        VMOS.startProviderClient((List) target, flag);
    }
}
