/*
 * A single process-wide map kept in access order, so every read moves an entry to the end.
 */
package galronix.ui;

import java.util.LinkedHashMap;

public final class IconCacheHolder {
    public static final LinkedHashMap cache = new LinkedHashMap(16, 0.75f, true);
    public static final IconCacheHolder INSTANCE = new IconCacheHolder();
}
