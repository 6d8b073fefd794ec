/*
 * Discards all written data and only tallies how many bytes passed through, in a long that
 * getCount reads. kind changes only the parameter name used in the null check; both kinds count
 * the same way.
 */
package app.crashreport;

import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ByteCountingStream extends OutputStream {

    public final int kind;
    public long byteCount;

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        int kind = this.kind;
        if (kind == 0) {
            Intrinsics.checkNotNullParameter(bytes, "bytes");
            // Adds length, not the array size, so writing a 10-byte slice of a 100-byte array
            // counts 10. Offset and length are not range-checked.
            this.byteCount += length;
        } else {
            Intrinsics.checkNotNullParameter(bytes, "b");
            this.byteCount += length;
        }
    }

    @Override
    public final void write(int b) {
        int kind = this.kind;
        if (kind == 0) {
            this.byteCount += 1;
            return;
        }
        this.byteCount += 1;
    }

    /** The bytes written so far. */
    public final long getCount() {
        return byteCount;
    }

    public ByteCountingStream(int kind) {
        super();
        this.kind = kind;
    }
}
