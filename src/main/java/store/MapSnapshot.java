package store;

import java.util.Map;

/** A copy of a keyed map's entries, as a context list is rebuilt from it (app.crash.CrashContextList). */
public final class MapSnapshot {
    public final Map map;

    public MapSnapshot(Map map) {
        this.map = map;
    }
}
