package preview;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * The preview cache of {@code LastFrameCache}: VM id to its last grabbed preview, kept in a snapshot
 * map so that screens reading it recompose when a preview changes.
 */
public final class DecorViewHelper {
    public final SnapshotStateMap entries = new SnapshotStateMap();

    /** kind is the form the release build created it with; only 1 is used. */
    public DecorViewHelper(int kind) {
    }
}
