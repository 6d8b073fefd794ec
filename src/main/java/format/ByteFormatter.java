package format;

import kotlin.jvm.functions.Function1;

/** Formats one byte as two lowercase hex digits, for joining a digest into a file name. */
public final class ByteFormatter implements Function1<Object, Object> {
    public final int variant;

    public ByteFormatter(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", ((Byte) value).byteValue());
    }
}
