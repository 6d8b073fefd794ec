/*
 * A binder callback stub that passes each event from the remote service, unchanged, to the
 * provider client's dispatchEvent.
 */
package com.galtator.sdk;

import android.os.Bundle;

import com.galtator.server.VMOSEventCallback;

class VMOSProviderClient$1 extends VMOSEventCallback.Stub {
    final VMOSProviderClient providerClient;

    public VMOSProviderClient$1(VMOSProviderClient vMOSProviderClient) {
        super();
        providerClient = vMOSProviderClient;
    }

    @Override
    public void onEvent(int vmId, int eventId, int eventOutputType, Bundle bundle) {
        providerClient.dispatchEvent(vmId, eventId, eventOutputType, bundle);
    }
}
