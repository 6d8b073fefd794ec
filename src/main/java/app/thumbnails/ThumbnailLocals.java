package app.thumbnails;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/** The thumbnail path shown last in the VM list (a state that each shown thumbnail sets), as a composition local. */
public final class ThumbnailLocals {
    public static final ProvidableCompositionLocal activeThumbnail =
            CompositionLocalKt.staticCompositionLocalOf(() -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));

    private ThumbnailLocals() {
    }
}
