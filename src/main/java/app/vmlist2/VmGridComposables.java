/*
 * Composables for the VM grid's empty screen and its pieces. EmptyState emits a centred column: a
 * spacer, the stacked card art from VmGridHeader, a title and a description, an action area built
 * from SolvoZaContent kind 11, and a closing gap. PromptCard and GridSection are card builders,
 * the second delegating to SectionCard. Most functions open a restart group and fold per-argument
 * change checks into flags. They skip their body when those flags show nothing changed and the
 * composer allows skipping, and store a restart lambda in updateScope when the group closes.
 */
package app.vmlist2;

import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.RotateKt;
import app.boot.SolvoZaContent;
import app.activation2.SolvoZaContent2;
import app.dispatch.GridCardFrameRestart;
import app.runtime2.Composer;
import app.runtime2.Composables;
import app.runtime2.CompositionLocalMap;
import app.runtime2.RecomposeScope;
import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;
import app.style.Dimens2;
import app.style.ShadowModifiers;
import app.style.StatusColors;
import app.style.TextStyles;
import app.vmos.ui.UiHelpers;
import app.belvizo.DialogStepLambda;
import activation.ui.SwitchLambda;
import app.insets.Arrangements;
import app.insets.BoxLayout;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.PaddingModifiers;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.insets.SizeModifiers;
import androidx.compose.ui.text.TextStyle;
import com.galtator.gcb.R;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import l1.ModifierCompanion;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.backup.RestartAction;
import ui.clickable.BackgroundModifiers;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.painter.Painter;
import e0.ColorOverlay;
import androidx.compose.foundation.shape.RoundedCornerShape;
import s0.TextComposables;
import h3.k_2;
import za.Intrinsics;

import java.util.List;

public abstract class VmGridComposables {
    /**
     * Sizes used by the composables below, mostly in dp. cardRadius (52) and cardInset (88) are a
     * frame's width and height. textGap (9) is the corner radius of frames and front card, and
     * scaleFactor (1.5) is the border width.
     */
    public static final float cardInset = 88;
    public static final float cardRadius = 52;
    public static final float cardSize = 112;
    public static final float cardSizeWide = 104;
    public static final float dividerWidth = 1;
    public static final float gapCompact = 5;
    public static final float gapMedium = 14;
    public static final float gapNarrow = 4;
    public static final float gapRegular = 22;
    public static final float gapSmall = 34;
    public static final float gapTiny = 30;
    public static final float gapWide = 12;
    /**
     * Same value as gapWide (12). PromptCard passes both together.
     */
    public static final float gapWideAlias = gapWide;
    public static final float iconPadding = 6;
    public static final float iconSize = 56;
    public static final float iconSizeLarge = 96;
    public static final float labelGap = 16;
    public static final float scaleFactor = 1.5f;
    public static final float strokeWidth = 2;
    public static final float textGap = 9;

    /**
     * The restart lambda's name (app.belvizo.DialogStepLambda kind 1) for DeviceInfoComposablesKt.SectionCard, whose
     * restart it is; the slots go over in their names.
     */
    public static final void GridSection(String title, Modifier modifier, boolean custom, kotlin.jvm.functions.Function2 footer, kotlin.jvm.functions.Function2 header,
            androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        // Each optional slot is wrapped only when present, so a null footer, header or content
        // reaches SectionCard as null. The composer goes through v0.f0_2.w, and changed and
        // defaults pass on unchanged.
        app.device.ui.DeviceInfoComposablesKt.SectionCard(title, modifier, custom, footer == null ? null : ya.e_2.of(footer),
                header == null ? null : ya.e_2.of(header), content == null ? null : f1.g_2.of(content), v0.f0_2.w(composer), changed, defaults);
    }

