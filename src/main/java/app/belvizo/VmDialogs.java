/*
 * Two composable dialog entry points built on one pattern. Each opens a restart group and builds
 * dirty flags from the composer's change checks and the caller's flags. It then either skips the
 * body, or resolves defaults, remembers a MutableState and passes a keyed content lambda
 * (ConfirmDialogContent or ReportScreen) to DialogComponents.dismissableDialog. Each ends by
 * installing a restart block (DialogRecomposer or InputDialogWrapper) that re-enters the same
 * method with the resolved values.
 */
package app.belvizo;

import com.galtator.gcb.R;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;

import app.feedback.ReportScreen;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;

import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import app.runtime2.Composables;
import androidx.compose.runtime.MutableState;
import app.runtime2.RecomposeScope;

import app.style.Dimens;

import app.ui.DialogComponents;
import app.ui.Severity;

import app.vmos.ui.UiHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class VmDialogs {
    public static final float DIALOG_PADDING;

    static {
        // Computed once when the class loads, as the sum of the medium and small spacing.
        DIALOG_PADDING = Dimens.SPACING_MEDIUM + Dimens.SPACING_SMALL;
    }

    public static final void showConfirmDialog(String title, String message, Function0<Unit> onConfirm, Function0<Unit> onDismiss, Modifier modifier, String confirmText, String cancelText, boolean isDestructive, Severity severity, Painter icon, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1807007987);
        boolean titleChanged = composer.changed(title);
        int iconDirty = 4;
        // Each argument gets its own bit group. Title, message, onConfirm, onDismiss and
        // confirmText use 2, 16, 128, 1024 and 65536 when unchanged, and 4, 32, 256, 2048 and
        // 131072 when changed. 0x6000 is set for the modifier without asking the composer.
        int dirtyBase = changed | (titleChanged ? 4 : 2) | (composer.changed(message) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | 0x6000 | (composer.changed(confirmText) ? 131072 : 65536);
        int dirty = 0x80000 | dirtyBase;
        int destructiveDefault = defaults & 0x80;
        // Bit 0x80 of defaults means isDestructive was left to its default, so its slot gets fixed
        // bits; otherwise the composer is asked unless the caller's flags already cover that slot.
        if (destructiveDefault != 0) {
            dirty = 0xc80000 | dirtyBase;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(isDestructive) ? 8388608 : 4194304;
        }
        int dirty2 = dirty | 0x16000000;
        int iconDefault = defaults & 0x400;
        Painter iconValue;
        // iconDirty tracks the icon apart from dirty: 6 when defaulted, 4 when changed, 2 when
        // unchanged; only 4 blocks skipping, since 6 & 3 and 2 & 3 both give 2.
        if (iconDefault != 0) {
            iconDirty = 6;
            iconValue = icon;
        } else {
            iconValue = icon;
            if (!composer.changed(icon)) {
                iconDirty = 2;
            }
        }
        Modifier modifierValue;
        String cancelValue;
        Severity severityValue;
        // Compose change flags: skip when nothing relevant changed
        if ((0x12492493 & dirty2) == 306783378 && (iconDirty & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
            modifierValue = modifier;
            cancelValue = cancelText;
            severityValue = severity;
        } else {
            composer.startDefaults();
            int dirty3;
            // Bit 0, set by DialogRecomposer on a restart, keeps the cancel label, severity and
            // modifier passed in, which are the previously resolved ones, unless the composer
            // reports the defaults invalid.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                cancelValue = cancelText;
                severityValue = severity;
                dirty3 = dirty2 & 0x8fc7ffff;
                modifierValue = modifier;
            } else {
                cancelValue = UiHelpers.getStringRes(R.string.core_ui_action_cancel, composer);
                if (destructiveDefault != 0) {
                    isDestructive = false;
                }
                // Severity follows the destructive flag: true gives Danger, false gives Neutral;
                // with bit 0x80 set in defaults the flag was forced to false just above, so
                // Neutral.
                if (isDestructive) {
                    severityValue = Severity.Danger;
                } else {
                    severityValue = Severity.Neutral;
                }
                dirty3 = 0x8fc7ffff & dirty2;
                androidx.compose.ui.Modifier.Companion companion = Modifier.Companion;
                if (iconDefault != 0) {
                    modifierValue = companion;
                    iconValue = null;
                } else {
                    modifierValue = companion;
                }
            }
            composer.endDefaults();
            composer.startReplaceableGroup(79287965);
            Object remembered = composer.rememberedValue();
            // The state is created only while the slot is still empty on first composition, then
            // reused afterwards.
            if (remembered == ComposerEmpty.INSTANCE) {
                remembered = Composables.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            MutableState dismissible = (MutableState) remembered;
            composer.endReplaceableGroup(false);
            // Only the onDismiss group (bits 10-12) is shifted down to bits 1-3 for
            // dismissableDialog; with onDismiss unchanged, 1024 >> 9 is 2, giving 2 | 0xc30 =
            // 0xc32. The content lambda is built with dismissible true.
            DialogComponents.dismissableDialog(ya.a_2.of(onDismiss), modifierValue, severityValue,
                    ComposableLambdas.composableLambda(-1764264436, new ConfirmDialogContent(title, iconValue, message, cancelValue, onDismiss, confirmText, onConfirm, isDestructive, true, dismissible), composer),
                    (v0.f0_2) composer, dirty3 >> 9 & 0xe | 0xc30, 0);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        // A null scope means there is nothing to restart; otherwise the block keeps the resolved
        // values and the caller's original changed and defaults.
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogRecomposer(title, message, onConfirm, onDismiss, modifierValue, confirmText, cancelValue, isDestructive, severityValue, iconValue, changed, defaults);
        }
    }

    public static final void showInputDialog(String title, String initialValue, Function1<? super String, Unit> onConfirm, Function0<Unit> onDismiss, Modifier modifier, String supportingText, String confirmText, Painter placeholder, Function1<? super String, String> validator, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1804335695);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(initialValue) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        // Bit 0x10 of defaults marks the modifier as defaulted: its slot gets fixed bits 0x6000,
        // and Modifier.Companion is used once defaults are resolved.
        int modifierDefault = defaults & 0x10;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            modifier2 = modifier;
        } else if ((changed & 0x6000) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        int dirty1 = dirty | (composer.changed(supportingText) ? 131072 : 65536);
        int dirty2 = 0x80000 | dirty1;
        int placeholderDefault = defaults & 0x80;
        int dirty3;
        Painter painter;
        if (placeholderDefault != 0) {
            dirty3 = dirty1 | 0xc80000;
            painter = placeholder;
        } else {
            painter = placeholder;
            dirty3 = dirty2 | (composer.changed(placeholder) ? 8388608 : 4194304);
        }
        int dirty4 = dirty3 | (composer.changedInstance(validator) ? 67108864 : 33554432);
        String confirmValue;
        // Compose change flags: skip when nothing relevant changed
        if ((0x2492493 & dirty4) == 38347922 && composer.skipping()) {
            composer.skipToGroupEnd();
            confirmValue = confirmText;
        } else {
            composer.startDefaults();
            int dirty5;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                confirmValue = confirmText;
                dirty5 = dirty4 & ~0x380000;
            } else {
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                confirmValue = UiHelpers.getStringRes(R.string.core_ui_action_save, composer);
                dirty5 = dirty4 & ~0x380000;
                if (placeholderDefault != 0) {
                    painter = null;
                }
            }
            composer.endDefaults();
            composer.startReplaceableGroup(-637998383);
            Object remembered = composer.rememberedValue();
            // The text state is seeded from initialValue only on first composition; later calls
            // with a different initialValue keep the edited text.
            if (remembered == ComposerEmpty.INSTANCE) {
                remembered = Composables.mutableStateOf(initialValue);
                composer.updateRememberedValue(remembered);
            }
            MutableState mutableElement = (MutableState) remembered;
            composer.endReplaceableGroup(false);
            // The validator runs on every composition against the trimmed text, so "  vm1 " is
            // checked as "vm1"; its result string becomes the third argument of ReportScreen.
            String complexity = (String) validator.invoke(StringsKt.trim((String) mutableElement.getValue()).toString());
            ComposableLambda content = ComposableLambdas.composableLambda(-1888079112, new ReportScreen(title, painter, complexity, supportingText, ya.a_2.of(onDismiss), confirmValue, ya.c_2.of(onConfirm), mutableElement), composer);
            // shifted & 0xe moves the onDismiss group to bits 1-3, and shifted & 0x70 moves the
            // modifier group (bits 13-15) to bits 4-6; a defaulted modifier with onDismiss
            // unchanged gives 2 | 0x30 | 0xc00 = 0xc32.
            int shifted = dirty5 >> 9;
            DialogComponents.dismissableDialog(ya.a_2.of(onDismiss), modifier2, null, content, (v0.f0_2) composer, shifted & 0xe | 0xc00 | shifted & 0x70, 4);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new InputDialogWrapper(title, initialValue, onConfirm, onDismiss, modifier2, supportingText, confirmValue, painter, validator, changed, defaults);
        }
    }
}
