package app.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The failure-log throttle of the crash reporter: once per key and interval, across restarts. */
public class ThrottleStoreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void passesOncePerIntervalAndKeepsItAcrossRestarts() {
        File file = new File(folder.getRoot(), "failure-log-throttle.txt");
        ThrottleStore store = new ThrottleStore(file);
        assertTrue(store.tryAcquire("create/timeout", 1_000L, 100L));
        assertFalse(store.tryAcquire("create/timeout", 1_050L, 100L));
        assertTrue(store.tryAcquire("install/io", 1_050L, 100L));

        // A new process reads the same file.
        ThrottleStore restarted = new ThrottleStore(file);
        assertFalse(restarted.tryAcquire("create/timeout", 1_099L, 100L));
        assertTrue(restarted.tryAcquire("create/timeout", 1_100L, 100L));
    }
}
