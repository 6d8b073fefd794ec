package app.ui.feedback;

import java.util.Map;
import java.util.function.UnaryOperator;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/* Returns a copy of the map with the key mapped to the value. */
public final class MapPutOperator implements UnaryOperator {
    public final String key;
    public final int value;

    public MapPutOperator(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNull(map);
        // MapsKt.plus leaves the input map untouched. An existing entry for key is overwritten in
        // the returned map, with the value boxed.
        return MapsKt.plus(map, new Pair(key, Integer.valueOf(value)));
    }
}
