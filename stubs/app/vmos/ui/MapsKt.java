package app.vmos.ui;

import java.util.Map;
import kotlin.Pair;

/**
 * Thin library-name class (issue 6e): kotlin.collections.MapsKt under the name that the files of this
 * package import, with R8's short names (R = minus of a key, U = plus of a pair); each member is one
 * call of the library's.
 */
public final class MapsKt {
    private MapsKt() {
    }

    public static Map emptyMap() { return kotlin.collections.MapsKt.emptyMap(); }

    public static Map mapOf(Pair pair) { return kotlin.collections.MapsKt.mapOf(pair); }

    public static Map mapOf(Pair... pairs) { return kotlin.collections.MapsKt.mapOf(pairs); }

    public static Map toMap(Pair[] pairs) { return kotlin.collections.MapsKt.toMap(pairs); }

    public static Map toMap(Iterable pairs) { return kotlin.collections.MapsKt.toMap(pairs); }

    public static Map plus(Map map, Map other) { return kotlin.collections.MapsKt.plus(map, other); }

    public static Map plus(Map map, Pair pair) { return kotlin.collections.MapsKt.plus(map, pair); }

    public static Map U(Map map, Pair pair) { return kotlin.collections.MapsKt.plus(map, pair); }

    public static Map minus(Map map, Object key) { return kotlin.collections.MapsKt.minus(map, key); }

    public static Map R(Map map, Object key) { return kotlin.collections.MapsKt.minus(map, key); }

    /** The value of key, which the map must hold (Kotlin's getValue). */
    public static Object getOrDefault(Map map, Object key) { return kotlin.collections.MapsKt.getValue(map, key); }

    public static int mapCapacity(int expectedSize) { return kotlin.collections.MapsKt.mapCapacity(expectedSize); }
}
