package com.galtator.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.galtator.model.RomInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A VM's start and the maintenance of its image exclude each other at the VM's generation supervisor (the one its
 * engine client takes). While a kernel Android 7.1 image is under maintenance (the session a ROM upgrade holds, over
 * the native lease), the start's reservation of the VM's next generation is refused; once the maintenance has ended,
 * the start reserves it on the native engine (its stand-in here). The client's own start and upgrade reach the
 * supervisor only after the VM's ROM info, which the registry's hidden constants keep from them here.
 */
@RunWith(RobolectricTestRunner.class)
public class GenerationSupervisionTest {

    @Test
    public void aStartWaitsForTheImageMaintenanceToEnd() throws Exception {
        VMOSAppContext.attachApplication(RuntimeEnvironment.getApplication());
        RomInfo rom = RomInfo.getRomInfoFromGuestOsInfo("{\"guestSystemVersion\":\"ANDROID_7\",\"requiredEngineType\":\"KERNEL\"}");
        VmGenerationSupervisor supervisor = VmGenerationSupervisor.forVm(5);
        try (MaintenanceGate.MaintenanceSession upgrade = supervisor.acquireImageMaintenance(rom)) {
            IllegalStateException refused = assertThrows(IllegalStateException.class, () -> supervisor.reserveGeneration(rom));
            assertEquals("VM startup or image maintenance is in progress", refused.getMessage());
        }

        long[] generation = supervisor.reserveGeneration(rom);
        supervisor.releaseMaintenance();
        assertEquals(3, generation.length);
        assertNotEquals(0, generation[0]);
    }
}
