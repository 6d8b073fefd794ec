/*
 * A no-argument callback that calls FloatingControlOverlay.snapToEdge with the captured scope,
 * animatable, start and end positions and pixel bounds. Both variants make the same call. They
 * differ only in the variant number given to the StateSetter built around the visible and counter
 * states, so any difference in effect comes from StateSetter.
 */
package app.solvoza;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredLayoutAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final androidx.compose.animation.core.Animatable progressState;
    public final float startPosition;
    public final float endPosition;
    public final int floatableWidthPx;
    public final int maxHeightPx;
    public final androidx.compose.runtime.MutableState visible;
    public final androidx.compose.runtime.MutableIntState counter;

    /**
     * Every field is final, so each invoke passes the same positions and bounds that were captured
     * here, even if the layout has changed since.
     */
    public DeferredLayoutAction(CoroutineScope coroutineScope, androidx.compose.animation.core.Animatable progressState, float startPosition, float endPosition, int floatableWidthPx, int maxHeightPx, androidx.compose.runtime.MutableState visible, androidx.compose.runtime.MutableIntState counter, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.progressState = progressState;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.floatableWidthPx = floatableWidthPx;
        this.maxHeightPx = maxHeightPx;
        this.visible = visible;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // A new StateSetter is built on each call, so no setter is shared between
                // invocations.
                StateSetter stateSetter = new StateSetter(this.visible, this.counter, 0);
                FloatingControlOverlay.snapToEdge(this.scope, this.progressState, this.startPosition, this.endPosition, this.floatableWidthPx, this.maxHeightPx, stateSetter);
                return Unit.INSTANCE;
            }
            default: {
                StateSetter stateSetter2 = new StateSetter(this.visible, this.counter, 1);
                FloatingControlOverlay.snapToEdge(this.scope, this.progressState, this.startPosition, this.endPosition, this.floatableWidthPx, this.maxHeightPx, stateSetter2);
                return Unit.INSTANCE;
            }
        }
    }
}
