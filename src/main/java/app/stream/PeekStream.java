// Thin class: a readable name for okio's peek source (BufferedSource.peek()), as MultiTask kind 19 builds it.
package app.stream;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

/** Reads ahead of the upstream source without consuming it. */
public final class PeekStream implements Source {
    private final Source peek;

    public PeekStream(BufferedSource upstream) {
        this.peek = upstream.peek();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return peek.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return peek.timeout();
    }

    @Override
    public void close() throws IOException {
        peek.close();
    }
}
