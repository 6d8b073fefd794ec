/*
 * Forwards reads from a wrapped okio source, counting the bytes and failing once more than 2097152
 * bytes (2 MiB) have arrived.
 */
package app.content;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;
import runtime.Intrinsics;

public final class SizeLimitedSource extends ForwardingSource {
    /**
     * Running total of bytes delivered; an end-of-stream result of -1 is not added.
     */
    public long bytesRead;

    public SizeLimitedSource(Source source) {
        super(source);
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            // reads at most one byte past the 2 MiB limit so an oversized body is detected
            long read = super.read(sink, Math.min(byteCount, 2097153 - this.bytesRead));
            if (read > 0) {
                this.bytesRead += read;
            }
            // For example, with bytesRead at 2097000, a request for 8192 asks for only 153 bytes;
            // if all of them arrive, the total becomes 2097153 and the read throws.
            if (this.bytesRead > 2097152) {
                throw new IOException("Content response exceeds size limit");
            }
            return read;
        } catch (Throwable thrown) {
            // Rethrows anything caught unchanged, including the size-limit IOException.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
