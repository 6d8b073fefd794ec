/*
 * Composables for the VM backup screen: an event-sending settings row, a backup card with restore
 * and delete actions, a progress card that draws behind itself while a run moves, a clickable
 * rounded label and a dialogs wrapper. Most build a change mask from their arguments and skip
 * their body when every argument reads unchanged and the composer allows it; VmBackupDialogs never
 * skips. Each opens a restart group and at the end gives the current scope a restart block holding
 * the same arguments.
 */
package app.backup.event;

import app.boot.SolvoZaContent;
import app.color.ColorUtils;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import app.compose.node.ComposeNodeSetters;
import app.compose.text.TextComposables;
import app.core.LambdaDispatcher;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import app.insets.Arrangements;
import androidx.compose.ui.Modifier;
import app.insets.PaddingModifiers;
import androidx.compose.foundation.layout.PaddingValues;
import app.insets.SizeModifiers;
import app.ipc.UtilsKt;
import app.permission.CommonKt;
import app.recovery.RecoveryActionsContent;
import app.runtime.ComposableLambdas;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty2;
import app.runtime2.Composables;
import app.runtime2.CompositionLocalMap;
import app.runtime2.RecomposeScope;
import androidx.compose.ui.text.TextStyle;
import app.style.Corners;
import app.style.Dimens;
import app.style.Dimens2;
import app.style.PaletteFactory;
import app.style.StatusColors;
import app.style.StatusDefaults;
import app.style.TextStyles;
import app.ui.clip.ClipModifier;
import app.vm.model.BackupRecord;
import app.vm.model.BackupState;
import app.vm.model.RunningProgress;
import app.vmos.ui.UiHelpers;
import com.galtator.gcb.R;
import io.sentry.config.MineUiKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.clickable.BackgroundModifiers;

public abstract class ReadStateComponents {
    /**
     * InfoRow passes padding and spacing as the two values of applyPadding around its label.
     */
    public static final float padding;
    public static final float spacing;
    public static final TextStyle textStyle;

    static {
        padding = 13;
        spacing = 4;
        // Built once from TextStyles.Info with FontWeight 600 and the packed values of 13.5 and
        // 20.25; the trailing int of copy$default marks which arguments keep info's values.
        final TextStyle info = TextStyles.Info;
        final long pack = CommonKt.packDouble(13.5);
        final long pack2 = CommonKt.packDouble(20.25);
        textStyle = app.semantics.TextStyle.copy$default(info, 0L, pack, new FontWeight(600), null, 0L, 0L, pack2, null, null, 16646137);
    }

    /**
     * Lays out a full-width, centred settings row with small spacing and medium padding, handing
     * it a callback remembered from LambdaDispatcher(state, 25, onEvent).
     */
    public static final void ReadStateContent(final VmBackupUiState state, final Function1 onEvent, Composer composer, final int n) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        composer.startRestartGroup(1148474706);
        // Slot bits: state gives 4 if changed or 2 if not, onEvent 32 or 16, OR-ed with the
        // caller's n; with both unchanged and n = 0 the mask is 0x12.
        final int n3 = (composer.changedInstance(state) ? 4 : 2) | n | (composer.changedInstance(onEvent) ? 32 : 16);
        // 0x13 keeps bits 0, 1 and 4, so only that all-unchanged case with bit 0 of n clear can
        // skip, and then only if the composer is skipping.
        if ((n3 & 0x13) == 0x12 && composer.skipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final Modifier instance2 = SizeModifiers.fillWidth;
            final PaddingValues paddingOf = PaddingModifiers.paddingOf(7, Dimens.paddingMedium);
            final Horizontal center = Arrangements.center;
            final HorizontalOrVertical spacedBy = Arrangements.spacedBy(Dimens.spacingSmall);
            composer.startGroup(1075869755);
            // The dispatcher is rebuilt when onEvent's slot reads changed (0x20), state is a
            // different instance or nothing is stored yet, and reused otherwise.
            final boolean n5 = (n3 & 0x70) == 0x20 | composer.changedInstance(state);
            Object rememberedValue = composer.rememberedValue();
            if (n5 || rememberedValue == ComposerEmpty2.EMPTY) {
                rememberedValue = new LambdaDispatcher(state, 25, onEvent);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function1 function3 = (Function1) rememberedValue;
            composer.endGroup(false);
            UtilsKt.ShowSettingsRow(6, 490, null, instance2, null, null, (v0.f0_2) composer, spacedBy, paddingOf, null, ya.c_2.of(function3), false);
        }
        final RecomposeScope cachedRecomposeScope = composer.currentRecomposeScope();
        if (cachedRecomposeScope != null) {
            cachedRecomposeScope.block = new BackupController(state, onEvent, n, 1);
        }
    }

