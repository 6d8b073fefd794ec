/*
 * Replays one of seven composable calls with stored arguments. Each variant casts $subject and
 * $onDismiss to the types its callee takes, passes $download as its boolean, and forwards $flags
 * ORed with 1 through v0.p_2.L. Variants 0 to 5 call StyledLabel, SettingRow, VmInstallContent,
 * IconActionRow, SelectableOption and saveRow; every other value, including 6 and negatives, calls
 * JaltaLorScreen. Each branch returns the kotlin.Unit value ka.r_2.a.
 */
package app.ui;

import app.gartemex.InstallDefaults;
import app.gartemex.VmInstallScreen;
import app.config.SettingItem;
import app.jaltalor.HomeJaltaLorUiState;
import app.jaltalor.JaltaLorSheetKt;
import app.screen.ScreenEditorKt;
import app.settings.SettingRows;
import app.style.StatusPalette;
import app.ui.util.UiHelpers;
import app.solvoza.util.VmUtils;
import app.belvanix.VmUiKt;

public final class ParamLambda implements ya.e_2 {
    /**
     * The typed constructors set it to 0, 2 or 6. The two generic constructors take it from the
     * caller, and it must agree with what is stored in $subject and $onDismiss, or the casts in n
     * throw ClassCastException.
     */
    public final int $variant;
    public final Object $onDismiss;
    public final Object $subject;
    public final boolean $download;
    public final int $flags;

    public ParamLambda(Float subject, androidx.compose.ui.Modifier onDismiss, boolean download, int flags) {
        this.$variant = 2;
        // loaded but not used
        InstallDefaults defaults = InstallDefaults.INSTANCE;
        this.$subject = subject;
        this.$onDismiss = onDismiss;
        this.$download = download;
        this.$flags = flags;
    }

    /**
     * The variant comes from the caller. Any value above 5 reaches the default branch, which casts
     * subject to HomeJaltaLorUiState.
     */
    public ParamLambda(Object subject, Object onDismiss, boolean download, int flags, int variant) {
        this.$variant = variant;
        this.$download = download;
        this.$subject = subject;
        this.$onDismiss = onDismiss;
        this.$flags = flags;
    }

    /**
     * Same effect as the Object overload above; Java picks this one when the second argument's
     * static type is kotlin.Function.
     */
    public ParamLambda(Object subject, kotlin.Function onDismiss, boolean download, int flags, int variant) {
        this.$variant = variant;
        this.$subject = subject;
        this.$onDismiss = onDismiss;
        this.$download = download;
        this.$flags = flags;
    }

    public ParamLambda(String subject, StatusPalette onDismiss, boolean download, int flags) {
        this.$variant = 0;
        this.$subject = subject;
        this.$onDismiss = onDismiss;
        this.$download = download;
        this.$flags = flags;
    }

    /**
     * Variant 6 has no case of its own and is handled by the default branch.
     */
    public ParamLambda(HomeJaltaLorUiState subject, ya.c_2 onDismiss, boolean download, int flags) {
        this.$variant = 6;
        this.$subject = subject;
        this.$onDismiss = onDismiss;
        this.$download = download;
        this.$flags = flags;
    }

    @Override
    public final Object n(Object obj, Object changed) {
        int variant = this.$variant;
        // Fields are copied into locals once, and every branch reads these copies.
        kotlin.Unit unit = ka.r_2.a;
        int flags = this.$flags;
        boolean download = this.$download;
        Object onDismiss = this.$onDismiss;
        Object subject = this.$subject;
        switch (variant) {
            case 0: {
                String label = (String) subject;
                StatusPalette palette = (StatusPalette) onDismiss;
                v0.f0_2 composer = (v0.f0_2) obj;
                // flags | 1 sets bit 0 before v0.p_2.L: stored flags 6 give 7, and flags 7 stay 7.
                VmUtils.StyledLabel(label, palette, download, composer, v0.p_2.L(flags | 1));
                return unit;
            }
            case 1: {
                SettingItem item = (SettingItem) subject;
                ya.c_2 onChange = (ya.c_2) onDismiss;
                v0.f0_2 composer = (v0.f0_2) obj;
                // SettingRow takes the transformed flags first and download last, unlike most
                // callees here, so the arguments follow each callee's own signature.
                SettingRows.SettingRow(v0.p_2.L(flags | 1), item, composer, onChange, download);
                return unit;
            }
            case 2: {
                Float progress = (Float) subject;
                // loaded but not used
                InstallDefaults defaults = InstallDefaults.INSTANCE;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) onDismiss;
                v0.f0_2 composer = (v0.f0_2) obj;
                VmInstallScreen.VmInstallContent(progress, modifier, download, composer, v0.p_2.L(flags | 1));
                return unit;
            }
            case 3: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) subject;
                ya.a_2 onClick = (ya.a_2) onDismiss;
                v0.f0_2 composer = (v0.f0_2) obj;
                // IconActionRow uses the same flags-first order as SettingRow, with $subject as
                // the Modifier and $onDismiss as the click action.
                UiHelpers.IconActionRow(v0.p_2.L(flags | 1), modifier, composer, onClick, download);
                return unit;
            }
            case 4: {
                h3.j_2 text = (h3.j_2) subject;
                q0.u0_2 controller = (q0.u0_2) onDismiss;
                v0.f0_2 composer = (v0.f0_2) obj;
                // Here download comes first, before the h3.j_2 and q0.u0_2 values.
                VmUiKt.SelectableOption(download, text, controller, composer, v0.p_2.L(flags | 1));
                return unit;
            }
            case 5: {
                ya.a_2 onSave = (ya.a_2) subject;
                ya.a_2 onCancel = (ya.a_2) onDismiss;
                v0.f0_2 composer = (v0.f0_2) obj;
                // Both $subject and $onDismiss are ya.a_2 in this variant, passed as onSave and
                // onCancel in that order.
                ScreenEditorKt.saveRow(download, onSave, onCancel, composer, v0.p_2.L(flags | 1));
                return unit;
            }
            default: {
                HomeJaltaLorUiState state = (HomeJaltaLorUiState) subject;
                ya.c_2 onAction = (ya.c_2) onDismiss;
                v0.f0_2 composer = (v0.f0_2) obj;
                JaltaLorSheetKt.JaltaLorScreen(state, onAction, download, composer, v0.p_2.L(flags | 1));
                return unit;
            }
        }
    }
}
