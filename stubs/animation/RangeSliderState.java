// The release build's name of a transition's internal animation state as PermissionAction kind 2 updates it:
// its start and end values, its animation (banner), whether it shows (visibility.state) and its dirty/pending flags.
// Compose's own class is internal; nothing creates this one.
package animation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class RangeSliderState {
    public Float start;
    public Float end;
    public ErrorBanner banner;
    public final Visibility visibility = new Visibility();
    public boolean dirty;
    public boolean pending;

    /** Whether the animation shows. */
    public static class Visibility {
        public final MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
