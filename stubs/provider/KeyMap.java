package provider;

import java.util.Map;

import dagger.internal.LazyClassKeyMap;

/**
 * Stand-in name for the class-keyed map that Dagger builds from class-name keys
 * (dagger.internal.LazyClassKeyMap.of): {@code map} is looked up by class, {@code names} keeps the
 * keys as given, in their order.
 */
public final class KeyMap {
    public final Map<String, Object> names;
    public final Map<Class<?>, Object> map;

    public KeyMap(Map names) {
        this.names = names;
        this.map = LazyClassKeyMap.of(names);
    }
}
