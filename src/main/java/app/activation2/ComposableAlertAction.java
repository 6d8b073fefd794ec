/*
 * Wraps one of four composable calls as a function of a Composer and an Int, and picks the target
 * by kind when invoked. Kind 0 draws ErrorHelper.ErrorStep, 1 draws
 * VmSupportUtils.LockActivationStep, 2 draws CommonKt.DeviceInfoSaveButton, and any other value
 * draws VmListComposables.lockButton. Each branch reads the incoming Int and drops it, then passes
 * on the stored action, the enabled flag and code with the same Composer.
 */
package app.activation2;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;

import app.permission.CommonKt;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.vmlist2.VmListComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableAlertAction implements Function2 {
    public final int code;
    public final Function0 action;
    public final boolean enabled;
    public final int kind;

    /**
     * Takes kind directly, so a value outside 0 to 2 lands in the default branch: kind 5 behaves
     * like the three-argument constructor.
     */
    public ComposableAlertAction(int code, boolean z, Function0 function0, int unused, int kind) {
        this.kind = kind;
        this.code = code;
        this.enabled = z;
        this.action = function0;
    }

    /**
     * Fixes kind at 2, so this instance always renders the device info save button, with code as
     * its int argument.
     */
    public ComposableAlertAction(boolean z, Function0 itemDeletionConfirmed, int unused, int showDeleteConfirm) {
        this.kind = 2;
        this.enabled = z;
        this.action = itemDeletionConfirmed;
        this.code = showDeleteConfirm;
    }

    /**
     * Fixes kind at 3, and in that branch code is not an argument but the base of the changed
     * flags.
     */
    public ComposableAlertAction(boolean z, Function0 itemDeletionConfirmed, int showDeleteConfirm) {
        this.kind = 3;
        this.enabled = z;
        this.action = itemDeletionConfirmed;
        this.code = showDeleteConfirm;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int i2;
        int i3;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                i2 = Composables.updateChangedFlags(1);
                ErrorHelper.ErrorStep(this.code, i2, composer, this.action, this.enabled);
                unit = Unit.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                i3 = Composables.updateChangedFlags(1);
                VmSupportUtils.LockActivationStep(this.code, i3, composer2, this.action, this.enabled);
                unit = Unit.INSTANCE;
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                CommonKt.DeviceInfoSaveButton(Composables.updateChangedFlags(1), this.code, v0.f0_2.w(composer3), ya.a_2.of(this.action), this.enabled);
                unit = Unit.INSTANCE;
                break;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // code is ORed with 1 before updateChangedFlags, so a stored code of 4 becomes 5
                // here, while the other branches start from a plain 1.
                int i4 = Composables.updateChangedFlags(this.code | 1);
                VmListComposables.lockButton(this.enabled, this.action, composer4, i4);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
