/*
 * Restart lambda that calls ControlSheet again with exactly the arguments it captured. This lets
 * the composition re-run that composable on its own when its scope is invalidated.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.vm.model.VmState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final List $options;
    public final SolvoZaMode $mode;
    public final VmState $state;
    public final Integer $volume;
    public final Boolean $enabled;
    public final boolean $compact;
    public final boolean $highlighted;
    public final Function1 $onTap;
    public final Function0 $onAction;
    public final Function0 $onExit;
    public final Function0 $onPowerOff;
    public final Modifier $modifier;
    /**
     * First change mask of the original call; bit 0 is ORed in before it is passed on.
     */
    public final int $changed;
    public final int $changed1;
    /**
     * Default-parameter mask, passed through unchanged so omitted arguments get their defaults
     * again.
     */
    public final int $default;

    public ContentLambda(
            List<? extends LoadState> options,
            SolvoZaMode mode,
            VmState state,
            Integer volume,
            Boolean enabled,
            boolean compact,
            boolean highlighted,
            Function1 onTap,
            Function0 onAction,
            Function0 onExit,
            Function0 onPowerOff,
            Modifier modifier,
            int changed,
            int changed1,
            int defaults) {
        this.$options = options;
        this.$mode = mode;
        this.$state = state;
        this.$volume = volume;
        this.$enabled = enabled;
        this.$compact = compact;
        this.$highlighted = highlighted;
        this.$onTap = onTap;
        this.$onAction = onAction;
        this.$onExit = onExit;
        this.$onPowerOff = onPowerOff;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 follows the Compose convention of forcing the restarted call to run
        // instead of skipping. The second mask is normalized without that bit.
        int changedFlags = Composables.updateChangedFlags(this.$changed | 1);
        int changedFlags1 = Composables.updateChangedFlags(this.$changed1);
        // Everything is passed by position, with the composer and the three masks last, so the
        // order must match ControlSheet's parameter list exactly.
        SolvoZaComponentsKt.ControlSheet(
                this.$options,
                this.$mode,
                this.$state,
                this.$volume,
                this.$enabled,
                this.$compact,
                this.$highlighted,
                this.$onTap,
                this.$onAction,
                this.$onExit,
                this.$onPowerOff,
                this.$modifier,
                (v0.f0_2) composer,
                changedFlags,
                changedFlags1,
                this.$default);
        return Unit.INSTANCE;
    }
}
