package app.belvizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A stopped VM's last frame is saved to disk and cached, and after the cache is gone (a new
 * run of the app) the VM list's loader brings it back from disk.
 */
@RunWith(RobolectricTestRunner.class)
public class LastFrameTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void stoppedVmKeepsItsLastFrame() throws Exception {
        File filesDir = folder.newFolder();
        LastFrameCache.saveFrame(filesDir, 7, "uuid-7", Bitmap.createBitmap(4, 8, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("uuid-7", ((CachedFrame) LastFrameCache.frameCache.get(7)).uuid);

        // The frame is written on the cache's own thread.
        File stored = LastFrameFiles.lastFrameFile(filesDir, 7);
        long deadline = System.currentTimeMillis() + 5000;
        while (!stored.isFile() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue(stored.isFile());
        assertTrue(!LastFrameFiles.partialFrameFile(filesDir, 7).exists());

        LastFrameCache.frameCache.remove(7);
        new LastFrameLoader(filesDir, 7, true, LastFrameCache.generationOf(7).get(), "uuid-7").run();
        shadowOf(Looper.getMainLooper()).idle();
        CachedFrame reloaded = (CachedFrame) LastFrameCache.frameCache.get(7);
        assertNotNull(reloaded);
        assertEquals("uuid-7", reloaded.uuid);
        assertEquals(stored.lastModified(), reloaded.timestamp);
    }
}
