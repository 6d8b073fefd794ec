package app.core;

/**
 * An indexed, keyed item that can be positioned and read back.
 */
public interface NodeCursor {
    /**
     * Takes head, stamp, offset and count in that order; swapping two of these ints compiles
     * without complaint.
     */
    void setRange(int head, int stamp, int offset, int count);

    void reset();

    Object getKey();

    int getIndex();

    int getFlags();

    long getOffsetAt(int offset);

    Object getValueAt(int offset);

    long getStamp();

    int getHead();

    int getCapacity();

    int getCount();

    boolean hasNext();

    boolean isDone();
}
