/*
 * Edits a PersistentHashMap through the c1.e_2 base and turns it back into a map with build. owner
 * must be set before build, as PersistentHashMap.builder does, because build reads owner's node.
 * While the builder's node c is the same object as the owner's, the owner itself is returned.
 * Otherwise a new map is made from c and c(), field b is replaced by a new e1.b_2, and that map
 * becomes the owner.
 */
package app.runtime;

public final class PersistentMapBuilder extends c1.e_2 {
    public PersistentHashMap owner;

    public PersistentMapBuilder(c1.c_2 map) {
        super(map);
    }

    @Override
    public final PersistentHashMap build() {
        c1.o_2 node = this.c;
        PersistentHashMap persistentHashMap = this.owner;
        if (node != persistentHashMap.a) {
            // This runs only when a new map is made. Since the new map becomes the owner, a second
            // build with no edits in between returns that same map.
            this.b = new e1.b_2();
            persistentHashMap = new PersistentHashMap(this.c, c());
        }
        this.owner = persistentHashMap;
        return persistentHashMap;
    }

    /**
     * Keys not of type androidx.compose.runtime.ProvidableCompositionLocal are reported absent without calling the superclass. get and remove
     * then return null, and getOrDefault returns the default.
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
        // Values that are not ValueHolder are reported absent without calling the superclass.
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
        if (obj instanceof androidx.compose.runtime.ProvidableCompositionLocal) {
            return (androidx.compose.runtime.ValueHolder) super.getOrDefault((androidx.compose.runtime.ProvidableCompositionLocal) obj, (androidx.compose.runtime.ValueHolder) defaultValue);
        }
        return defaultValue;
    }

    @Override
    public final Object remove(Object obj) {
        // Only ProvidableCompositionLocal keys reach the superclass's remove. Any other key
        // returns null and leaves the contents unchanged.
        if (obj instanceof androidx.compose.runtime.ProvidableCompositionLocal) {
            return (androidx.compose.runtime.ValueHolder) super.remove((androidx.compose.runtime.ProvidableCompositionLocal) obj);
        }
        return null;
    }
}
