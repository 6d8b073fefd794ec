package v0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Thin library-name type: CompositionLocalMap (PersistentCompositionLocalMap), the value of
 * currentCompositionLocalMap. The composer hands the real map out wrapped in {@link Of}; v0.p_2 hands
 * the real one back to the library.
 */
public interface j1_2 extends CompositionLocalMap, app.runtime2.j1_2, app.runtime2.CompositionLocalMap,
        app.runtime2.LocalValues, runtime.LocalValues, runtime.LocalsMap {

    static j1_2 of(CompositionLocalMap real) {
        return real instanceof j1_2 ? (j1_2) real : new Of(real);
    }

    /** the library's own map behind a map the app holds */
    static Object unwrap(Object value) {
        return value instanceof Of ? ((Of) value).real : value;
    }

    final class Of implements j1_2 {
        public final CompositionLocalMap real;
        Of(CompositionLocalMap real) { this.real = real; }
        @Override public Object get(CompositionLocal key) { return real.get(key); }
        @Override public boolean equals(Object o) { return o instanceof Of && ((Of) o).real.equals(real); }
        @Override public int hashCode() { return real.hashCode(); }
    }
}
