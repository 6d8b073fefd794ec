/*
 * Supplies the body of two confirmation dialogs and one other dialog, chosen by kind. Kind 0
 * builds a shutdown prompt, kind 1 a float-permission prompt with an icon, and any other value
 * hands off to VmHelpers.drawLeaveDialogContent. In each branch the two callbacks given at
 * construction are passed on unchanged, cancel first and confirm second. Each branch either draws
 * or calls composer.T(), and then returns ka.r_2.a.
 */
package app.floatwindow;

import app.core.IconFactory;
import app.ui.DialogComponents;
import app.vm2.VmHelpers;
import app.vmos.ui.UiHelpers;
import com.galtator.gcb.R;

/**
 * Kind is fixed at construction, so one instance always renders the same dialog; callers pick the
 * dialog through the third constructor argument.
 */
public final class DialogContent implements ya.f_2 {
    public final int kind;
    public final ya.a_2 cancelAction;
    public final ya.a_2 confirmAction;

    public DialogContent(ya.a_2 cancelAction, ya.a_2 confirmAction, int kind) {
        this.kind = kind;
        this.cancelAction = cancelAction;
        this.confirmAction = confirmAction;
    }

    @Override
    public final Object e(Object object, Object object2, Object object3) {
        // Object2 is always cast to v0.f0_2 and object3 to Number; object is read only in the
        // default branch.
        switch (this.kind) {
            case 0: {
                v0.f0_2 composer = (v0.f0_2) object2;
                int changed = ((Number) object3).intValue();
                // Mask 0x11 keeps bits 0 and 4 of changed. Drawing is skipped only when the result
                // is exactly 16 and composer.B() returns true: changed 16 gives 16 and consults B,
                // while changed 17 gives 17 and always draws.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    DialogComponents.dialogHeader(
                            UiHelpers.getStringRes(R.string.feature_solvoza_float_shutdown_title, composer), null,
                            null, composer, 0, 6);
                    DialogComponents.dialogMessage(
                            UiHelpers.getStringRes(R.string.feature_solvoza_float_shutdown_message, composer), null,
                            composer, 0);
                    String cancelText = UiHelpers.getStringRes(R.string.feature_solvoza_float_cancel, composer);
                    String powerOffText = UiHelpers.getStringRes(R.string.feature_solvoza_action_power_off, composer);
                    // The cancel label and cancel callback come first, then the power-off label
                    // and confirm callback. The two string literals here end in .ok and .cancel,
                    // while case 1 uses .settings and .cancel; the remaining arguments match case
                    // 1 exactly.
                    DialogComponents.dialogButtons(cancelText, this.cancelAction, powerOffText, this.confirmAction,
                            null, false, false, false, "solvoza.float.shutdown-confirm.ok",
                            "solvoza.float.shutdown-confirm.cancel", null, null, false, null, composer, 905969664, 0,
                            15600);
                }
                return ka.r_2.a;
            }
            case 1: {
                v0.f0_2 composer = (v0.f0_2) object2;
                int changed = ((Number) object3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.T();
                } else {
                    String title = UiHelpers.getStringRes(R.string.feature_solvoza_float_permission_title, composer);
                    composer.Z(-731501584);
                    composer.Z(-265222189);
                    // Unlike case 0, the header gets an icon painter for
                    // R.drawable.core_designsystem_ic_float, and its last argument is 2 instead of
                    // 6.
                    DialogComponents.dialogHeader(title, null,
                            IconFactory.iconPainter(R.drawable.core_designsystem_ic_float, composer, 54, false, false),
                            composer, 0, 2);
                    DialogComponents.dialogMessage(
                            UiHelpers.getStringRes(R.string.feature_solvoza_float_permission_message, composer), null,
                            composer, 0);
                    String cancelText = UiHelpers.getStringRes(R.string.feature_solvoza_float_cancel, composer);
                    String settingsText = UiHelpers.getStringRes(R.string.feature_solvoza_float_permission_settings,
                            composer);
                    DialogComponents.dialogButtons(cancelText, this.cancelAction, settingsText, this.confirmAction,
                            null, false, false, false, "solvoza.float.permission.settings",
                            "solvoza.float.permission.cancel", null, null, false, null, composer, 905969664, 0,
                            15600);
                }
                return ka.r_2.a;
            }
            default: {
                // Only this branch reads object, casting it to ColumnScope; for kinds 0 and 1 that
                // argument is ignored.
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) object;
                v0.f0_2 composer = (v0.f0_2) object2;
                int changed = ((Number) object3).intValue();
                // Record whether the scope argument changed since the last composition
                if ((changed & 6) == 0) {
                    // If bits 1 and 2 (mask 6) are clear, 4 is added when composer.f(scope) is
                    // true and 2 otherwise; for example, changed 16 becomes 20 or 18.
                    changed |= composer.f(scope) ? 4 : 2;
                }
                // With mask 0x13 the skip path needs exactly 18: changed 18 (2 plus 16) may skip,
                // while 20 (4 plus 16) always draws.
                if ((changed & 0x13) == 18 && composer.B()) {
                    composer.T();
                } else {
                    // Masking with 0xE keeps bits 1 to 3, so the scope bits set above reach
                    // drawLeaveDialogContent; changed 20 passes 4.
                    VmHelpers.drawLeaveDialogContent(scope, this.cancelAction, this.confirmAction, composer,
                            changed & 0xE);
                }
                return ka.r_2.a;
            }
        }
    }
}
