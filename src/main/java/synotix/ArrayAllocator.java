/*
 * Produces a new Object array whose length equals the number of flows in sources each time a() is
 * called; kind picks a switch branch, but both branches build the same array.
 */
package synotix;

public final class ArrayAllocator implements ya.a_2 {
    public final kotlinx.coroutines.flow.Flow[] sources;
    public final int kind;

    public ArrayAllocator(kotlinx.coroutines.flow.Flow[] sources, int kind) {
        this.kind = kind;
        this.sources = sources;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return new Object[this.sources.length];
            default:
                return new Object[this.sources.length];
        }
    }
}
