/*
 * Maps ProvidableCompositionLocal keys to ValueHolder values on top of c1.c_2. The typed overrides
 * turn a lookup with any other key or value type into an absent result without calling the
 * superclass. New maps come from withEntry or from builder. The builder records this map as its
 * owner, so build can return it unchanged when nothing was edited.
 */
package app.runtime;

public final class PersistentHashMap extends c1.c_2 implements v0.j1_2 {
    public static final PersistentHashMap EMPTY;

    static {
        PersistentHashMap persistentHashMap = new PersistentHashMap(c1.o_2.e, 0);
        EMPTY = persistentHashMap;
    }

    public PersistentHashMap(c1.o_2 node, int size) {
        super(node, size);
    }

    @Override
    public final PersistentMapBuilder builder() {
        PersistentMapBuilder persistentMapBuilder = new PersistentMapBuilder(this);
        // owner lets build compare the builder's node with this map's node and return this map
        // when they are the same object.
        persistentMapBuilder.owner = this;
        return persistentMapBuilder;
    }

    /**
     * Keys not of type androidx.compose.runtime.ProvidableCompositionLocal are reported absent, and values not of type androidx.compose.runtime.ValueHolder are never
     * found.
     */
    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof androidx.compose.runtime.ProvidableCompositionLocal) {
            return super.containsKey((androidx.compose.runtime.ProvidableCompositionLocal) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof androidx.compose.runtime.ValueHolder) {
            return super.containsValue((androidx.compose.runtime.ValueHolder) obj);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof androidx.compose.runtime.ProvidableCompositionLocal) {
            return (androidx.compose.runtime.ValueHolder) super.get((androidx.compose.runtime.ProvidableCompositionLocal) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        // A key of another type returns defaultValue as given, even if it is not a ValueHolder.
        if (obj instanceof androidx.compose.runtime.ProvidableCompositionLocal) {
            return (androidx.compose.runtime.ValueHolder) super.getOrDefault((androidx.compose.runtime.ProvidableCompositionLocal) obj, (androidx.compose.runtime.ValueHolder) defaultValue);
        }
        return defaultValue;
    }

    // Returns this map itself when the node reports no change.
    public final PersistentHashMap withEntry(androidx.compose.runtime.ProvidableCompositionLocal key, androidx.compose.runtime.ValueHolder value) {
        int hashCode = key.hashCode();
        // Inserts using the key's hashCode, with 0 as the last argument. result.c becomes the new
        // root and result.b is added to this map's size b. For example, size 3 with result.b of 1
        // gives a new map of size 4.
        c1.n_2 result = this.a.u(hashCode, key, value, 0);
        if (result == null) {
            return this;
        }
        return new PersistentHashMap((c1.o_2) result.c, this.b + result.b);
    }
}
