package com.galtator.sdk;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.galtator.sdk.listeners.OnVMOSEventCallback;
import com.galtator.server.VMOSEventCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * F1: an engine event that the registry sends to this process's callback binder reaches the
 * callbacks registered through the VMOS facade, and no longer once unregistered. (The facade's VM
 * calls - create, list, delete, connect - stop earlier: the registry's provider URI is one of the
 * strings the code keeps hidden.)
 */
@RunWith(RobolectricTestRunner.class)
public class FacadeEventsTest {

    @Test
    public void registryEventsReachRegisteredCallbacks() throws Exception {
        VMOSAppContext.setup(RuntimeEnvironment.getApplication());
        List<String> received = new ArrayList<>();
        OnVMOSEventCallback callback = (vmId, eventId, outputType, bundle) ->
                received.add(vmId + ":" + eventId + ":" + outputType + ":" + bundle.getInt("status"));
        VMOS.get().registerEventCallback(callback);

        // The binder the provider client registers at the registry, as the registry reaches it.
        VMOSEventCallback registrySide = VMOSEventCallback.Stub.asInterface(
                new VMOSProviderClient$1(VMOSProviderClient.getInstance()).asBinder());
        Bundle running = new Bundle();
        running.putInt("status", 5);
        registrySide.onEvent(2, 1100, 2002, running);
        assertEquals(List.of("2:1100:2002:5"), received);

        VMOS.get().unregisterEventCallback(callback);
        registrySide.onEvent(2, 1100, 2002, running);
        assertEquals(1, received.size());
    }
}
