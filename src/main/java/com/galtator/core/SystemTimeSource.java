/*
 * Backs three interfaces with plain system calls. FileCopier timing reads System.nanoTime,
 * VmGenerationRecovery waits by sleeping the calling thread, and content writing is handed to
 * AtomicFileWriter.writeAscii.
 */
package com.galtator.core;

import java.io.FileOutputStream;
import java.io.IOException;

public final class SystemTimeSource implements FileCopier.NanoClock, AtomicFileWriter.ContentWriter, VmGenerationRecovery.Sleeper {
    @Override // com.galtator.core.FileCopier.NanoClock
    public long nanoTime() {
        return System.nanoTime();
    }

    @Override // com.galtator.core.VmGenerationRecovery.Sleeper
    public void sleep(long millis) throws InterruptedException {
        // Negative millis makes Thread.sleep throw IllegalArgumentException, and an interrupt
        // during the wait raises InterruptedException.
        Thread.sleep(millis);
    }

    @Override // com.galtator.core.AtomicFileWriter.ContentWriter
    public void write(FileOutputStream output, String content) throws IOException {
        AtomicFileWriter.writeAscii(output, content);
    }
}
