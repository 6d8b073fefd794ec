/*
 * Draws a ROM update sheet for a list of VMs with Jetpack Compose, calling the Composer directly:
 * each drawing composable opens a restart group, builds a changed-flag int and skips its body when
 * nothing changed. JaltaLorContent shows a modal sheet while the UI state says it is open and,
 * separately, a confirmation dialog while a VM is being confirmed. JaltaLorSheet forwards to
 * JaltaLorScreen, which lays out a title, a weighted row list and a "later" button. JaltaLorScreen
 * remembers one ItemFadeTracker, and in JaltaLorBody that tracker's selected set of vmIds decides
 * whether a row's details are drawn. Row, details and action button build their test tags from
 * "rom-sheet.vm." plus the vmId.
 */
package app.jaltalor;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import app.animation.AnimationHelpers;
import app.animation.FloatAnimation;

import app.boot.SolvoZaContent;

import app.checks.Checks;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;

import app.color.ColorModifiers;

import kotlin.jvm.functions.Function0;
import app.compose.node.ComposeNodeSetters;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.core.IconFactory;
import app.core.LambdaWrapper;

import androidx.compose.ui.text.font.FontWeight;

import app.floatwindow.ActionRunner;
import app.floatwindow.VmComposableLambda;

import app.insets.Arrangements;
import app.insets.BoxLayout;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.PaddingModifiers;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.LayoutModifierKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.platform.TestTagKt;

import app.motion.AnimationSettings;

import app.painting.IconPainter;
import app.painting.TextComposables;

import app.permission.CommonKt;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;
import app.runtime.DispatchLambda;

import androidx.compose.runtime.State;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import app.runtime2.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.runtime2.RecomposeScope;
import app.runtime2.TaskRunnable;

import app.screen.SwitchLambda;

import app.semantics.SemanticsLambda;
import androidx.compose.ui.text.TextStyle;

import app.style.Dimens;
import app.style.Dimens2;
import app.style.StatusColors;
import app.style.StatusDefaults;
import app.style.TextStyles;

import app.textfield.DelegatingStep;

import app.theme.ThemeColors;

import app.ui.BandRowContent;
import app.ui.ParamLambda;
import app.ui.SheetDefaults;
import app.ui.SupplierLambda;
import app.ui.TextLabelContent;

import ui.clickable.BackgroundModifiers;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import app.ui3.VmLabelsKt;

import util.format.SizeAndDurationFormat;

import app.vm.UpgradeMode;

import app.vm.model.BackupState;
import app.vm.model.Failed;
import app.vm.model.RomCatalogEntry;
import app.vm.model.RunningProgress;
import app.vm.model.VmInstance;

import app.vm.setup.VmJaltaLor;

import app.gallarel.ActionCallback;
import app.gallarel.PanelUtils;

import app.vmlist.MultiCaseFunction;

import app.vmlist2.VmStatusTint;

import app.vmos.ui.UiHelpers;

import app.solvoza.ComposeContentLambda;

import app.ipc.VmHelpersKt;

import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.MultiActionLambda;

import io.sentry.config.MineUiKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The abstract modifier blocks direct instances; every member shown is static.
 */
public abstract class JaltaLorSheetKt {
    /**
     * 18; passed to the row card, used as the details text's end inset and the first term of
     * contentWidth.
     */
    public static final float rowSpacing;
    public static final float smallSpacing;
    public static final float cornerRadius;
    /**
     * 16; width and height of the row chevron icon.
     */
    public static final float iconSize;
    /**
     * Same value as smallSpacing (6); the bottom inset under the details summary line.
     */
    public static final float detailsBottomPadding;
    /**
     * Indent of the details summary line, computed once in the static block.
     */
    public static final float contentWidth;

    static {
        // Assignments run top to bottom and later fields read earlier ones. detailsBottomPadding
        // copies smallSpacing, and contentWidth reads rowSpacing. Moving either line above its
        // source would read a blank final before it is assigned, which Java rejects.
        float floatValue = 18;
        rowSpacing = floatValue;
        float floatValue2 = 6;
        smallSpacing = floatValue2;
        cornerRadius = 13;
        iconSize = 16;
        detailsBottomPadding = smallSpacing;
        // With Dimens.leadingWidth = L and Dimens2.contentGap = G, contentWidth = 18 + L + G.
        contentWidth = rowSpacing + Dimens.leadingWidth + Dimens2.contentGap;
    }

