package app.screen;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Records layout positions on the selector: mode 0 for the "more" entry, otherwise for the panel itself.
 */
public final class ScreenStateUpdater implements Function1 {
    public final int mode;
    public final WeightedSelector selector;

    /** The entry whose position mode 0 records ("screen.more" unless a screen entry names its tag). */
    public final String key;

    public ScreenStateUpdater(WeightedSelector weightedSelector, int mode) {
        this.mode = mode;
        this.selector = weightedSelector;
        this.key = "screen.more";
    }

    /** A screen entry's position handler (ScreenEntry): mode 0 under the entry's tag. */
    public ScreenStateUpdater(WeightedSelector weightedSelector, String key, int mode) {
        this.mode = mode;
        this.selector = weightedSelector;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        LayoutCoordinates update = (LayoutCoordinates) obj;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(update, "it");
                // Keyed by "screen.more", so a newer job for the "more" entry goes in under the
                // same key.
                selector.pending.put(this.key, update);
                break;
            default:
                // A null job throws; otherwise it overwrites any job stored before.
                Intrinsics.checkNotNullParameter(update, "it");
                selector.updateJob = update;
                break;
        }
        return Unit.INSTANCE;
    }
}
