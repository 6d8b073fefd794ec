package app.screen;

import app.layout.UpdateJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Records layout positions on the selector: mode 0 for the "more" entry, otherwise for the panel itself.
 */
public final class ScreenStateUpdater implements Function1 {
    public final int mode;
    public final WeightedSelector selector;

    public ScreenStateUpdater(WeightedSelector weightedSelector, int mode) {
        this.mode = mode;
        this.selector = weightedSelector;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        UpdateJob update = (UpdateJob) obj;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(update, "it");
                // Keyed by "screen.more", so a newer job for the "more" entry goes in under the
                // same key.
                selector.pending.put("screen.more", update);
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
