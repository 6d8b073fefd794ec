package app.checks;

import kotlin.jvm.internal.Ref;

/** The number of bytes written through a CountingOutputStream (its counter, element). */
public final class ByteCounter extends Ref.LongRef {
    public ByteCounter(long count) {
        this.element = count;
    }
}