    /**
     * Draws one row as a full-width column: the section card first, then the details, but only for
     * rows the tracker has selected. Bits set by the caller in i are ORed with fresh checks of all
     * seven parameters.
     */
    public static final void JaltaLorBody(JaltaLorRow jaltaLorRow, boolean z, CacheEntry cacheEntry, boolean z2, RomRowTexts romRowTexts, ItemFadeTracker itemFadeTracker, Function1 function1, Composer composer, int i) {
        composer.startRestartGroup(-1031832500);
        // Each parameter owns three bits, starting at bit 1, while bit 0 forces a recompose. Slot
        // 0 reads 4 when changed and 2 when unchanged, slot 1 reads 32 or 16, slot 2 reads 256 or
        // 128, and so on, with each slot three bits higher than the last.
        int i2 = i | (composer.changedInstance(jaltaLorRow) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changed(cacheEntry) ? 256 : 128)
                | (composer.changed(z2) ? 2048 : 1024) | (composer.changed(romRowTexts) ? 16384 : 8192) | (composer.changed(itemFadeTracker) ? 131072 : 65536)
                | (composer.changedInstance(function1) ? 1048576 : 524288);
        // 599187 selects bit 0 plus the unchanged bit of all seven slots. The result equals 599186
        // only when all seven reported unchanged and no recompose was forced; the body is then
        // skipped if the composer allows it.
        if ((599187 & i2) == 599186 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            composer.startReplaceableGroup(1805730991);
            // Slot 5 reading 131072 means the tracker was reported changed; the row is compared by
            // instance. Otherwise the remembered handler is reused, so the positioning modifier
            // stays the same object between compositions.
            boolean changed2 = (458752 & i2) == 131072 | composer.changedInstance(jaltaLorRow);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new SwitchLambda(itemFadeTracker, 21, jaltaLorRow);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function13 = (Function1) rememberedValue;
            composer.endGroup(false);
            // The handler sits on the whole row column, so it receives that column's coordinates
            // after layout and again when its position changes.
            Modifier clickModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(fillMaxWidth, function13);
            MeasurePolicy columnMeasurePolicy = ColumnKt.Column(Arrangements.Top, Alignment.Companion.getStart(), composer, 0);
            // Node setup reads the key hash, the composition locals and the materialized modifier
            // first. startNode then creates the column node on first insertion, or reuses the
            // existing one, and the setters apply the measure policy, locals, key hash, reapply
            // and modifier in that order. The other columns and the box in this file open the same
            // way.
            int hashCode = Long.hashCode(composer.getCompositeKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickModifier);
            Function0 composeNodeFactory = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composables.set(columnMeasurePolicy, composer, ComposeNodeSetters.setMeasurePolicy);
            Composables.set(currentCompositionLocalMap, composer, ComposeNodeSetters.setCompositionLocalMap);
            Composables.set(hashCode, composer, ComposeNodeSetters.setCompositeKeyHash);
            Composables.init(composer, ComposeNodeSetters.reapply);
            Composables.set(materialized, composer, ComposeNodeSetters.setModifier);
            int i3 = i2 & 14;
            int i4 = i2 >> 3;
            int i5 = i2 >> 6;
            // This repacks the flags for JaltaLorSection's parameter order. Slots 0 and 1 pass
            // through with i2 & 126. z2 and romRowTexts move down one slot (>> 3, into 896 and
            // 7168). function1 moves down two slots (>> 6, into 57344). Reordering either
            // signature without redoing these shifts compares the wrong parameters.
            JaltaLorSection(jaltaLorRow, z, z2, romRowTexts, function1, composer, 57344 & i5 | (i2 & 126 | i4 & 896 | i4 & 7168));
            // The conditional sits in its own replaceable group, so the details' slots appear or
            // vanish as one unit when the selection changes.
            composer.startReplaceableGroup(54808777);
            int rowVmId = jaltaLorRow.vmId();
            // Details are drawn only when the tracker's selected set holds this row's
            // vmId() value. The same value is passed on as vmId for the layout and
            // pointer handlers.
            if (((Set) itemFadeTracker.getSelectedState().getValue()).contains(rowVmId)) {
                int vmId = jaltaLorRow.vmId();
                // The clip is applied outside the custom layout, so drawing is cut to the size
                // RowLayoutMeasure reports. The pointer handler and the layout both get the
                // tracker and the same vmId.
                Modifier pointerInput = ColorModifiers.pointerInput(
                        LayoutModifierKt.layout(ClipKt.clipToBounds(companion), new RowLayoutMeasure(itemFadeTracker, vmId)),
                        new MultiActionLambda(itemFadeTracker, vmId, 5));
                // Same repacking for JaltaLorDetails. The row keeps slot 0 (i3). cacheEntry moves
                // from slot 2 to 1 (i4 & 112). romRowTexts moves from slot 4 to 2 (i5 & 896).
                JaltaLorDetails(jaltaLorRow, cacheEntry, romRowTexts, pointerInput, composer, i4 & 112 | i3 | i5 & 896);
            }
            // endGroup(false) closes the conditional group; endGroup(true) closes the column node
            // opened by startNode.
            composer.endGroup(false);
            composer.endGroup(true);
        }
        // A null scope means nothing in the body can trigger a recompose. Otherwise the update
        // block re-runs JaltaLorBody with the same seven arguments and the original flags i.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.setUpdateBlock(new JaltaLorBodyLambda(jaltaLorRow, z, cacheEntry, z2, romRowTexts, itemFadeTracker, function1, i));
        }
    }

    /**
     * Draws the row's clickable card, tinted by running progress and tagged for tests, with
     * BandRowContent as its content.
     */
    public static final void JaltaLorSection(JaltaLorRow jaltaLorRow, boolean z, boolean z2, RomRowTexts romRowTexts, Function1 function1, Composer composer, int i) {
        composer.startRestartGroup(-1608668442);
        // Slots 0 and 1 are always queried. Slots 2 to 4 are queried only when the caller left
        // them empty in i, so flags forwarded from JaltaLorBody are reused.
        int i2 = (composer.changedInstance(jaltaLorRow) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16);
        if ((i & 384) == 0) {
            i2 |= composer.changed(z2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(romRowTexts) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(function1) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the unchanged bit of the five slots, and 9362 means all five reported
        // unchanged.
        if ((i2 & 9363) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            VmInstance vm2 = jaltaLorRow.getUpdate().getInstance();
            BackupState backupState = jaltaLorRow.getProgress();
            // Progress of any other type gives null for both runningProgress and failed.
            RunningProgress runningProgress = backupState instanceof RunningProgress ? (RunningProgress) backupState : null;
            Failed failed = backupState instanceof Failed ? (Failed) backupState : null;
            composer.startReplaceableGroup(-764553737);
            // The card's click handler is rebuilt when slot 4 reads 16384 (function1 reported
            // changed) or the row instance differs.
            boolean changed = (57344 & i2) == 16384 | composer.changedInstance(jaltaLorRow);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new TaskRunnable(function1, 7, jaltaLorRow);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endGroup(false);
            // The tag prefix "rom-sheet.vm.<version>" is shared with JaltaLorDetails. For version
            // 12 that gives "rom-sheet.vm.12", "rom-sheet.vm.12.details" and
            // "rom-sheet.vm.12.notes". Keep the two builders in step.
            Modifier taggedModifier = TestTagKt.testTag(VmStatusTint.withStatusTint(Modifier.Companion, runningProgress, false, (v0.f0_2) composer, 2), "rom-sheet.vm." + jaltaLorRow.vmId());
            // Shifting right by 3 moves every slot down one. z moves from slot 1 to slot 0 (i3 &
            // 14) for toggleLabelModifier, and z2 moves from slot 2 to slot 1 (i3 & 112) for
            // ClickableCard.
            int i3 = i2 >> 3;
            Modifier modifier2s = taggedModifier.then(PanelUtils.toggleLabelModifier(z, ya.a_2.of(function0), (v0.f0_2) composer, i3 & 14));
            // The content receives the instance, the row, the progress narrowed above, the wrapped
            // callback, the texts and z; 620351536 is this lambda's group key.
            ComposableLambda composableLambda = ComposableLambdas.composableLambda(620351536, new BandRowContent(vm2, jaltaLorRow, runningProgress, ya.c_2.of(function1), failed, romRowTexts, z), composer);
            // The card gets z2, the remembered click handler and rowSpacing (18). Only z2's flag
            // comes from i3; the other flags are constants.
            MineUiKt.ClickableCard(modifier2s, z2, function0, false, 0L, 0.0f, 0.0f, rowSpacing, composableLambda, composer, i3 & 112 | 113246208, 120);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.setUpdateBlock(new JaltaLorSectionLambda(jaltaLorRow, z, z2, romRowTexts, function1, i));
        }
    }

    /** RomRowChevron under the name the VM list's ROM row (app.ui.BandRowContent) shows its expand state by. */
    public static final void StatusBadge(int i, Composer composer, boolean z) {
        // Only the order of arguments is kept: the flags i come before the composer and the
        // expanded flag z after it, as in RomRowChevron.
        RomRowChevron(i, composer, z);
    }

    /** JaltaLorActionButton under the name the VM list's ROM row (app.ui.BandRowContent) offers its update by: vmId is the row's key. */
    public static final void UpdateActions(int vmId, Function1 function1, Composer composer, int i) {
        // vmId, callback, composer and flags pass through unchanged, so the flag slots line up
        // with JaltaLorActionButton's.
        JaltaLorActionButton(vmId, function1, composer, i);
    }

    public static final void RomRowChevron(int i, Composer composer, boolean z) {
        composer.startRestartGroup(601012087);
        // z sits in slot 0. Mask 3 tests bit 0 and z's unchanged bit, and 2 means unchanged and
        // not forced.
        if ((((composer.changed(z) ? 4 : 2) | i) & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The target is -90 when z is true and 90 when it is false. The first tween argument
            // is 200 with animations enabled and 0 otherwise, so with animations off the chevron
            // jumps. For example, z going from false to true turns it from 90 to -90, a 180-degree
            // turn.
            State animateFloat = FloatAnimation.animateFloat(z ? -90.0f : 90.0f,
                    AnimationHelpers.tweenSpec(AnimationSettings.animationsEnabled(composer) ? 200 : 0, 2, ThemeColors.standardEasing),
                    "romRowChevron", composer, 3072, 20);
            composer.startReplaceableGroup(-1691189806);
            composer.startReplaceableGroup(-265222189);
            // The rotation reads the animated value on each composition; the icon is iconSize (16)
            // square, tinted from the status palette, with a null content description.
            IconPainter.Icon(IconFactory.painter(R.drawable.core_designsystem_ic_chev, composer, 54, false, false), null,
                    RotateKt.rotate(SizeModifiers.size(Modifier.Companion, iconSize), ((Number) animateFloat.getValue()).floatValue()),
                    StatusColors.statusPalette(composer).getIconTint(), composer, 48, 0);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.setUpdateBlock(new RomRowChevronLambda(i, z));
        }
    }

    /** JaltaLorDetails as app.runtime.DispatchLambda kind 13 calls it (its restart: the same row, entry and texts). */
    public static final void JaltaLorDetails(JaltaLorRow jaltaLorRow, JaltaLorInfo info, OpResult texts, Modifier modifier2, Composer composer, int i) {
        // The casts throw ClassCastException unless info is a CacheEntry and texts is a
        // RomRowTexts; the flags pass through as given.
        JaltaLorDetails(jaltaLorRow, (CacheEntry) info, (RomRowTexts) texts, modifier2, composer, i);
    }

    /**
     * Draws a column with one summary line (the upgrade target, plus its size when known) followed
     * by the notes from JaltaLorComponents.
     */
    public static final void JaltaLorDetails(JaltaLorRow jaltaLorRow, CacheEntry cacheEntry, RomRowTexts romRowTexts, Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(1677974585);
        int i2 = (composer.changedInstance(jaltaLorRow) ? 4 : 2) | i;
        // Slot 1 is checked only when the caller left it empty. Bit 64, the top bit of slot 1,
        // selects changedInstance over changed.
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.changed(cacheEntry) : composer.changedInstance(cacheEntry)) ? 32 : 16;
        }
        // romRowTexts is checked only when slot 2 is empty, while modifier2 in slot 3 is checked
        // on every call. JaltaLorBody never sets slot 3, so the modifier is compared here.
        int i3 = ((i & 384) == 0 ? i2 | (composer.changed(romRowTexts) ? 256 : 128) : i2) | (composer.changed(modifier2) ? 2048 : 1024);
        if ((i3 & 1171) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = "rom-sheet.vm." + jaltaLorRow.vmId();
            // The caller's modifier is widened to full width, tagged ".details" and given
            // Dimens2.sectionGap of padding.
            Modifier detailsModifier = PaddingModifiers.padding(TestTagKt.testTag(SizeModifiers.fillMaxWidth(modifier2, 1.0f), string + ".details"), 0.0f, 0.0f, 0.0f, Dimens2.sectionGap, 7);
            MeasurePolicy columnMeasurePolicy = ColumnKt.Column(Arrangements.Top, Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, detailsModifier);
            Function0 composeNodeFactory = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composables.set(columnMeasurePolicy, composer, ComposeNodeSetters.setMeasurePolicy);
            Composables.set(currentCompositionLocalMap, composer, ComposeNodeSetters.setCompositionLocalMap);
            Composables.set(hashCode, composer, ComposeNodeSetters.setCompositeKeyHash);
            Composables.init(composer, ComposeNodeSetters.reapply);
            Composables.set(materialized, composer, ComposeNodeSetters.setModifier);

            String target = romRowTexts.getTarget();

            Object[] objArr = new Object[2];
            objArr[0] = jaltaLorRow.getUpgradeTarget().getLabel();
            objArr[1] = Integer.valueOf(jaltaLorRow.getUpgradeTarget().getNumber());
            // The target text is a format string taking two arguments, the target's label and then
            // its number. A format that needs a third argument, or one whose conversion does not
            // fit the argument's type, throws during composition.
            String copy = String.format(target, Arrays.copyOf(objArr, 2));

            Long sizeBytes = jaltaLorRow.getUpdate().getTarget().getSizeBytes();
            // Only a positive size is kept. A size of 0 or less gives null, and the line stays as
            // formatted above; for a size of 1048576 the join format is applied to the line and
            // formatBytes(1048576).
            Long valueOf = sizeBytes > 0 ? sizeBytes : null;
            if (valueOf != null) {
                copy = String.format(romRowTexts.getJoin(),
                        Arrays.copyOf(new Object[]{copy, SizeAndDurationFormat.formatBytes(valueOf.longValue())}, 2));
            }

            // The summary text is inset by contentWidth, rowSpacing (18) and detailsBottomPadding
            // (6).
            Modifier modifier2s = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), contentWidth, 0.0f, rowSpacing, detailsBottomPadding, 2);

            TextStyle title = app.semantics.TextStyle.of(TextStyles.Footer, 0L, 0L, null, null, 0L, 0L, 0L, null, null, 16777151);

            TextComposables.Text(copy, modifier2s, StatusColors.statusPalette(composer).getTextColor(), null, 0L, 0L, null, 0L, 2, false, 1, 0, title, composer, 48, 24960, 110584);
            // The notes are tagged ".notes". i3 & 112 forwards cacheEntry's slot 1 unchanged,
            // because cacheEntry is also the second parameter there.
            JaltaLorComponents.JaltaLorContent(string + ".notes", cacheEntry, composer, i3 & 112);

            // Closes the details column node.
            composer.endGroup(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.setUpdateBlock(new DispatchLambda(jaltaLorRow, cacheEntry, romRowTexts, modifier2, i, 13));
        }
    }

    /**
     * Draws the upgrade action for one vmId as a labeled clickable box.
     */
    public static final void JaltaLorActionButton(int i, Function1 function1, Composer composer, int i2) {
        composer.startRestartGroup(-2090502034);
        int i3 = (composer.changed(i) ? 4 : 2) | i2 | (composer.changedInstance(function1) ? 32 : 16);
        // vmId is compared by value in slot 0 and function1 by instance in slot 1; 18 under mask
        // 19 means both are unchanged and no recompose was forced.
        if ((i3 & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same label is both the box's label and its text content via TextLabelContent.
            String stringWithLOCALE = UiHelpers.getStringResEnglish(R.string.feature_vmlist_rom_update_action, composer);
            composer.startReplaceableGroup(-30021289);
            // The handler is rebuilt when function1 reads 32 (changed) or vmId reads 4 (changed),
            // so the vmId it captures follows the row.
            boolean tag = (i3 & 112) == 32 | (i3 & 14) == 4;
            Object rememberedValue = composer.rememberedValue();
            if (tag || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new SupplierLambda(function1, i, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 modifier2s = (Function0) rememberedValue;
            composer.endGroup(false);

            // For vmId 12 this gives "rom-sheet.vm.12.upgrade".
            String none = "rom-sheet.vm." + i + ".upgrade";

            ComposableLambda composableLambda = ComposableLambdas.composableLambda(1958020039, new TextLabelContent(stringWithLOCALE, 4), composer);

            CommonKt.LabeledClickableBox(stringWithLOCALE, ya.a_2.of(modifier2s), TestTagKt.testTag(Modifier.Companion, none), 0.0f, null, composableLambda, v0.f0_2.w(composer), 196608, 24);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // DelegatingStep kind 6 re-runs the button with the same callback, vmId and flags.
            recomposeScope.setUpdateBlock(new DelegatingStep(function1, i, i2, 6));
        }
    }

    /**
     * Reads the animation setting and delegates the whole sheet to JaltaLorScreen.
     */
    public static final void JaltaLorSheet(HomeJaltaLorUiState homeJaltaLorUiState, Function1 onEvent, Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(-1880474314);
        // ORing 384 fills slot 2 (the modifier) and sets its unchanged bit. Mask 147 covers bit 0
        // and the unchanged bits of slots 0 to 2, so only the state and onEvent decide whether the
        // body is skipped.
        int i2 = (composer.changedInstance(homeJaltaLorUiState) ? 4 : 2) | i | (composer.changedInstance(onEvent) ? 32 : 16) | 384;
        if ((i2 & 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // i2 & 126 forwards the first two slots. 3072 marks JaltaLorScreen's slot 3 as
            // static, so it never queries that slot itself.
            JaltaLorScreen(homeJaltaLorUiState, onEvent, AnimationSettings.animationsEnabled(composer), composer, i2 & 126 | 3072);
            // When the body runs, the restart block below receives Modifier.Companion; when the
            // body is skipped, it keeps the caller's modifier.
            modifier2 = Modifier.Companion;
        }

        Modifier modifier2s = modifier2;
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // ActionRunner kind 20 re-calls the sheet with the original flags i.
            recomposeScope.setUpdateBlock(new ActionRunner(i, 20, homeJaltaLorUiState, onEvent, modifier2s));
        }
    }

    public static final void JaltaLorScreen(HomeJaltaLorUiState homeJaltaLorUiState, Function1 function1, boolean z, Composer composer, int i) {
        // This is read before the restart group, so on every call, including skipped ones. It
        // seeds the tracker and is one of the launched effect's keys.
        Integer expandedVmId = homeJaltaLorUiState.getExpandedVmId();
        composer.startRestartGroup(668589202);
        int changed3;
        if ((i & 6) == 0) {
            changed3 = (composer.changedInstance(homeJaltaLorUiState) ? 4 : 2) | i;
        } else {
            changed3 = i;
        }
        if ((i & 48) == 0) {
            changed3 |= composer.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed3 |= composer.changed(z) ? 256 : 128;
        }
        androidx.compose.ui.Modifier.Companion companion = Modifier.Companion;
        // Slot 3 is Modifier.Companion. JaltaLorSheet passes 3072 there, so that check is skipped
        // on its calls.
        int i5 = (i & 3072) == 0 ? changed3 | (composer.changed(companion) ? 2048 : 1024) : changed3;
        // 1171 covers bit 0 and the unchanged bits of all four slots.
        if ((i5 & 1171) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-942943925);

            // All five strings are read on each composition, which lets the changed check below
            // notice a new value.
            String rememberedValue = UiHelpers.getStringResEnglish(R.string.feature_vmlist_rom_update_from, composer);
            String rememberedValue2 = UiHelpers.getStringResEnglish(R.string.feature_vmlist_rom_update_to, composer);
            String rememberedValue3 = UiHelpers.getStringResEnglish(R.string.feature_vmlist_rom_update_versions, composer);
            String rememberedValue4 = UiHelpers.getStringResEnglish(R.string.feature_vmlist_reading_join, composer);
            String rememberedValue5 = UiHelpers.getStringResEnglish(R.string.feature_vmlist_rom_update_target, composer);

            composer.startReplaceableGroup(58908259);
            // RomRowTexts is rebuilt when any of the five strings changes, for example after a
            // locale change. The constructor order (from, to, versions, join, target) must match
            // the getters used in JaltaLorDetails.
            boolean textsChanged = composer.changed(rememberedValue) | composer.changed(rememberedValue2) | composer.changed(rememberedValue3) | composer.changed(rememberedValue4) | composer.changed(rememberedValue5);
            Object cachedValue92 = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (textsChanged || cachedValue92 == empty) {
                cachedValue92 = new RomRowTexts(rememberedValue, rememberedValue2, rememberedValue3, rememberedValue4, rememberedValue5);
                composer.updateRememberedValue(cachedValue92);
            }
            RomRowTexts romRowTexts = (RomRowTexts) cachedValue92;
            // These two calls close groups 58908259 and -942943925 in reverse order of opening.
            composer.endGroup(false);
            composer.endGroup(false);

            // A MutableInteractionSource already in the current slot is reused; otherwise a_2.s
            // supplies one. The list's clickable and the launched effect share this one source.
            MutableInteractionSource interactionSource = composer.rememberedValue() instanceof MutableInteractionSource remembered ? remembered : org.bouncycastle.jcajce.provider.digest.a_2.s(composer);
            composer.startReplaceableGroup(1373085583);

            composer.startReplaceableGroup(-1733063058);

            Object rememberFadeTracker = composer.rememberedValue();

            // The tracker is created only while the slot is empty, using expandedVmId at that
            // moment. Later values of expandedVmId do not replace it; they reach it only through
            // the effects below.
            if (rememberFadeTracker == empty) {
                rememberFadeTracker = new ItemFadeTracker(expandedVmId);
                composer.updateRememberedValue(rememberFadeTracker);
            }

            ItemFadeTracker itemFadeTracker = (ItemFadeTracker) rememberFadeTracker;
            composer.endGroup(false);

            composer.endGroup(false);
            // The animation flag z is held as state and handed to the launched effect.
            MutableState animationsState = Composables.rememberMutableState(z, composer);

            composer.startReplaceableGroup(1967053920);
            boolean trackerChanged = composer.changed(itemFadeTracker) | composer.changedInstance(homeJaltaLorUiState);
            Object sideEffectValue = composer.rememberedValue();
            // The side-effect task (TaskRunnable kind 8) is rebuilt when the tracker or the state
            // instance changes, then handed to Composables.sideEffect.
            if (trackerChanged || sideEffectValue == empty) {
                sideEffectValue = new TaskRunnable(itemFadeTracker, 8, homeJaltaLorUiState);
                composer.updateRememberedValue(sideEffectValue);
            }
            Function0 sideEffect = (Function0) sideEffectValue;
            composer.endGroup(false);
            Composables.sideEffect(sideEffect, composer);

            composer.startReplaceableGroup(1967059400);
            // The effect body is rebuilt when any of its four inputs changes: the state, the
            // tracker, the animation state or the interaction source.
            boolean effectChanged = composer.changedInstance(homeJaltaLorUiState) | composer.changed(itemFadeTracker) | composer.changed(animationsState) | composer.changed(interactionSource);
            Object cachedValue921 = composer.rememberedValue();
            if (effectChanged || cachedValue921 == empty) {
                androidx.lifecycle.MultiStateSuspendLambda multiStateSuspendLambda = new androidx.lifecycle.MultiStateSuspendLambda(homeJaltaLorUiState, itemFadeTracker, interactionSource, animationsState, null, 20);
                composer.updateRememberedValue(multiStateSuspendLambda);
                cachedValue921 = multiStateSuspendLambda;
            }
            Function2 launchedEffect = (Function2) cachedValue921;
            composer.endGroup(false);
            // expandedVmId and the tracker are passed as the effect's keys, and the remembered
            // body as its block.
            Composables.LaunchedEffect(expandedVmId, itemFadeTracker, launchedEffect, composer);

            Modifier filledWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.Top;
            androidx.compose.ui.Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnMeasurePolicy = ColumnKt.Column(top, start, composer, 0);

            int staticLocalValue3 = Long.hashCode(composer.getCompositeKeyHash());
            CompositionLocalMap staticLocalValue4 = composer.currentCompositionLocalMap();
            Modifier staticLocalValue5 = ComposedModifierKt.materializeModifier(composer, filledWidth);
            Function0 staticLocalValue555 = ComposeNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(staticLocalValue555);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            Composables.set(columnMeasurePolicy, composer, setMeasurePolicy);
            Function2 setCompositionLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            Composables.set(staticLocalValue4, composer, setCompositionLocalMap);
            Integer integer = staticLocalValue3;
            Function2 setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            Composables.set(integer, composer, setCompositeKeyHash);
            Function1 reapply = ComposeNodeSetters.reapply;
            Composables.init(composer, reapply);
            Function2 setModifier = ComposeNodeSetters.setModifier;
            Composables.set(staticLocalValue5, composer, setModifier);

            // The title's extra content is a composable lambda over the UI state
            // (VmComposableLambda kind 16).
            SheetDefaults.SheetTitle(UiHelpers.getStringResEnglish(R.string.feature_vmlist_rom_update_sheet_title, composer), null, null,
                    ComposableLambdas.composableLambda(-1476333603, new VmComposableLambda(16, homeJaltaLorUiState), composer), composer, 3072, 6);

            // The weight must be positive; with the fixed 1.0 the requirementFailed call is not
            // reached.
            if (!(1.0F > 0.0)) {
                Checks.requirementFailed("invalid weight; must be greater than zero");
            }
            // A weight of 1 gives the list column the outer column's remaining height, and
            // fill=false leaves it free to be smaller.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, false);
            composer.startReplaceableGroup(1044514082);
            boolean rememberedValue8 = composer.changed(itemFadeTracker);
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue8 || rememberedValue9 == empty) {
                // The list's positioning callback (MultiCaseFunction kind 9) is rebuilt only when
                // the tracker changes.
                rememberedValue9 = new MultiCaseFunction(9, itemFadeTracker);
                composer.updateRememberedValue(rememberedValue9);
            }
            Function1 onListClick = (Function1) rememberedValue9;
            composer.endGroup(false);
            // Modifier order is weight, then the positioning callback, then indicatedClickable on
            // the shared interaction source.
            Modifier u151 = BackgroundModifiers.indicatedClickable(OnGloballyPositionedModifierKt.onGloballyPositioned(weightModifier, onListClick), interactionSource, true);

            // The list column reuses the Top/Start arrangement and the node setters fetched for
            // the outer column.
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.Column(top, start, composer, 0);
            int staticLocalValue6 = Long.hashCode(composer.getCompositeKeyHash());
            CompositionLocalMap staticLocalValue7 = composer.currentCompositionLocalMap();
            Modifier staticLocalValue8 = ComposedModifierKt.materializeModifier(composer, u151);
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(staticLocalValue555);
            } else {
                composer.useNode();
            }
            Composables.set(columnMeasurePolicy2, composer, setMeasurePolicy);
            Composables.set(staticLocalValue7, composer, setCompositionLocalMap);
            Composables.set(staticLocalValue6, composer, setCompositeKeyHash);
            Composables.init(composer, reapply);
            Composables.set(staticLocalValue8, composer, setModifier);
            // The settings group is padded by smallSpacing (6).
            Modifier u152 = PaddingModifiers.padding(companion, 0.0f, smallSpacing, 0.0f, 0.0f, 13);
            // The group content receives the state, the remembered texts, the shared tracker and
            // the event callback.
            ComposableLambda composableLambda = ComposableLambdas.composableLambda(-1671901709, new SolvoZaContent(homeJaltaLorUiState, romRowTexts, itemFadeTracker, function1, 13), composer);

            MineUiKt.SettingsGroup(u152, composableLambda, composer, 54, 0);

            // Closes the list column node.
            composer.endGroup(true);

            composer.startReplaceableGroup(1044539732);
            Iterable rows = (Iterable) homeJaltaLorUiState.getVms();
            // The "later" button is shown only while at least one row is not completed
            laterButton:
            {
                // With rows [completed, completed] the loop runs out and breaks, so no button is
                // drawn. With [completed, pending] it stops at the pending row and the button is
                // drawn. An empty collection skips both.
                if (!(rows instanceof Collection) || !((Collection) rows).isEmpty()) {
                    Iterator iterator = rows.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break laterButton;
                        }
                    } while (((JaltaLorRow) iterator.next()).getCompleted());

                    Modifier laterArea = SizeModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0f), StatusDefaults.defaultSpacing, 0.0f, 2);
                    composer.startReplaceableGroup(1044547631);
                    // onLater (ActionCallback kind 22) is rebuilt when function1's slot reads 32,
                    // meaning changed.
                    boolean cachedValue1022 = (i5 & 112) == 32;
                    Object rememberedValue10 = composer.rememberedValue();
                    if (cachedValue1022 || rememberedValue10 == empty) {
                        rememberedValue10 = new ActionCallback(22, function1);
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    Function0 onLater = (Function0) rememberedValue10;
                    composer.endGroup(false);

                    Modifier u16 = BackgroundModifiers.clickable(laterArea, false, null, null, onLater, 15);

                    composer.startReplaceableGroup(1044549824);
                    Object cachedValue49444 = composer.rememberedValue();
                    if (cachedValue49444 == empty) {
                        // The semantics block has no keys, so it is built once and kept for the
                        // life of this slot.
                        cachedValue49444 = new SemanticsLambda(11);
                        composer.updateRememberedValue(cachedValue49444);
                    }
                    Function1 semanticsProperties = (Function1) cachedValue49444;
                    composer.endGroup(false);

                    // The tag "rom-sheet.later" sits outside the semantics and click modifiers.
                    Modifier u17 = TestTagKt.testTag(SemanticsModifierKt.semantics(u16, false, semanticsProperties), "rom-sheet.later");

                    // A box centers the label within the full-width, padded area.
                    MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int staticLocalValue9 = Long.hashCode(composer.getCompositeKeyHash());
                    CompositionLocalMap staticLocalValue10 = composer.currentCompositionLocalMap();
                    Modifier staticLocalValue11 = ComposedModifierKt.materializeModifier(composer, u17);
                    Function0 boxConstructor = ComposeNodeSetters.constructor;

                    composer.startNode();
                    if (composer.inserting()) {
                        composer.createNode(boxConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composables.set(boxMeasurePolicy, composer, ComposeNodeSetters.setMeasurePolicy);
                    Composables.set(staticLocalValue10, composer, ComposeNodeSetters.setCompositionLocalMap);
                    Composables.set(staticLocalValue9, composer, ComposeNodeSetters.setCompositeKeyHash);
                    Composables.init(composer, ComposeNodeSetters.reapply);
                    Composables.set(staticLocalValue11, composer, ComposeNodeSetters.setModifier);

                    String labelLater = UiHelpers.getStringResEnglish(R.string.feature_vmlist_rom_update_later, composer);

                    // The Tooltip style is used with a bold font weight.
                    TextStyle laterStyle = app.semantics.TextStyle.of(TextStyles.Tooltip, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0L, 0L, null, null, 16777211);
                    TextComposables.Text(
                            labelLater,
                            null,
                            StatusColors.statusPalette(composer).getTextColor(),
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            laterStyle,
                            composer,
                            0,
                            0,
                            131066
                    );

                    // Closes the "later" box node.
                    composer.endGroup(true);
                }
            }
            // Closes group 1044539732, then the outer column node.
            composer.endGroup(false);
            composer.endGroup(true);
        }

        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // ParamLambda re-runs the screen with the state, the wrapped callback, z and the
            // original flags.
            recomposeScope.setUpdateBlock(new ParamLambda(homeJaltaLorUiState, ya.c_2.of(function1), z, i));
        }
    }

    /**
     * Draws the sheet and the confirmation dialog; each depends on its own field of the UI state.
     */
    public static final void JaltaLorContent(HomeJaltaLorUiState homeJaltaLorUiState, Function1 function1, Composer composer, int i) {
        composer.startRestartGroup(2080327105);
        int i2;
        // Slots 0 and 1 are checked only when the caller left them empty in i.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(homeJaltaLorUiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = (i & 48) == 0 ? i2 | (composer.changedInstance(function1) ? 32 : 16) : i2;
        if ((i3 & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-280046765);
            Object empty = ComposerEmpty.EMPTY;
            // The sheet is composed only while getSheetOpen is true. Its dismiss handler is
            // ActionCallback kind 19, rebuilt when function1 reads changed.
            if (homeJaltaLorUiState.getSheetOpen()) {
                composer.startReplaceableGroup(-280044713);
                boolean z = (i3 & 112) == 32;
                Object rememberedValue = composer.rememberedValue();
                if (z || rememberedValue == empty) {
                    rememberedValue = new ActionCallback(19, function1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onDismiss = (Function0) rememberedValue;
                composer.endGroup(false);
                Modifier modifier2s = TestTagKt.testTag(Modifier.Companion, "rom-sheet");
                // The sheet is tagged "rom-sheet", and its content lambda gets the state and the
                // callback.
                SheetDefaults.ModalSheet(onDismiss, modifier2s, true, null, ComposableLambdas.composableLambda(-1843881344, new ComposeContentLambda(homeJaltaLorUiState, 19, function1), composer), composer, 25008, 8);
            }
            composer.endGroup(false);
            VmJaltaLor vmJaltaLor = homeJaltaLorUiState.getConfirming();
            // This check does not depend on the sheet branch, so the sheet and the dialog can both
            // be composed in one pass.
            if (vmJaltaLor != null) {
                VmInstance vmInstance = vmJaltaLor.getInstance();
                String displayName = VmLabelsKt.vmDisplayName(vmInstance, (v0.f0_2) composer);
                RomCatalogEntry target = vmJaltaLor.getTarget();
                int romVersion = target.getRomVersion();
                Long sizeBytes = target.getSizeBytes();
                boolean shutDownFirst;
                // shutDownFirst is true only when the VM's status maps to SHUT_DOWN_AND_UPGRADE;
                // any other upgrade state gives false.
                if (VmHelpersKt.toUpgradeState(vmInstance.getStatus()) == UpgradeMode.SHUT_DOWN_AND_UPGRADE) {
                    shutDownFirst = true;
                } else {
                    shutDownFirst = false;
                }
                composer.startReplaceableGroup(1940633882);
                // Both dialog callbacks are rebuilt when function1's slot reads 32.
                int i5 = i3 & 112;
                boolean rememberedValue26 = i5 == 32;
                Object rememberedValue29 = composer.rememberedValue();
                if (rememberedValue26 || rememberedValue29 == empty) {
                    rememberedValue29 = new ActionCallback(20, function1);
                    composer.updateRememberedValue(rememberedValue29);
                }
                Function0 function0 = (Function0) rememberedValue29;
                composer.endGroup(false);
                composer.startReplaceableGroup(1940636186);
                boolean z2 = i5 == 32;
                Object rememberedValue3 = composer.rememberedValue();
                if (z2 || rememberedValue3 == empty) {
                    rememberedValue3 = new ActionCallback(21, function1);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 function02 = (Function0) rememberedValue3;
                composer.endGroup(false);

                // The dialog gets the name, ROM version, size and shutdown flag, then callbacks
                // kind 20 and 21 in that order; 0 forwards no parameter flags.
                collection.StringResources.jaltaLorDialog(
                        displayName,
                        romVersion,
                        sizeBytes,
                        shutDownFirst,
                        function0,
                        function02,
                        composer,
                        0
                );
            }
        }
        RecomposeScope invalidation = composer.endRestartGroup();
        if (invalidation != null) {
            // LambdaWrapper kind 22 re-runs this composable with the same state, callback and
            // flags.
            invalidation.setUpdateBlock(new LambdaWrapper(homeJaltaLorUiState, function1, i, 22));
        }
    }

}
