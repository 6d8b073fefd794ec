/*
 * Passes every write through to the wrapped stream and adds the bytes written to a shared LongRef,
 * so whoever holds that ref can read the running total.
 */
package app.vm2;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import org.jetbrains.annotations.NotNull;

public final class CountingOutputStream extends FilterOutputStream {
    public final LongRef byteCounter;

    @Override
    public void write(@NotNull final byte[] buffer, final int offset, final int length) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        this.out.write(buffer, offset, length);
        // Counted only after the write returns, so a write that throws adds nothing; write(byte[])
        // from FilterOutputStream also lands here with offset 0.
        this.byteCounter.element += length;
    }

    @Override
    public void write(final int b) throws IOException {
        this.out.write(b);
        ++this.byteCounter.element;
    }

    public CountingOutputStream(@NotNull final OutputStream out, @NotNull final LongRef byteCounter) {
        super(out);
        this.byteCounter = byteCounter;
    }
}
