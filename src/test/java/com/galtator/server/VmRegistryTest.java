package com.galtator.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.galtator.model.VMOSInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * E1: the :server provider's registry creates and lists VMs through IVMOSServer. (Deletion stops
 * where it reads the VM's state through the provider's own URI, whose path the code keeps hidden.)
 */
@RunWith(RobolectricTestRunner.class)
public class VmRegistryTest {

    @Test
    public void createsAndListsVms() throws Exception {
        VMOSServerProvider provider = Robolectric.buildContentProvider(VMOSServerProvider.class).create().get();
        IVMOSServer server = IVMOSServer.Stub.asInterface(
                provider.call("connectProvider", null, null).getBinder("vmos_server_binder"));

        int first = server.createVm();
        int second = server.createVm();
        assertEquals(1, first);
        assertEquals(2, second);

        List<VMOSInfo> vms = server.listVmInfos(0, null);
        assertEquals(2, vms.size());
        assertEquals(first, vms.get(0).getVmId());
        assertNotNull(vms.get(0).getUuid());
        assertEquals(second, server.findVmInfo(second, null).getVmId());
    }
}