    public static final void PromptCard(Painter painter, String title, String description, Function0 onClick, boolean enabled, Modifier modifier, Composer composer, int changed, int defaults) {
        // Every path, skipped or not, ends at the endRestartGroup below, which closes this group.
        composer.startRestartGroup(-1398583933);
        // Each argument gets a three-bit slot: painter 2/4, title 16/32, description 128/256,
        // onClick 1024/2048. The larger value is used when the composer reports a change, and the
        // caller's changed bits are or-ed in.
        int flags = (composer.changed(painter) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16) | (composer.changed(description) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Bit 0x10 of defaults means enabled was omitted, and its slot is then filled with 0x6000.
        // Otherwise, if the caller left enabled's slot empty, enabled is compared: 16384 when
        // changed, 8192 when not.
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= composer.changed(enabled) ? 16384 : 8192;
        }
        // The body is skipped only when the masked flags equal 74898 (0x12492) and the composer is
        // skipping. Example: four unchanged values give 2+16+128+1024 = 1170, and a defaulted
        // enabled adds 8192. The caller's changed must supply 0x10000 for modifier's slot, because
        // modifier is never compared here.
        if ((0x12493 & flags) == 74898 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied after the skip check, so it is only needed when the body
            // runs.
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The card's content lambda captures painter, title and description. The
            // composableLambda key stays fixed so the same lambda is found again on recomposition.
            ComposableLambda content = ComposableLambdas.composableLambda(-1666608519, new SolvoZaContent2(painter, title, description, 22), composer);
            // The flags are remapped for the callee's argument order. flags >> 9 & 0x70 moves
            // enabled's slot from bits 13 to 15 down to 4 to 6, and flags >> 3 & 0x380 moves
            // onClick's slot from 10 to 12 down to 7 to 9.
            io.sentry.config.a_2.r(modifier, enabled, onClick, false, 0L, gapWide, gapWideAlias, 0.0f, content, composer,
                    flags >> 9 & 0x70 | 0x61b0006 | flags >> 3 & 0x380, 152);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda receives the arguments with enabled after defaulting, plus the
            // caller's own changed and defaults rather than the computed flags.
            recomposeScopeEndRestartGroup.updateScope = new DialogStepLambda(painter, title, description, onClick, enabled, modifier, changed, defaults);
        }
    }

