// Stand-in for Compose's SemanticsNode as CommonUtils.applyTranslations reads it: its unmerged
// configuration, whose values are keyed by semantics property keys (app.semantics.ViewProperties).
package app.semantics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NodeContent {
    public final Properties properties = new Properties();

    public static final class Properties {
        public final Map<Object, Object> values = new LinkedHashMap<>();
    }
}
