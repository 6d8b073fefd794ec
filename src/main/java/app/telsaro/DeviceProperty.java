package app.telsaro;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * The holder of a screen's named sheet bodies, as app.sheet.SheetState carries it (its controller): SheetBody kind 1
 * hands it a sheet's body under the sheet's name (provide), and the place that shows the sheets composes the body
 * stored under a name (contents).
 */
public final class DeviceProperty {
    public final SnapshotStateMap contents = new SnapshotStateMap();

    /** Stores content (a composable lambda) as the body of the sheet named name. */
    public final void provide(String name, Object content, Object composer, int changed) {
        this.contents.put(name, content);
    }
}
