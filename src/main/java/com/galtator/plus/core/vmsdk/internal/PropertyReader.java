/*
 * Takes a property key and, by mode, either echoes it in the guest ROM for adbd or reads it with
 * getprop through the command runner. Both modes use the client given at construction.
 */
package com.galtator.plus.core.vmsdk.internal;

import com.galtator.sdk.VMOSEngineClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import za.Intrinsics;

public final class PropertyReader implements Function1 {
    public final int mode;
    public final VmSdkCommandRunner dortaRioHost;
    public final VMOSEngineClient client;

    public PropertyReader(VmSdkCommandRunner vmSdkCommandRunner, VMOSEngineClient vmosEngineClient, int i) {
        this.mode = i;
        this.dortaRioHost = vmSdkCommandRunner;
        this.client = vmosEngineClient;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        String str = (String) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "key");
                VMOSEngineClient engineClient = this.client;
                Intrinsics.checkNotNullParameter(engineClient, "client");
                // Mode 0 resolves a helper for the client, calls echoPropertyStringInRom with 1,
                // the key and adbd, then returns Unit.
                this.dortaRioHost.resolver.invoke(engineClient).echoPropertyStringInRom(1, str, "adbd");
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(str, "key");
                // Any mode other than 0 runs getprop with the key, so the key
                // ro.build.version.release runs getprop ro.build.version.release.
                return this.dortaRioHost.execShell(this.client, "getprop " + str);
        }
    }

    /** The guest property [key] as getprop prints it (mode 1), or Unit after the echo (mode 0). */
    public final Object get(String key) {
        return invoke(key);
    }
}
