package com.galtator.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * F3: the guest reboot coordinator completes a reboot once, when the current intent's shutdown
 * result arrives and the guest has stopped; the result of a superseded intent does nothing.
 */
public class GuestRebootTest {
    private final List<String> log = new ArrayList<>();

    @Test
    public void theCurrentIntentCompletesOnceAndASupersededOneNever() {
        GuestRebootCoordinator coordinator = new GuestRebootCoordinator(Runnable::run, new GuestRebootCoordinator.RebootHooks() {
            @Override
            public boolean waitForStop(GuestRebootCoordinator.RebootIntent intent) {
                return true;
            }

            @Override
            public boolean hasShutdownReceipt(GuestRebootCoordinator.RebootIntent intent) {
                return true;
            }

            @Override
            public void deliverResult(GuestRebootCoordinator.RebootIntent intent, GuestRebootCoordinator.CompletionCallback callback) {
                callback.complete(true);
            }

            @Override
            public void completeReboot(GuestRebootCoordinator.RebootIntent intent) {
                log.add("rebooted " + intent.sequence);
            }

            @Override
            public void reportError(GuestRebootCoordinator.RebootIntent intent, Exception error) {
                log.add("error " + error.getMessage());
            }
        });
        Object owner = new Object();
        GuestRebootCoordinator.RebootIntent first = coordinator.createIntent("0123456789abcdef", 1L, 0L, 1L, 7L, owner);
        GuestRebootCoordinator.finishIntentFor(coordinator, first);
        GuestRebootCoordinator.finishIntentFor(coordinator, first);

        GuestRebootCoordinator.RebootIntent second = coordinator.createIntent("0123456789abcdef", 2L, 0L, 2L, 7L, owner);
        coordinator.createIntent("0123456789abcdef", 3L, 0L, 3L, 7L, owner);
        GuestRebootCoordinator.finishIntentFor(coordinator, second);

        assertEquals(Arrays.asList("rebooted 1"), log);
        assertFalse(coordinator.isCurrent(second));
    }
}