    /**
     * In the backup list, layoutParams sends RequestRestore and function0 sends RequestDelete;
     * capturedView, false only for the first row there, goes to ClickableCard's second argument.
     */
    public static final void BackupActions(final BackupRecord easyEffect, final boolean capturedView, final Function0 layoutParams, final Function0 function0, Composer composer, final int n) {
        composer.startRestartGroup(-670578304);
        // Three bits per argument, the higher value meaning changed: 4/2, 32/16, 256/128 and
        // 2048/1024 in argument order.
        final int n7 = n | (composer.changedInstance(easyEffect) ? 4 : 2) | (composer.changed(capturedView) ? 32 : 16) | (composer.changedInstance(layoutParams) ? 256 : 128) | (composer.changedInstance(function0) ? 2048 : 1024);
        // 0x492 requires all four arguments unchanged and bit 0 of n clear.
        if ((n7 & 0x493) == 0x492 && composer.skipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final String stringRes = UiHelpers.getStringRes(R.string.feature_vmbackup_action_restore, composer);
            final String stringRes2 = UiHelpers.getStringRes(R.string.feature_vmbackup_action_delete, composer);
            // n7 & 0x70 forwards capturedView's change bits without shifting, since it is
            // ClickableCard's second argument too; the card body RecoveryActionsContent gets the
            // restore callback and the record.
            MineUiKt.ClickableCard(BackgroundModifiers.actionsMenu(Modifier.Companion, false, stringRes, stringRes2, function0, layoutParams, 229), capturedView, null, false, 0L, 0.0f, 0.0f, 0.0f, ComposableLambdas.composableLambda(-1733117322, new RecoveryActionsContent(layoutParams, 4, easyEffect), composer), composer, (n7 & 0x70) | 100663296, 252);
        }
        final RecomposeScope cachedRecomposeScope = composer.currentRecomposeScope();
        if (cachedRecomposeScope != null) {
            cachedRecomposeScope.block = new SingleScanTaskRunner(easyEffect, capturedView, layoutParams, function0, n, 0);
        }
    }

