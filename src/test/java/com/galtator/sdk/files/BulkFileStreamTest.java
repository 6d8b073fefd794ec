package com.galtator.sdk.files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galtator.exsocket.files.GuestFileService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * F4: a file is streamed into the VM and back over the bulk streams, the guest file service
 * answering the requests the engine would hand it.
 */
@RunWith(RobolectricTestRunner.class)
public class BulkFileStreamTest {

    /** The guest's files over java.io: the guest's own access calls libcore's Os, which Robolectric lacks. */
    private static GuestFileService.OpenFile openPlain(String path, String mode) throws IOException {
        RandomAccessFile file = new RandomAccessFile(path, "READ".equals(mode) ? "r" : "rw");
        return new GuestFileService.OpenFile() {
            @Override public int read(byte[] buffer, int max) throws IOException { return file.read(buffer, 0, max); }
            @Override public void write(byte[] buffer) throws IOException { file.write(buffer); }
            @Override public void close() throws IOException { file.close(); }
        };
    }

    @Test
    public void streamsAFileIntoTheGuestAndBack() throws Exception {
        File guestDir = Files.createTempDirectory("guest").toFile();
        byte[] content = new byte[300_000];
        new Random(7).nextBytes(content);
        try (GuestFileService guest = new GuestFileService(BulkFileStreamTest::openPlain, GuestFileService::monotonicMillis)) {
            VmFile file = VmFile.connect(guestDir.getAbsolutePath() + "/in.bin", guest::request);
            try (OutputStream out = file.newOutputStream(WriteMode.CREATE_NEW)) {
                out.write(content);
            }
            VmFile written = VmFile.connect(file.getPath(), guest::request);
            assertTrue(written.isFile());
            assertEquals(content.length, written.length());

            ByteArrayOutputStream back = new ByteArrayOutputStream();
            try (InputStream in = written.newInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    back.write(buffer, 0, n);
                }
            }
            assertArrayEquals(content, back.toByteArray());
        }
    }
}
