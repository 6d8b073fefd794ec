package com.galtator.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * F3: the connection coordinator keeps one engine session a VM, and a deletion claim closes it and
 * turns plain binds away until the deletion is done.
 */
public class EngineSessionTest {
    private EngineConnectionCoordinator<String> coordinator;
    private int created;
    private final List<String> shutDown = new ArrayList<>();

    private EngineConnectionCoordinator.Session<String> acquire(int vmId) throws Exception {
        return coordinator.acquireSession(vmId, null, System.nanoTime() + TimeUnit.SECONDS.toNanos(5));
    }

    @Test
    public void oneSessionPerVmAndDeletionClaims() throws Exception {
        coordinator = new EngineConnectionCoordinator<>(Runnable::run, new EngineConnectionCoordinator.ClientHooks<String>() {
            public String createClient(int vmId) {
                return "vm" + vmId + "#" + (++created);
            }

            public boolean isReady(String client) {
                return true;
            }

            public boolean isPrewarmable(String client) {
                return true;
            }

            public boolean canBind(EngineConnectionCoordinator.Session<String> session) {
                return coordinator.tryBindSession(session);
            }

            public boolean canClaim(String client) {
                return true;
            }

            public void releaseClient(String client) {
            }

            public void shutdown(String client) {
                shutDown.add(client);
            }
        });

        EngineConnectionCoordinator.Session<String> first = acquire(1);
        assertEquals("vm1#1", coordinator.awaitClient(first, 1000));
        assertSame(first, acquire(1));
        assertEquals(1, created);

        boolean deleted = coordinator.runExclusive(1, 1000, () -> {
            // While the deletion holds its claim, a plain bind is refused.
            assertNull(coordinator.acquire(1, false, true, null));
            return true;
        });
        assertTrue(deleted);
        assertEquals(List.of("vm1#1"), shutDown);
        assertNull(coordinator.getClientIfReady(1));

        EngineConnectionCoordinator.Session<String> next = acquire(1);
        assertNotSame(first, next);
        assertEquals("vm1#2", coordinator.awaitClient(next, 1000));
    }
}
