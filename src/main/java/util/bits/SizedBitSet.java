/*
 * BitSet that stores, at construction, the capacity that size() reports after super(i). Because
 * BitSet allocates whole 64-bit words, i = 10 records 64, and a negative i throws.
 */
package util.bits;

import java.util.BitSet;

public final class SizedBitSet extends BitSet {
    public final int initialSize;

    public SizedBitSet(int i) {
        super(i);
        this.initialSize = size();
    }
}
