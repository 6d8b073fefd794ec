/*
 * One set of four fields serves two separate jobs. shortAt reads map as a ByteBuffer, with
 * lastReturned as the base offset and expectedModCount as the length limit. The other methods
 * treat map as a MapBuilder and walk it with index. Only the no-argument constructor creates
 * DeviceProperty.instance, and only when it is still null.
 */
package app.collections;

import app.belvanix.DeviceProperty;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import kotlin.collections.builders.MapBuilder;

/**
 * Shared base holding both a buffer-backed field reader and a map iterator.
 */
public abstract class MapIterator {
    public int index;
    public int lastReturned;
    public int expectedModCount;
    public Object map;

    public MapIterator() {
        if (DeviceProperty.instance == null) {
            DeviceProperty.instance = new DeviceProperty(6);
        }
    }

    // Reads a short from the buffer held in map; offsets past expectedModCount read as 0.
    public int shortAt(int i2) {
        int i3 = this.expectedModCount;
        // Example: lastReturned 10 and expectedModCount 8 make shortAt(4) read bytes 14 and 15,
        // while shortAt(8) returns 0.
        if (i2 < i3) {
            return ((ByteBuffer) this.map).getShort(this.lastReturned + i2);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((MapBuilder) this.map).t != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipEmptySlots() {
        while (true) {
            int i2 = this.index;
            MapBuilder backingMap = (MapBuilder) this.map;
            // The loop stops at the first slot whose entry in c is non-negative, or once index
            // reaches l.
            if (i2 >= backingMap.l || backingMap.c[i2] >= 0) {
                return;
            } else {
                this.index++;
            }
        }
    }

    public boolean hasNext() {
        return this.index < ((MapBuilder) this.map).l;
    }

    public void remove() {
        MapBuilder backingMap = (MapBuilder) this.map;
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        backingMap.c();
        backingMap.l(this.lastReturned);
        // Clearing lastReturned makes a second remove without next throw. Resyncing with t keeps
        // this iterator's own removal from failing the next comodification check.
        this.lastReturned = -1;
        this.expectedModCount = backingMap.t;
    }

    public MapIterator(int i2) {}
}
