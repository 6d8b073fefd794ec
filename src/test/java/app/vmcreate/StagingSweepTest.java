package app.vmcreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The startup sweep of the local-ROM staging root drops what earlier sessions left (their
 * rom- files and emptied session directories) and keeps everything else and the new session.
 */
@RunWith(RobolectricTestRunner.class)
public class StagingSweepTest {

    @Test
    public void firstAcquireSweepsStaleSessions() throws Exception {
        File filesDir = Files.createTempDirectory("files").toFile();
        File root = new File(filesDir, "local-rom-picker");
        File staleSession = new File(root, UUID.randomUUID().toString());
        assertTrue(staleSession.mkdirs());
        File staleRom = new File(staleSession, "rom-1.7z");
        File keptInSession = new File(root, UUID.randomUUID() + "/notes.txt");
        File topRom = new File(root, "rom-2.7z");
        File other = new File(root, "other.bin");
        File notSession = new File(root, "not-a-uuid/rom-3.7z");
        for (File f : new File[] {staleRom, keptInSession, topRom, other, notSession}) {
            f.getParentFile().mkdirs();
            assertTrue(f.createNewFile());
        }

        File session = LocalRomStaging.instance.acquireStagingDir(filesDir);

        assertEquals(new File(root, LocalRomStaging.sessionId), session);
        assertTrue(session.isDirectory());
        assertFalse(staleSession.exists());
        assertFalse(topRom.exists());
        assertTrue(other.exists());
        // A stale session that holds more than rom- files keeps them and stays.
        assertTrue(keptInSession.exists());
        assertTrue(notSession.exists());

        // The session directory goes once it is empty and released.
        LocalRomStaging.instance.release(filesDir);
        assertFalse(session.exists());
    }
}
