package provider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in name for dagger.internal.MapBuilder as the component code fills it: the code puts its
 * entries straight into the builder's insertion-ordered map and builds the result itself.
 */
public final class KeyMapBuilder {
    public final Map entries = new LinkedHashMap();

    public KeyMapBuilder() {
    }
}
