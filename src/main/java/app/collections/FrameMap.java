package app.collections;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * The last-frame cache (LastFrameCache.frameCache) under the name the VM card preview reads it by: each read goes to
 * the snapshot map, so a composition that reads a frame recomposes when it changes.
 */
public final class FrameMap {
    public final SnapshotStateMap map;

    public FrameMap(SnapshotStateMap map) {
        this.map = map;
    }

    public Object get(Object vmId) {
        return this.map.get(vmId);
    }
}
