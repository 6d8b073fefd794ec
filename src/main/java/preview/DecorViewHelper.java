package preview;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * The preview cache of {@code LastFrameCache}: VM id to its last grabbed preview, kept in a snapshot
 * map so that screens reading it recompose when a preview changes.
 */
public final class DecorViewHelper {
    public final SnapshotStateMap entries = new SnapshotStateMap();
    /** entries under the release build's name (the detail screen's shutdown, SwitchTask kind 16, drops a VM's preview from it). */
    public final SnapshotStateMap b = entries;

    /** kind is the form the release build created it with; only 1 is used. */
    public DecorViewHelper(int kind) {
    }

    /**
     * The preview of VM vmId as a cached frame (cc.CachedPreview: when it was grabbed, the bitmap), or null when there is none or it
     * was grabbed for another VM that had the id (another uuid).
     */
    public final Object n(int vmId, String uuid) {
        Object entry = entries.get(vmId);
        if (!(entry instanceof app.belvizo.VmIdentity)) {
            return null;
        }
        app.belvizo.VmIdentity identity = (app.belvizo.VmIdentity) entry;
        frames.SlotTable frame = identity.info;
        if (frame == null || !identity.uuid.equals(uuid)) {
            return null;
        }
        return new cc.CachedPreview(frame.time, frame.bitmap);
    }
}