    public static final void EmptyState(Function0 onAction, Function0 onDownloadRom, Function0 onImportRom, Function0 onRestoreFromBackup, Modifier modifier, Composer composer, int changed) {
        // onAction is not checked here, as it can be null (see the note at the action area below).
        Intrinsics.checkNotNullParameter(onDownloadRom, "onDownloadRom");
        Intrinsics.checkNotNullParameter(onImportRom, "onImportRom");
        Intrinsics.checkNotNullParameter(onRestoreFromBackup, "onRestoreFromBackup");
        composer.startRestartGroup(1679523349);
        // The four callbacks are compared by instance into slots 2/4, 16/32, 128/256 and
        // 1024/2048. Skipping needs 9362 (0x2492). All four unchanged give 1170, so the remaining
        // 0x2000 bit must come from the caller's changed, since modifier is never compared.
        if (((changed | (composer.changedInstance(onAction) ? 4 : 2) | (composer.changedInstance(onDownloadRom) ? 32 : 16) | (composer.changedInstance(onImportRom) ? 256 : 128) | (composer.changedInstance(onRestoreFromBackup) ? 2048 : 1024)) & 0x2493) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier2ClickableNoIndication = BackgroundModifiers.clickableNoIndication(modifier, BackgroundModifiers.rememberRipple(composer), true);
            Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The column arranges children from the top and centres them horizontally. It becomes
            // the layout of the node emitted just below.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, centerHorizontally, composer, 48);
            // Key hash, composition locals and the materialized modifier are read before startNode
            // and written onto the node after it.
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocals = composer.getCompositionLocals();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier2ClickableNoIndication);
            ComposeUiNode.Companion.getConstructor().getClass();
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition (inserting) a node is created from the UI node constructor, and
            // later compositions reuse the existing one. Everything emitted until endGroup(true)
            // becomes a child of this column.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composables.setNodeValue(columnMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Composables.setNodeValue(compositionLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Composables.setNodeValue(Integer.valueOf(compoundKeyHash), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Composables.initNode(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Composables.setNodeValue(materializedModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // changed 6 fills f's slot, so GridSpacer does not compare f itself. Since 6 & 3 is 2,
            // the spacer skips whenever the composer is skipping.
            GridSpacer(gapTiny, composer, 6);
            // With 0, the header skips whenever the composer is skipping.
            VmGridHeader(0, composer);
            String stringRes = UiHelpers.getStringRes(R.string.feature_vmlist_empty_title, composer);
            Modifier modifier2 = ModifierCompanion.INSTANCE;
            // Mask 13 (0b1101) leaves the first, third and fourth values at their defaults, so
            // only the second, gapMedium (14), is applied.
            Modifier titleModifier = PaddingModifiers.padding(modifier2, 0.0f, gapMedium, 0.0f, 0.0f, 13);
            TextStyle headline = TextStyles.Headline;
            TextComposables.Text(stringRes, titleModifier, StatusColors.statusPalette(composer).titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, headline, composer, 48, 0, 131064);
            String stringRes2 = UiHelpers.getStringRes(R.string.feature_vmlist_empty_desc, composer);
            float f = gapSmall;
            // Mask 8 (0b1000) defaults only the fourth value. The first three are applied: 34, 5,
            // 34.
            Modifier descModifier = PaddingModifiers.padding(modifier2, f, gapCompact, f, 0.0f, 8);
            TextStyle tooltip = TextStyles.Tooltip;
            TextComposables.Text(stringRes2, descModifier, StatusColors.statusPalette(composer).descColor, null, 0L, 0L, new k_2(3), 0L, 0, false, 0, 0, tooltip, composer, 0, 0, 130040);
            // A gap of 4 + 22 = 26 before the action area.
            GridSpacer(gapNarrow + gapRegular, composer, 6);
            // The casts pick SolvoZaContent's (second, third, first, fourth) form, which kind 11 reads: the embedded
            // card is onAction (null without a bundled image), download onDownloadRom, local onImportRom.
            io.sentry.config.a_2.q(null,
                    ComposableLambdas.composableLambda(1028398508, new SolvoZaContent((ya.a_2) onAction, (ya.a_2) onDownloadRom, onImportRom, onRestoreFromBackup, 11), composer),
                    composer, 48, 1);
            // changed 0 makes GridSpacer compare sectionGap itself on each composition.
            GridSpacer(Dimens2.sectionGap, composer, 0);
            // Closes the column node opened by startNode above. It must come after all children
            // and before endRestartGroup.
            composer.endGroup(true);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // SwitchLambda receives the five arguments and the caller's changed, not the computed
            // flags.
            recomposeScopeEndRestartGroup.updateScope = new SwitchLambda(onAction, onDownloadRom, onImportRom, onRestoreFromBackup, modifier, changed);
        }
    }

    public static final void GridCardFrame(Modifier modifier2, long color, Composer composer, int changed) {
        composer.startRestartGroup(-771159261);
        // The caller's changed must supply bits 4 and 7. VmGridHeader passes 432 (0x1B0), whose
        // masked part is 0x090. With modifier unchanged (2) and color unchanged (1024) the total
        // is 1170, so the frame then skips.
        if ((((composer.changed(modifier2) ? 4 : 2) | changed | (composer.changed(color) ? 2048 : 1024)) & 0x493) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The frame is 52 wide and 88 tall.
            Modifier sized = SizeModifiers.height(SizeModifiers.width(modifier2, cardRadius), cardInset);
            long containerColor = StatusColors.statusPalette(composer).containerColor;
            float radius = textGap;
            // The container colour is filled first and a 1.5-wide border in color is drawn over
            // it, both using corner radius 9.
            BoxLayout.Box(BackgroundModifiers.border(BackgroundModifiers.background(sized, containerColor, ColorOverlay.roundedShape(radius)), scaleFactor, color, ColorOverlay.roundedShape(radius)), composer, 0);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda gets the modifier, color and caller's changed.
            recomposeScopeEndRestartGroup.updateScope = new GridCardFrameRestart(modifier2, color, changed);
        }
    }

    public static final void GridSpacer(float f, Composer composer, int changed) {
        int flags;
        composer.startRestartGroup(1444650193);
        // When the caller's changed leaves f's slot (the bits of 6) empty, the composer compares
        // f: 4 if changed, 2 if not. Otherwise the caller's bits are used as they are.
        if ((changed & 6) == 0) {
            flags = (composer.changed(f) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Skips only when f's slot reads 2 (unchanged) and bit 1 is clear. A restart passes
        // changed | 1, which sets that bit and forces the body to run.
        if ((flags & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // An empty box only f tall, with no width set.
            BoxLayout.Box(SizeModifiers.height(ModifierCompanion.INSTANCE, f), composer, 0);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // CardWidthAction calls GridSpacer again with f and changed | 1.
            recomposeScopeEndRestartGroup.updateScope = new CardWidthAction(changed, f);
        }
    }

    public static final void VmGridHeader(int changed, Composer composer) {
        composer.startRestartGroup(1138096167);
        // Any nonzero changed forces the body to run.
        if (changed == 0 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            float width = cardSize;
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // The outer box is 112 wide and 104 tall and places children from top-start unless
            // they align themselves.
            Modifier modifier2Height = SizeModifiers.height(SizeModifiers.width(modifierCompanion, width), cardSizeWide);
            MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocals = composer.getCompositionLocals();
            Modifier modifier2MaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifier2Height);
            ComposeUiNode.Companion.getConstructor().getClass();
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            Composables.setNodeValue(boxMeasurePolicy, composer, nodeSetter);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Composables.setNodeValue(compositionLocals, composer, nodeSetter2);
            Integer numValueOf = Integer.valueOf(compoundKeyHash);
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Composables.setNodeValue(numValueOf, composer, nodeSetter3);
            Function1 initializer = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Composables.initNode(composer, initializer);
            Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            Composables.setNodeValue(modifier2MaterializeModifier, composer, nodeSetter4);
            Alignment center = Alignment.Companion.getCenter();
            BoxScopeInstance scopeSingleton = BoxScopeInstance.INSTANCE;
            // A centred modifier; only the first back frame uses it.
            Modifier centered = scopeSingleton.align(modifierCompanion, center);
            float offsetY = 0;
            float offsetX = iconPadding;
            // Two tilted, faded frames behind the front card
            GridCardFrame(AlphaKt.alpha(RotateKt.rotate(PaddingModifiers.offset(centered, offsetX, offsetY), -8.0f), 0.55f), StatusColors.statusPalette(composer).iconTint, composer, 432);
            // The first back frame sits at the centre, shifted right 6 and turned -8 degrees. This
            // one sits at centre-start, shifted left 6 and turned +8. Both are at 55% alpha and
            // tinted iconTint. Flags 432 let each one skip when its modifier and colour are
            // unchanged.
            GridCardFrame(AlphaKt.alpha(RotateKt.rotate(PaddingModifiers.offset(scopeSingleton.align(modifierCompanion, Alignment.Companion.getCenterStart()), -offsetX, offsetY), 8.0f), 0.55f), StatusColors.statusPalette(composer).iconTint, composer, 432);
            Alignment bottomStart = Alignment.Companion.getBottomStart();
            // The front card is 56 wide and 96 tall at the bottom-start corner.
            Modifier modifier2Height2 = SizeModifiers.height(SizeModifiers.width(scopeSingleton.align(modifierCompanion, bottomStart), iconSize), iconSizeLarge);
            List shadowLayers = ShadowModifiers.shadowTokens(composer).shadowLayers;
            float radius = textGap;
            // Shadow layers are applied before the background, so the shadow uses the same rounded
            // shape as the fill, with radius 9. The border in the divider colour is added next.
            Modifier modifier2Background = BackgroundModifiers.background(ShadowModifiers.applyShadowLayers(modifier2Height2, shadowLayers, ColorOverlay.roundedShape(radius)), StatusColors.statusPalette(composer).containerColor, ColorOverlay.roundedShape(radius));
            long dividerColor = StatusColors.statusPalette(composer).dividerColor;
            RoundedCornerShape shape = ColorOverlay.roundedShape(radius);
            Modifier modifier2Border = BackgroundModifiers.border(modifier2Background, scaleFactor, dividerColor, shape);
            // The front card is its own box node holding the bars. It reuses the node factory and
            // the four node setters fetched for the outer box.
            MeasurePolicy boxMeasurePolicy2 = BoxLayout.boxMeasurePolicy(bottomStart, false);
            int compoundKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocals2 = composer.getCompositionLocals();
            Modifier modifier2MaterializeModifier2 = ComposedModifierKt.materializeModifier(composer, modifier2Border);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composables.setNodeValue(boxMeasurePolicy2, composer, nodeSetter);
            Composables.setNodeValue(compositionLocals2, composer, nodeSetter2);
            org.bouncycastle.jcajce.provider.digest.a_2.u(compoundKeyHash2, composer, nodeSetter3, composer, initializer);
            Composables.setNodeValue(modifier2MaterializeModifier2, composer, nodeSetter4);
            float barLength = labelGap;
            float barThickness = strokeWidth;
            // The first bar is 16 by 2, the second 2 by 16, both with corner radius 1 in the
            // divider colour.
            Modifier modifier2Size = SizeModifiers.size(modifierCompanion, barLength, barThickness);
            long barColor = StatusColors.statusPalette(composer).dividerColor;
            float barRadius = dividerWidth;
            // Horizontal and vertical bar forming a plus sign
            BoxLayout.Box(BackgroundModifiers.background(modifier2Size, barColor, ColorOverlay.roundedShape(barRadius)), composer, 0);
            BoxLayout.Box(BackgroundModifiers.background(SizeModifiers.size(modifierCompanion, barThickness, barLength), StatusColors.statusPalette(composer).dividerColor, ColorOverlay.roundedShape(barRadius)), composer, 0);
            // The first endGroup closes the front card's node and the second closes the outer box.
            // Dropping or reordering one would put later nodes under the wrong parent.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // RestartAction, kind 21, gets the caller's changed.
            recomposeScopeEndRestartGroup.updateScope = new RestartAction(changed, 21);
        }
    }
}
