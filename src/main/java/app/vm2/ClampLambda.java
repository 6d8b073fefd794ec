/*
 * Suspending lambda that turns a requested VmDisplayConfig into a new display config. It derives
 * size constraints from the requested range and asks the SolvoZaSetting receiver to resolve a host
 * screen under them. It then builds a config from that screen, putting the long side first when
 * the orientation mode calls for landscape. A second copy step passes the padding value.
 */
package app.vm2;

import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import app.vm.model.BackupSpec;
import app.vm.model.ScreenSpec;
import app.vm.model.VmDisplayConfig;
import app.vm.model.SolvoZaSetting;
import io.sentry.hints.i_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ClampLambda extends SuspendLambda implements Function1<Object, Object> {
    public final BackupSpec $mode;
    public final int $padding;
    public final VmDisplayConfig $range;
    public final boolean $strict;
    public final int $timeoutMs;
    public final SolvoZaSetting $this_applyAndClamp;

    public ClampLambda(SolvoZaSetting solvoZaSetting, VmDisplayConfig vmDisplayConfig, boolean strict,
    int timeoutMs, BackupSpec screenshotMode, int padding, Continuation continuation) {
        super(1, continuation);
        this.$this_applyAndClamp = solvoZaSetting;
        this.$range = vmDisplayConfig;
        this.$strict = strict;
        this.$timeoutMs = timeoutMs;
        this.$mode = screenshotMode;
        this.$padding = padding;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new ClampLambda(this.$this_applyAndClamp, this.$range, this.$strict,
                this.$timeoutMs, this.$mode, this.$padding, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.unwrapFailure(obj);

        i_2 companion = ScreenSpec.Companion;
        VmDisplayConfig screenSizeRange = this.$range;
        // Constraints come from the static getSizeRange on the requested range. resolveHost then
        // receives them together with the strict flag and the timeout.
        ScreenSpec constraints = i_2.getSizeRange(screenSizeRange);
        boolean strict = this.$strict;
        int timeoutMs = this.$timeoutMs;
        ScreenSpec screen = this.$this_applyAndClamp
                .resolveHost(constraints, strict, timeoutMs);
        int width = screenSizeRange.widthPx;
        int height = screenSizeRange.heightPx;

        // Decide whether width and height get swapped
        int orientationMode = this.$mode.ordinal();
        boolean landscape = true;
        // Ordinal 0 picks landscape only when width exceeds height: 1920x1080 gives landscape, and
        // 1080x1920 or 1000x1000 gives portrait. Ordinal 1 forces portrait, ordinal 2 keeps
        // landscape, and any other ordinal throws NoWhenBranchMatchedException.
        if (orientationMode != 0) {
            if (orientationMode != 1) {
                if (orientationMode != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                landscape = false;
            }
        } else if (width <= height) {
            landscape = false;
        }

        int shortPx = screen.shortPx;
        int longPx = screen.longPx;
        // The base config puts the short side first (for example 1080, then 2400), with the
        // resolved dpi and 60 in the fourth slot.
        VmDisplayConfig resolution = new VmDisplayConfig(shortPx, longPx, screen.dpi, 60);
        // For landscape the first two values are passed in reverse order, long side first (2400,
        // 1080). The outer copy$default then passes the padding value with mask 7.
        return VmDisplayConfig.copy$default(landscape
                ? VmDisplayConfig.copy$default(resolution, longPx, shortPx, 0, 12)
                : resolution, 0, 0, this.$padding, 7);
    }
}
