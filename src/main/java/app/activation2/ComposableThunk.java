/*
 * Holds the eight arguments of one of two composable calls and replays them when invoked with a
 * Composer. The constructor used sets kind: the VmActivationUiState form (kind 0) replays
 * VmSupportUtils.SubprocessActivationStep, and the BackupSpec form (kind 1) replays
 * NavigationUi.ScreenOrientationSetting. Fields are shared by position rather than by meaning, and
 * invoke casts each one back to the type its constructor stored.
 */
package app.activation2;

import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import app.runtime2.Composables;
import app.runtime2.Composer;
import app.screen.RefreshRowStyle;
import app.vm.model.BackupSpec;
import app.gallarel.NavigationUi;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableThunk implements Function2 {
    public final Function0 callback;
    /**
     * first holds onClick in kind 0 but the Modifier in kind 1, and target and fourth are reused
     * the same way, so a read must match the kind or the cast in invoke throws ClassCastException.
     */
    public final Object first;
    public final int kind;
    public final String second;
    public final boolean showIcon;
    public final boolean subtitle;
    public final Object target;
    public final boolean third;
    public final Object fourth;

    public ComposableThunk(boolean z, Function0 function0, VmActivationUiState vmActivationUiState, String str, boolean z2, boolean z3, Function1 onClick, Function1 onLongClick, int changed) {
        this.kind = 0;
        this.third = z;
        this.callback = function0;
        this.target = vmActivationUiState;
        this.second = str;
        this.showIcon = z2;
        this.subtitle = z3;
        this.first = onClick;
        this.fourth = onLongClick;
    }

    public ComposableThunk(BackupSpec backupSpec, Function0 function0, Modifier modifier, String str, RefreshRowStyle vmConfigState, boolean z, boolean z2, boolean z3, int changed) {
        this.kind = 1;
        this.target = backupSpec;
        this.callback = function0;
        this.first = modifier;
        this.second = str;
        this.fourth = vmConfigState;
        this.third = z;
        this.showIcon = z2;
        this.subtitle = z3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = Composables.updateChangedFlags(1);
                // third, callback and target lead, in the order the kind 0 constructor takes them,
                // with the two Function1 fields last before the Composer.
                VmSupportUtils.SubprocessActivationStep(this.third, this.callback, (VmActivationUiState) this.target, this.second, this.showIcon, this.subtitle, (Function1) this.first, (Function1) this.fourth, composer, i2);
                unit = Unit.INSTANCE;
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // This branch gives updateChangedFlags a fixed value instead of the 1 used by
                // branch 0.
                int i3 = Composables.updateChangedFlags(24577);
                NavigationUi.ScreenOrientationSetting((BackupSpec) this.target, this.callback, (Modifier) this.first, this.second, (RefreshRowStyle) this.fourth, this.third, this.showIcon, this.subtitle, composer2, i3);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
