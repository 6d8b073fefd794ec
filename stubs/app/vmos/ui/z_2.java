package app.vmos.ui;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Thin library-name class (issue 6e): la.z_2 under the name that the files of this package import; each member is la.z_2's. */
public final class z_2 {
    public static int N(int expectedSize) { return la.z_2.N(expectedSize); }
    public static Map P(Pair[] pairs) { return la.z_2.P(pairs); }
    public static Map U(Map map, Pair pair) { return la.z_2.U(map, pair); }

    private z_2() {
    }
}