    /**
     * Only a RunningProgress yields a fraction; for any other BackupState both runningProgress and
     * fraction stay null. The card body still receives the possibly null runningProgress together
     * with onEvent, the progress state and the whole ui state.
     */
    public static final void ProgressItem(final VmBackupUiState vmBackupUiState, final Function1 function1, Composer composer, final int n) {
        composer.startRestartGroup(-433288727);
        if ((((composer.changedInstance(vmBackupUiState) ? 4 : 2) | n | (composer.changedInstance(function1) ? 32 : 16)) & 0x13) == 0x12 && composer.skipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final BackupState state = vmBackupUiState.progress;
            final boolean isRunning = state instanceof RunningProgress;
            Float fraction = null;
            final RunningProgress runningProgress;
            if (isRunning) {
                runningProgress = (RunningProgress) state;
            }
            else {
                runningProgress = null;
            }
            if (runningProgress != null) {
                fraction = runningProgress.fraction;
            }
            final long containerColor = PaletteFactory.current(composer).colors.containerColor;
            final long contentColor = PaletteFactory.current(composer).colors.contentColor;
            final float n6 = Dimens2.borderWidth * 2;
            // This group opens whatever the fraction is, so the optional inner group always sits
            // at the same place in the slot table.
            composer.startGroup(-350878216);
            Modifier instance = Modifier.Companion;
            // Example: fraction 0.4 adds drawBehind; 0.0, a negative value or null keeps the plain
            // Modifier.
            if (fraction != null && fraction > 0.0f) {
                composer.startGroup(-350876113);
                // FuNodeInfo is rebuilt whenever the fraction, either palette colour or the
                // doubled border width changes, so each progress step gets a fresh draw callback.
                final boolean n8 = composer.changed(fraction) | composer.changed(containerColor) | composer.changed(contentColor) | composer.changed(n6);
                Object rememberedValue = composer.rememberedValue();
                if (n8 || rememberedValue == ComposerEmpty2.EMPTY) {
                    rememberedValue = new FuNodeInfo(fraction, containerColor, contentColor, n6, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                final Function1 function2 = (Function1) rememberedValue;
                composer.endGroup(false);
                instance = DrawModifierKt.drawBehind(instance, function2);
            }
            composer.endGroup(false);
            MineUiKt.ClickableCard(instance, false, null, false, 0L, 0.0f, 0.0f, 0.0f, ComposableLambdas.composableLambda(-701589837, new SolvoZaContent(runningProgress, ya.c_2.of(function1), state, vmBackupUiState), composer), composer, 100663344, 252);
        }
        final RecomposeScope cachedRecomposeScope = composer.currentRecomposeScope();
        if (cachedRecomposeScope != null) {
            cachedRecomposeScope.block = new BackupController(vmBackupUiState, function1, n, 0);
        }
    }

    /**
     * Draws s in a rounded, clickable box. n is the text colour and n2 the colour handed to
     * roundedBackground; b adds StatusDefaults.defaultSpacing padding outside. n3 is the caller's
     * change mask and n4 marks defaulted arguments: bit 2 for n, bit 8 for b.
     */
    public static final void InfoRow(final String s, long n, long n2, boolean b, final Function0 function0, Composer composer, int n3, final int n4) {
        composer.startRestartGroup(1892047752);
        int n5 = (composer.changed(s) ? 4 : 2) | n3;
        if ((n4 & 0x2) == 0x0 && composer.changed(n)) {
            n5 |= 32;
        }
        else {
            n5 |= 16;
        }
        // n2's slot is fixed at 0x80, unchanged, because the defaults step rewrites it from n; a
        // defaulted n likewise always reads 16.
        int n6 = n5 | 0x80;
        final int defaultFlag = n4 & 0x8;
        if (defaultFlag != 0x0) {
            // A defaulted b sets 0xC00 on top; otherwise b is compared only when the caller's n3
            // has not already filled bits 10 and 11.
            n6 = n5 | 0xC80;
        }
        else if ((n3 & 0xC00) == 0x0) {
            int n7;
            if (composer.changed(b)) {
                n7 = 2048;
            }
            else {
                n7 = 1024;
            }
            n6 |= n7;
        }
        int n8;
        if (composer.changedInstance(function0)) {
            n8 = 16384;
        }
        else {
            n8 = 8192;
        }
        int n9 = n6 | n8;
        // 0x2492 needs the s, n, n2, b and function0 slots all unchanged and bit 0 clear.
        if ((n9 & 0x2493) == 0x2492 && composer.skipping()) {
            composer.skipToGroupEnd();
        }
        else {
            composer.startDefaults();
            // Defaults are recomputed on a first pass (n3 bit 0 clear) or when the composer
            // reports them invalid; otherwise the earlier values are kept.
            if ((n3 & 0x1) == 0x0 || composer.defaultsInvalid()) {
                if ((n4 & 0x2) != 0x0) {
                    n = StatusColors.statusPalette(composer).surface;
                    n9 &= -113;
                }
                // n2 is replaced here whatever was passed: the palette container colour when n
                // equals surface, else n at alpha 0.35. Example: n4 = 2 makes n surface, so n2
                // becomes container. The masks -113 and 0xFFFFFC7F clear the slots of a rewritten
                // n and of n2.
                final boolean same = ColorUtils.isSame(n, StatusColors.statusPalette(composer).surface);
                if (same) {
                    n2 = StatusColors.statusPalette(composer).container;
                }
                else {
                    n2 = ColorUtils.withAlpha(0.35f, n);
                }
                n9 &= 0xFFFFFC7F;
                if (defaultFlag != 0x0) {
                    b = true;
                }
            }
            else {
                composer.skipToGroupEnd();
                if ((n4 & 0x2) != 0x0) {
                    n9 &= 0xFFFFFF8F;
                }
                n9 &= 0xFFFFFC7F;
            }
            composer.endDefaults();
            final Modifier instance = Modifier.Companion;
            Modifier o = instance;
            if (b) {
                o = SizeModifiers.withPadding(instance, StatusDefaults.defaultSpacing, 0.0f, 2);
            }
            // Wraps from the outside in: optional spacing, the click handler, the rounded
            // background with border width and colour n2, then padding and spacing around the
            // text.
            final Modifier applyPadding = PaddingModifiers.applyPadding(BackgroundModifiers.roundedBackground(BackgroundModifiers.clickable(o, false, null, null, function0, 15), Dimens2.borderWidth, n2, ClipModifier.roundedShape(Corners.medium)), ReadStateComponents.padding, ReadStateComponents.spacing);
            final MeasurePolicy start = app.insets.ArrangementSpec.measurePolicy(Alignment.Companion.getCenter(), false);
            final int n10 = Long.hashCode(composer.compositeKeyHash);
            final CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            final Modifier materialize = ComposedModifierKt.materializeModifier(composer, applyPadding);
            final Function0 composeNodeFactory = ComposeNodeSetters.constructor;
            // Opens the box's layout node, creating it while the composer is inserting and reusing
            // it otherwise; endGroup(true) closes it after the label.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            }
            else {
                composer.useNode();
            }
            Composables.set(start, composer, ComposeNodeSetters.setMeasurePolicy);
            Composables.set(currentCompositionLocalMap, composer, ComposeNodeSetters.setCompositionLocalMap);
            Composables.set(n10, composer, ComposeNodeSetters.setCompositeKeyHash);
            Composables.init(composer, ComposeNodeSetters.initBlock);
            Composables.set(materialize, composer, ComposeNodeSetters.setModifier);
            // s's slot stays in bits 1 to 3 and n's moves from bits 4 to 6 into bits 7 to 9 for
            // text's colour argument; n9 = 0x12 gives 0x82.
            TextComposables.text(s, null, n, null, 0L, 0L, null, 0L, 0, false, 1, 0, TextStyles.Label, composer, n9 & 0xE | n9 << 3 & 0x380, 24576, 114682);
            composer.endGroup(true);
        }
        final RecomposeScope cachedRecomposeScope = composer.currentRecomposeScope();
        if (cachedRecomposeScope != null) {
            // The restart block keeps the resolved n, n2 and b together with the original n3 and
            // n4.
            cachedRecomposeScope.block = new BackupRowContent(s, n, n2, b, ya.a_2.of(function0), n3, n4);
        }
    }

    /** InfoRow under the name the restore sheet's backup row (app.solvoza.ComposeContentLambda kind 4) shows its restore button by. */
    public static final void actionButton(String s, long n, long n2, boolean b, Function0 function0, Composer composer, int n3, int n4) {
        InfoRow(s, n, n2, b, function0, composer, n3, n4);
    }

    /** The backup screen's dialogs (VmBackupDialogsKt.VmBackupDialogs) as a restart group that VmBackupActionHandler kind 1 restarts. */
    public static final void VmBackupDialogs(final VmBackupUiState state, final Function1 onEvent, Composer composer, final int n) {
        composer.startRestartGroup(-1961702418);
        // The inner mask is always 0 and this wrapper has no skip check; n reaches only the
        // restart block.
        VmBackupDialogsKt.VmBackupDialogs(state, onEvent, (androidx.compose.runtime.Composer) composer, 0);
        final RecomposeScope scope = composer.currentRecomposeScope();
        if (scope != null) {
            scope.block = new VmBackupActionHandler(state, ya.c_2.of(onEvent), n, 1);
        }
    }
}
