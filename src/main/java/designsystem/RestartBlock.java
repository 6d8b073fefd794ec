package designsystem;

import androidx.compose.ui.Modifier;

import app.screen.DetachedRow;
import app.screen.ScreenListKt;
import app.screen.WeightedSelector;
import app.vm.model.ScreenSpec;

import kotlin.Unit;

/** The restart of ScreenListKt.DetachedScreen or ScreenListKt.ScreenActions: it runs again with its arguments. */
public final class RestartBlock implements ya.e_2 {
    private final boolean detached;
    public final Object first;
    public final boolean flag;
    public final Object third;
    public final int refreshRate;
    public final int changed;

    public RestartBlock(DetachedRow detachedRow, boolean attached, WeightedSelector weightedSelector, int refreshRate, int changed) {
        this.detached = true;
        this.first = detachedRow;
        this.flag = attached;
        this.third = weightedSelector;
        this.refreshRate = refreshRate;
        this.changed = changed;
    }

    public RestartBlock(ScreenSpec screenSpec, int refreshRate, boolean highlighted, Modifier modifier, int changed) {
        this.detached = false;
        this.first = screenSpec;
        this.flag = highlighted;
        this.third = modifier;
        this.refreshRate = refreshRate;
        this.changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        if (this.detached) {
            ScreenListKt.DetachedScreen((DetachedRow) this.first, this.flag, (WeightedSelector) this.third, this.refreshRate, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        } else {
            ScreenListKt.ScreenActions((ScreenSpec) this.first, this.refreshRate, this.flag, (Modifier) this.third, (v0.f0_2) composer, v0.p_2.L(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
