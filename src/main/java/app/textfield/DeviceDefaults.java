package app.textfield;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The one interval of an ItemSource: the key of each item ([keys], by its index within the interval; null where items
 * take the default key) and the content that composes it ([content]: the item scope, the index within the interval,
 * the composer and the change flags).
 */
public final class DeviceDefaults implements app.core.a0_2 {
    public final Function1 keys;
    public final Function4 content;

    public DeviceDefaults(Function1 keys, Function4 content) {
        this.keys = keys;
        this.content = content;
    }

    @Override
    public ya.c_2 getKey() {
        return keys == null ? null : ya.c_2.of(keys);
    }
}
