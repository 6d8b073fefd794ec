/*
 * Walks a flat array of alternating keys and values two slots at a time. Kind 0 yields an AppsTab
 * for each pair, kind 1 yields only keys, and any other kind yields only values.
 */
package app.iter;

public final class ArrayIterator extends DeviceDefaults {

    public final int kind;

    public ArrayIterator(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        if (kind == 0) {
            int i = this.index;
            this.index = i + 2;
            Object[] array = this.array;
            // The index moves ahead before the read; for example, it goes from 4 to 6 while slots
            // 4 and 5 are returned.
            return new AppsTab(array[i], 0, array[i + 1]);
        }
        if (kind == 1) {
            int keyIndex = this.index;
            this.index = keyIndex + 2;
            return this.array[keyIndex];
        }
        int valueIndex = this.index;
        this.index = valueIndex + 2;
        return this.array[valueIndex + 1];
    }
}
