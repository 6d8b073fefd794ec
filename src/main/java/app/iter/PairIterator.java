/*
 * Walks a flat key-value array two slots at a time, wrapping each pair with the owning Fonts in an
 * OutputAppender.
 */
package app.iter;

public final class PairIterator extends DeviceDefaults {
    public final Fonts owner;

    public PairIterator(Fonts fonts) {
        super(0);
        this.owner = fonts;
    }

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 2;
        Object[] array = this.array;
        return new OutputAppender(this.owner, array[i], array[i + 1]);
    }
}
