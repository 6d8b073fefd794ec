/*
 * A two-argument function that takes a composer and an Integer and draws one of two composables
 * with a stored int. kind 0 calls VmHelpers.render, any other kind calls VmUiKt.StatusLabel, and
 * both pass changed flags from updateChangedFlags(1).
 */
package activation.ui;

import kotlin.Unit;

import app.runtime2.Composer;
import app.runtime2.Composables;

import vm.VmHelpers;

import app.belvanix.VmUiKt;

import kotlin.jvm.functions.Function2;

public final class SwitchingLambda implements Function2 {
    public final int kind;
    public final int value;

    public SwitchingLambda(int value, int flags, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                int changedFlags = Composables.updateChangedFlags(1);
                VmHelpers.render(value, composer, changedFlags);
                break;
            default:
                int statusFlags = Composables.updateChangedFlags(1);
                VmUiKt.StatusLabel(value, composer, statusFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
