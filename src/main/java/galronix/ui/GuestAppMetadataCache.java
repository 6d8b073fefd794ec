package galronix.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The guest app metadata already loaded, by icon and locale (GuestAppMetadataCacheKey); reads and writes hold
 * lock. AppListKt.AppTile reads it before it starts a load, and the load (androidx.lifecycle.f0_2 kind 10) puts
 * what it gets. loader is the app's guest icon loader (a suspend function of the icon), set when it is made.
 */
public final class GuestAppMetadataCache {
    public static final Object lock = new Object();
    public static final Map entries = new HashMap();
    public static volatile Object loader;

    private GuestAppMetadataCache() {
    }
}
