package la;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Name of kotlin.collections.MapsKt in the release build: each member calls the real one. */
public final class z_2 {
    private z_2() {}

    public static Object M(Map map, Object key) { return MapsKt.getValue(map, key); }

    public static int N(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    public static Map O(Pair pair) { return MapsKt.mapOf(pair); }

    public static Map P(Pair... pairs) { return MapsKt.mapOf(pairs); }

    public static Map Q(Map map, Iterable keys) { return MapsKt.minus(map, keys); }

    public static Map R(Map map, Object key) { return MapsKt.minus(map, key); }

    public static java.util.LinkedHashMap T(Map map, Map other) { return (java.util.LinkedHashMap) MapsKt.plus(map, other); }

    public static Map U(Map map, Pair pair) { return MapsKt.plus(map, pair); }

    public static Map X(Iterable pairs) { return MapsKt.toMap(pairs); }

    public static Map Y(Map map) { return MapsKt.toMutableMap(map); }

    public static Map Z(Map map) { return MapsKt.toMap(map); }
}
