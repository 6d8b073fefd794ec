/*
 * Compose UI pieces for one VM card in a list: the card surface, its top-start status badge, a
 * progress or status overlay, a corner action button and a drag handle. VmItem, reached directly
 * or through vmCard, resolves defaulted arguments and picks which backup state counts as progress.
 * It then builds the card's action, click and long-click handlers, shape and shadows, and passes
 * all of this as a VmCardContent lambda to VmSurface. VmStatusRow draws a job's progress veil and
 * VmDetails draws a failure or the VM's own state; both pick REGULAR_VEIL or COMPACT_VEIL by card
 * size and draw their badge through StatusIcon. Every function follows the same composer order:
 * open a restart group, skip when its change mask says nothing changed, emit each node by starting
 * it, creating or reusing it, then setting measure policy, locals, key hash and modifier, and
 * finally register a restart block with the same arguments.
 */
package app.vmlist2;

import app.animation.AnimationHelpers;
import app.animation.FloatAnimation;
import app.gartemex.BootStage;
import app.gartemex.VmBootScreen;
import app.core.IconFactory;
import app.core.ui.ComposeUtils;
import app.draw.ClipModifier;
import app.feedback.FeedbackLambda;
import app.floatwindow.ActionRunner;
import androidx.compose.ui.text.font.FontWeight;
import app.font.TextAlignment;
import util.format.SizeAndDurationFormat;
import app.foundation.FoundationModifiers;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.graphics.ColorModifiers;
import app.graphics.ColorUtils;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import app.helpers.CommonUtils;
import app.home.screen.AppUtils;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.insets.Arrangements;
import app.insets.BoxLayout;
import app.insets.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import app.insets.PaddingModifiers;
import app.insets.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import app.insets.SizeModifiers;
import app.internal.UiHelpersKt;
import app.ipc.VmHelpersKt;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.material.IconPainter;
import app.material.TextComposables;
import androidx.compose.ui.Alignment;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierComposer;
import androidx.compose.ui.Alignment.Vertical;
import app.motion.Easings;
import app.node.ComposeNodeSetters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.platform.ModifierTags;
import app.progress.Spinners;
import app.jaltalor.VmUpgradeTarget;
import app.runtime.ComposableLambdas;
import androidx.compose.runtime.State;
import app.runtime2.ComposeUpdater;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty2;
import app.runtime2.CompositionLocalMap;
import app.runtime2.RecomposeScope;
import app.runtime2.VmStateLambda;
import app.semantics.SemanticsModifiers;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.shape.RoundedShapes;
import kotlin.text.StringsKt;
import app.style.Corners;
import app.style.Dimens;
import app.style.ShadowModifiers;
import app.style.Spacing;
import app.style.StatusColors;
import app.style.StatusPalette;
import app.style.StatusPalettes;
import app.style.TextStyles;
import app.style.TouchTargets;
import app.tasks2.LambdaDispatcher;
import androidx.compose.ui.text.TextStyle;
import h3.k_2;
import app.ui.ActionLambda;
import app.units.TextUnits;
import app.util.ProgressKt;
import app.vm.model.BackupState;
import app.vm.model.Failed;
import app.vm.model.InstallPhase;
import app.vm.model.RomSummary;
import app.vm.model.RunningProgress;
import app.vm.model.ErrorInfo;
import app.vm.model.VmDisplayConfig;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vm.setup.ScaleMode;
import app.vmbadge.BadgeRestartLambda;
import app.vmlist.VmJobKind;
import app.vmos.ui.UiHelpers;
import app.solvoza.util.VmUtils;
import com.galtator.gcb.R;
import com.galtator.plus.core.model.VmFailure;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import com.galtator.plus.core.vmsdk.internal.VmSurface;
import id.HashMixer;
import java.util.List;

/**
 * Stateless holder of layout constants, text styles and composable functions; every member is
 * static, so it is never instantiated.
 */
public abstract class VmListStyles {

    /**
     * Sizes below are plain floats handed to SizeModifiers, PaddingModifiers and RoundedShapes;
     * several constants alias others, so changing one of those also moves each alias.
     */
    public static final float DRAG_HANDLE_PADDING = 8;
    public static final float DRAG_HANDLE_SIZE = 24;
    public static final float DRAG_HANDLE_CORNER = 6;
    public static final float DRAG_ICON_SIZE = 14;
    public static final float MICRO_ACTION_SIZE = 21;
    /**
     * Aliasing keeps a regular-size action button the same size as the drag handle, 24; changing
     * DRAG_HANDLE_SIZE resizes both.
     */
    public static final float ACTION_SIZE = DRAG_HANDLE_SIZE;
    public static final float MICRO_ACTION_ICON_SIZE = 11;
    public static final float ACTION_ICON_SIZE = 12;
    /**
     * VmListItemCard uses the MICRO_* values for CardSize.MICRO and the plain ACTION_* values for
     * every other size, for example 21/11/4 instead of 24/12/5.
     */
    public static final float MICRO_ACTION_OFFSET = 4;
    public static final float ACTION_OFFSET = 5;
    /**
     * Badge spacing values are chained aliases, so BADGE_MARGIN, BADGE_PADDING_START and
     * BADGE_DOT_SIZE all resolve to ACTION_OFFSET, which is 5.
     */
    public static final float BADGE_MARGIN = ACTION_OFFSET;
    public static final float BADGE_PADDING_START = BADGE_MARGIN;
    public static final float BADGE_PADDING_END = DRAG_HANDLE_CORNER;
    public static final float BADGE_PADDING_VERTICAL = 2;
    public static final float BADGE_SPACING = MICRO_ACTION_OFFSET;
    public static final float BADGE_DOT_SIZE = BADGE_PADDING_START;

    /**
     * Used only for the label text inside BootErrorMessage's badge.
     */
    public static final TextStyle BADGE_TEXT_STYLE = app.semantics.TextStyle.create(0L, TextUnits.sp(9), null, null, 0L, 0,
            TextUnits.spDecimal(13.5), null, null, 16646141);

    // Overlay layout used for regular and solo cards
    public static final VeilSpec REGULAR_VEIL = new VeilSpec(BADGE_PADDING_END, 38, 10, 19,
            app.semantics.TextStyle.create(0L, TextUnits.sp(13), new FontWeight(650), null, TextUnits.spDecimal(0.2), 0,
                    TextUnits.spDecimal(19.5), null, null, 16646009),
            true, ACTION_ICON_SIZE, 3);

    // Overlay layout used for micro and compact cards
    public static final VeilSpec COMPACT_VEIL = new VeilSpec(BADGE_DOT_SIZE, 30, DRAG_HANDLE_PADDING, 15,
            app.semantics.TextStyle.create(0L, TextUnits.sp(11), new FontWeight(650), null, TextUnits.spDecimal(0.2), 0,
                    TextUnits.spDecimal(16.5), null, null, 16646009),
            false, BADGE_PADDING_END, 2.5F);

    /**
     * Shared by VmStatusRow's detail line and VmDetails' subtitle, and it is the only style here
     * built with centered alignment.
     */
    public static final TextStyle DETAIL_TEXT_STYLE = app.semantics.TextStyle.create(0L, TextUnits.sp(11), null, TextAlignment.Center,
            0L, 0, TextUnits.spDecimal(16.5), null, null, 16646109);

    /**
     * Draws the reorder handle: a padded, rounded square with a translucent content-color fill, a
     * thin border in the icon tint and a centered drag icon that has the sort-handle string as its
     * description.
     */
    public static final void DragHandle(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1905083014);
        // Skips only when the modifier is unchanged: with changed 0, an unchanged modifier gives 2
        // and 2 & 3 == 2, so it may skip, while a changed one gives 4 and 4 & 3 == 0, so it
        // recomposes.
        if ((((composer.changedRef(modifier) ? 4 : 2) | changed) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Padding is applied before the size, so the 24 square sits inside an 8 margin on each
            // side and the caller's modifier wraps both.
            Modifier modifierB = SizeModifiers.size(PaddingModifiers.padding(modifier, DRAG_HANDLE_PADDING), DRAG_HANDLE_SIZE);
            // Fill and border take different palette colors, content at 40% and iconTint at 30%,
            // but share one corner radius so the border follows the fill's outline.
            long jWithAlpha = ColorUtils.withAlpha(0.4F, StatusColors.statusPalette(composer).content);
            float f2 = DRAG_HANDLE_CORNER;
            Modifier bordered = FoundationModifiers.border(
                    FoundationModifiers.background(modifierB, jWithAlpha, RoundedShapes.rounded(f2)), Dimens.Dimen010,
                    ColorUtils.withAlpha(0.3F, StatusColors.statusPalette(composer).iconTint), RoundedShapes.rounded(f2));
            // The handle's box centers its single child, the icon.
            MeasurePolicy measurePolicy = BoxLayout.measure(Alignments.Center, false);
            // The key hash, current locals and materialized modifier are read before startNode
            // because the setters below attach them to that node.
            int p0Current = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierComposer.materialize(bordered, composer);
            Function0 constructor = ComposeNodeSetters.Constructor;
            composer.startNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only changed values are reapplied.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(measurePolicy, composer, ComposeNodeSetters.SetMeasurePolicy);
            ComposeUpdater.set(compositionLocalMap, composer, ComposeNodeSetters.SetCompositionLocals);
            ComposeUpdater.set(p0Current, composer, ComposeNodeSetters.SetRevision);
            ComposeUpdater.applyKeyHash(composer, ComposeNodeSetters.SetNodeInitializer);
            ComposeUpdater.set(materializedModifier, composer, ComposeNodeSetters.SetModifier);
            composer.startReplaceableGroup(680805010);
            composer.startReplaceableGroup(-265222189);
            // The icon is tinted with the palette's iconTint, the same base color as the border,
            // and sized to DRAG_ICON_SIZE inside the 24 square.
            IconPainter.Icon((androidx.compose.ui.graphics.painter.Painter) IconFactory.iconPainter(R.drawable.core_designsystem_ic_drag, composer, 54, false, false),
                    UiHelpers.getStringRes(R.string.feature_vmlist_sort_handle, composer),
                    SizeModifiers.size(ModifierCompanion.INSTANCE, DRAG_ICON_SIZE),
                    StatusColors.statusPalette(composer).iconTint, composer, 384, 0);
            composer.endGroup(true);
        }
        // A null scope means nothing read here can trigger a later recomposition, so no restart
        // block is stored.
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The block keeps the original modifier and change mask so the scope can redraw the
            // handle with the same inputs.
            recomposeScopeEndRestartGroup.block = new app.ui.DispatchContentLambda(changed, 5, modifier);
        }
    }

    /**
     * Fills its parent with a progress animation in the given color, or with a solid bar when
     * VmListUi yields no animated value.
     */
    public static final void ProgressIndicator(long color, Composer composer, int changed) {
        composer.startRestartGroup(377074126);
        // Only the color is tracked, in the 32/16 slot: an unchanged color gives 16 and 16 & 0x11
        // == 16, so it may skip; a changed one gives 32, masked to 0, so it recomposes.
        if ((((composer.changedLong(color) ? 32 : 16) | changed) & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A null result selects the static branch below; any non-null value feeds the animated
            // container.
            Float progress = VmListUi.indeterminateProgress((v0.f0_2) composer);
            composer.startReplaceableGroup(110299003);
            if (progress == null) {
                // No animated value available: draw a solid bar instead
                BoxLayout.Box(FoundationModifiers.background(SizeModifiers.fillAll, color, ColorModifiers.RectangleShape),
                        composer, 0);
                // This branch returns early, so it closes its own groups and sets its own restart
                // block; the shared tail at the end of the method never runs for it.
                composer.endGroup(false);
                RecomposeScope staticScope = composer.endRestartGroup();
                if (staticScope != null) {
                    staticScope.block = new VmVersionAction(changed, 0, color);
                    return;
                }
                return;
            }
            composer.endGroup(false);
            // The progress value and color are captured in the content lambda that draws inside a
            // full-size container.
            PaddingModifiers.Container(SizeModifiers.fillAll, null,
                    ComposableLambdas.composableLambda(-701941448, new FeedbackLambda(progress, color, 1), composer),
                    composer, 3078, 6);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new VmVersionAction(changed, 1, color);
        }
    }

    /**
     * Shows a highlight that fades out after a VM enters RUNNING, drawn over the whole parent box.
     */
    public static final void AnimatedStateGlow(VmState vmState, Composer composer, int changed) {
        composer.startRestartGroup(-1909977540);
        if ((((composer.changedRef(vmState) ? 4 : 2) | changed) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // With animations turned off the tween length becomes 0 instead of 600, so the glow
            // value goes straight to its target.
            boolean rememberAnimationsEnabled = CommonUtils.rememberAnimationsEnabled(composer);
            VmState vmState2 = VmState.RUNNING;
            // Target is 1 while RUNNING and 0 in any other state, so the value climbs only after
            // the VM starts running.
            State glow = FloatAnimation.animate(vmState == vmState2 ? 1.0F : 0.0F,
                    AnimationHelpers.tween(rememberAnimationsEnabled ? 600 : 0, 2, Easings.Emphasized), "vm-light-up",
                    composer, 3072, 20);
            // Fading highlight shown while the VM lights up after starting
            if (vmState == vmState2 && ((Number) glow.getValue()).floatValue() < 1.0F) {
                Modifier fillModifier = SizeModifiers.fillAll;
                long highlight = StatusColors.statusPalette(composer).highlight;
                // Alpha is 1 minus the animated value: at 0.25 the highlight is drawn at 0.75
                // opacity, and at 1.0 the condition above stops drawing it. When the VM leaves
                // RUNNING nothing is drawn, even while the value animates back toward 0.
                BoxLayout.Box(FoundationModifiers.background(fillModifier,
                        ColorUtils.withAlpha(1.0F - ((Number) glow.getValue()).floatValue(), highlight),
                        ColorModifiers.RectangleShape), composer, 0);
            }
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new VmStateLambda(vmState, changed, 2);
        }
    }

    /**
     * Draws the rounded badge square used by both overlays: a resource image when iconRes is
     * given, otherwise the painter tinted with iconTint.
     */
    public static final void StatusIcon(long containerColor, long iconTint, Painter painter, VeilSpec veilSpec,
            Integer iconRes, Composer composer, int changed, int changed2) {
        composer.startRestartGroup(1740552822);
        int i2 = changed | (composer.changedLong(containerColor) ? 4 : 2) | (composer.changedLong(iconTint) ? 32 : 16)
                | (composer.changedRef(painter) ? 256 : 128) | (composer.changedRef(veilSpec) ? 2048 : 1024);
        // Bit 0x10 of changed2 marks iconRes as defaulted; VmStatusRow passes 16 for this, so it
        // always gets the tinted painter.
        int iconResDefault = changed2 & 0x10;
        Integer global;
        int i3;
        if (iconResDefault != 0) {
            // A defaulted iconRes is given both bits of its slot, 0x6000, so it never counts as
            // changed.
            i3 = i2 | 0x6000;
            global = iconRes;
        } else {
            global = iconRes;
            i3 = i2 | (composer.changedRef(iconRes) ? 16384 : 8192);
        }
        // With all five inputs unchanged the slots give 2 + 16 + 128 + 1024 + 8192 = 9362, so this
        // test passes; a defaulted iconRes gives 0x6000 & 0x2493 == 8192, the same as unchanged.
        if ((i3 & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (iconResDefault != 0) {
                // The default for iconRes is null, so a defaulted call always takes the painter
                // branch below.
                global = null;
            }
            float badgeSize = veilSpec.badgeSize;
            float iconSize = veilSpec.iconSize;
            androidx.compose.ui.Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            // Badge size, fill color and corner radius all come from the caller's VeilSpec, so
            // regular and compact overlays differ only through that spec.
            Modifier modifierB = FoundationModifiers.background(SizeModifiers.size(modifier, badgeSize), containerColor,
                    RoundedShapes.rounded(veilSpec.badgeCorner));
            MeasurePolicy measurePolicy = BoxLayout.measure(Alignments.Center, false);
            int p0Current = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materializedModifierMaterialize = ModifierComposer.materialize(modifierB, composer);
            Function0 constructor = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(measurePolicy, composer, ComposeNodeSetters.SetMeasurePolicy);
            ComposeUpdater.set(locals, composer, ComposeNodeSetters.SetCompositionLocals);
            ComposeUpdater.set(p0Current, composer, ComposeNodeSetters.SetRevision);
            ComposeUpdater.applyKeyHash(composer, ComposeNodeSetters.SetNodeInitializer);
            ComposeUpdater.set(materializedModifierMaterialize, composer, ComposeNodeSetters.SetModifier);
            if (global != null) {
                // Image resource drawn untinted, slightly larger than the vector icon
                composer.startReplaceableGroup(-791273269);
                // The image is drawn 1.35 times the icon size with no tint: for an iconSize of 12
                // it is 16.2, so its own colors show.
                FoundationModifiers.Image(VmComposeUtils.painterResource(global, composer, i3 >> 12 & 0xe),
                        SizeModifiers.size(modifier, iconSize * 1.35F), null, null, 0.0F, composer, 56, 120);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-791007072);
                // Without a resource the painter is drawn at exactly iconSize and tinted with
                // iconTint.
                IconPainter.Icon(painter, null, SizeModifiers.size(modifier, iconSize), iconTint, composer,
                        i3 >> 6 & 0xe | 0x30 | i3 << 6 & 0x1c00, 0);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block stores the resolved iconRes together with the original masks.
            recomposeScopeEndRestartGroup.block = new VmActionLambda(containerColor, iconTint, painter, veilSpec, global,
                    changed, changed2);
        }
    }

    /**
     * Draws a card's small action button: an outer touch-target box, clickable only when the
     * action is enabled, holding a rounded, bordered square with the action's icon.
     */
    public static final void VmListItemCard(VmCardAction action, CardSize cardSize, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(930986441);
        // Three tracked parameters; when all are unchanged the slots give 2 + 16 + 128 = 146,
        // which matches after masking with 0x93.
        if (((changed | (composer.changedRef(action) ? 4 : 2) | (composer.changedRef(cardSize) ? 32 : 16)
                | (composer.changedRef(modifier) ? 256 : 128)) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // MICRO cards use the smaller set of button size, icon size and offset; every other
            // size uses the regular set.
            boolean micro = cardSize == CardSize.MICRO;
            float f_2 = micro ? MICRO_ACTION_SIZE : ACTION_SIZE;
            float f2 = micro ? MICRO_ACTION_ICON_SIZE : ACTION_ICON_SIZE;
            float mode = micro ? MICRO_ACTION_OFFSET : ACTION_OFFSET;
            // The outer box is at least TouchTargets.minimum, so the tap area can be larger than
            // the visible square inside it.
            Modifier intersectionBox = SizeModifiers.size(modifier, TouchTargets.minimum);
            Modifier obj2 = ModifierCompanion.INSTANCE;
            Modifier intersectionBox2 = obj2;
            // A disabled action adds no click handler at all, so taps on the box fall through.
            if (action.enabled) {
                intersectionBox2 = FoundationModifiers.clickable(obj2, false, null, null, action.onClick, 15);
            }
            Modifier intersectionBox3 = intersectionBox.then(intersectionBox2);
            composer.startReplaceableGroup(1824930072);
            // The semantics block is created on first composition and then read back from the slot
            // table, so each recomposition reuses the same instance.
            Object modifier3 = composer.rememberedValue();
            if (modifier3 == ComposerEmpty2.EMPTY) {
                modifier3 = new LambdaDispatcher(21);
                composer.updateRememberedValue(modifier3);
            }
            Function1 semanticsBlock = (Function1) modifier3;
            composer.endGroup(false);
            Modifier intersectionBox4 = SemanticsModifiers.semantics(intersectionBox3, false, semanticsBlock);
            // CenterStart places the visible square at the start edge of the touch box, centered
            // vertically.
            MeasurePolicy measurePolicy = BoxLayout.measure(Alignments.CenterStart, false);
            int p0Current = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
            Modifier materializedModifierMaterialize = ModifierComposer.materialize(intersectionBox4, composer);
            Function0 constructor = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            ComposeUpdater.set(measurePolicy, composer, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeNodeSetters.SetCompositionLocals;
            ComposeUpdater.set(locals2, composer, setCompositionLocals);
            Integer obj = p0Current;
            Function2 setRevision = ComposeNodeSetters.SetRevision;
            ComposeUpdater.set(obj, composer, setRevision);
            Function1 setNodeInitializer = ComposeNodeSetters.SetNodeInitializer;
            ComposeUpdater.applyKeyHash(composer, setNodeInitializer);
            Function2 setModifier = ComposeNodeSetters.SetModifier;
            ComposeUpdater.set(materializedModifierMaterialize, composer, setModifier);
            // The offset pads two sides before the button size is applied, and a dimmed action is
            // drawn at 32% opacity over the whole square.
            Modifier paddingModifier = SizeModifiers.size(
                    PaddingModifiers.paddingWithDefaults(obj2, 0.0F, 0.0F, mode, mode, 3), f_2)
                    .then(action.dimmed ? ClipModifier.alpha(obj2, 0.32F) : obj2);
            // Fill is the palette's containerTint at 86%, the same treatment BootErrorMessage
            // gives its badge; the border color comes from the action itself.
            long jWithAlpha = ColorUtils.withAlpha(0.86F, StatusColors.statusPalette(composer).containerTint);
            float f3 = Corners.badge;
            Modifier borderBox = FoundationModifiers.border(
                    FoundationModifiers.background(paddingModifier, jWithAlpha, RoundedShapes.rounded(f3)),
                    Dimens.Dimen010, action.borderColor, RoundedShapes.rounded(f3));
            MeasurePolicy measurePolicy2 = BoxLayout.measure(Alignments.Center, false);
            int p0Current2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals3 = composer.currentCompositionLocalMap();
            Modifier materializedModifierMaterialize2 = ModifierComposer.materialize(borderBox, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(measurePolicy2, composer, setMeasurePolicy);
            ComposeUpdater.set(locals3, composer, setCompositionLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(p0Current2, composer, setRevision, composer, setNodeInitializer);
            ComposeUpdater.set(materializedModifierMaterialize2, composer, setModifier);
            // The action's label string becomes the icon's content description, and the tint comes
            // from ComposeUtils.getTintColor for this action.
            IconPainter.Icon(action.painter, UiHelpers.getStringRes(action.labelRes, composer), SizeModifiers.size(obj2, f2),
                    ComposeUtils.getTintColor(action, composer), composer, 0, 0);
            // Two node ends close the inner square and then the outer touch box, in that order.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new ActionRunner(changed, 18, action, cardSize, modifier);
        }
    }

    /**
     * Draws the top-start status badge: a pulsing dot in the given palette and a one-line label,
     * either the boot-failed text when z is set or the label for the VM's status.
     */
    public static final void BootErrorMessage(VmInstance vmInstance, StatusPalette statusPalette, boolean z,
            Composer composer, int i2) {
        composer.startRestartGroup(533599861);
        // vmInstance starts in the 32/16 slot, leaving the lowest slot to the incoming mask i2.
        int i3 = i2 | (composer.changedInstance(vmInstance) ? 32 : 16) | (composer.changedRef(statusPalette) ? 256 : 128)
                | (composer.changedBoolean(z) ? 2048 : 1024);
        if ((i3 & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            Alignment topStart = Alignments.TopStart;
            // Aligned with the BoxScope align, so the badge sits at the top start of whatever box
            // contains it, inset by BADGE_MARGIN.
            Modifier background = FoundationModifiers.background(
                    PaddingModifiers.padding(BoxScopeInstance.INSTANCE.align(modifier, topStart), BADGE_MARGIN),
                    ColorUtils.withAlpha(0.86F, StatusColors.statusPalette(composer).containerTint),
                    RoundedShapes.rounded(Corners.badge));
            float f2 = BADGE_PADDING_END;
            float vertical = BADGE_PADDING_VERTICAL;
            // Padding is start 5, vertical 2 and end 6, so the row's content sits slightly
            // off-center horizontally.
            Modifier backgroundModifierPaddingAround = PaddingModifiers.paddingAround(background, BADGE_PADDING_START,
                    vertical, f2, vertical);
            Vertical centerVertically = Alignments.CenterVertically;
            // Dot and text are separated by BADGE_SPACING and centered on the row's vertical axis.
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedByHorizontal(BADGE_SPACING),
                    centerVertically, composer, 54);
            int p0Current = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materializedModifierMaterialize = ModifierComposer.materialize(backgroundModifierPaddingAround,
                    composer);
            Function0 constructor = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(measurePolicy, composer, ComposeNodeSetters.SetMeasurePolicy);
            ComposeUpdater.set(locals, composer, ComposeNodeSetters.SetCompositionLocals);
            ComposeUpdater.set(p0Current, composer, ComposeNodeSetters.SetRevision);
            ComposeUpdater.applyKeyHash(composer, ComposeNodeSetters.SetNodeInitializer);
            ComposeUpdater.set(materializedModifierMaterialize, composer, ComposeNodeSetters.SetModifier);
            // The dot only pulses for an active VM that did not fail to boot
            boolean pulsing = !z && vmInstance.status.isActive();
            int dotFlags = i3 >> 6 & 0xe | 0xc00;
            // The passed palette colors only the dot; the label below always uses the theme
            // palette's badgeText.
            VmUtils.PulsingDot(statusPalette, null, pulsing, BADGE_DOT_SIZE, composer, dotFlags, 2);
            TextComposables.Text(UiHelpers.getStringRes(
                    z ? R.string.feature_vmlist_boot_failed : AppUtils.getStatusLabelRes(vmInstance.status), composer),
                    null, StatusColors.statusPalette(composer).badgeText, null, 0L, 0L, null, 0L, 2, false, 1, 0,
                    BADGE_TEXT_STYLE, composer, 0, 12607872, 110586);
            composer.endGroup(true);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new BadgeRestartLambda(vmInstance, statusPalette, z, i2, 7);
        }
    }

    /**
     * Builds one VM card. Arguments marked in i4 as defaulted are replaced first, then it derives
     * progress, action, status colors, shape, shadows and click handling, and hands everything to
     * a VmSurface.
     */
    public static final void VmItem(VmInstance vmInstance, long elapsedMillis, VmJobKind vmJobKind,
            VmCardCallbacks vmCardCallbacks, Modifier modifier, BackupState backupState, BackupState backupState2,
            CardSize cardSize, boolean showBadge, boolean readOnly, ScaleMode scaleMode, boolean reorderMode,
            boolean dragging, Function3 dragHandle, VmUpgradeTarget vmUpgradeTarget, Composer composer, int i2, int i3,
            int i4) {
        // The VM state is read once and used for the transitional check and the status color
        // below.
        VmState state = vmInstance.status;
        composer.startRestartGroup(443307705);
        int i5;
        // For each parameter, a slot already filled in the incoming mask is trusted; only an empty
        // slot is filled by comparing the value with the one stored last time.
        if ((i2 & 6) == 0) {
            i5 = (composer.changedInstance(vmInstance) ? 4 : 2) | i2;
        } else {
            i5 = i2;
        }
        int bit32 = 32;
        if ((i2 & 0x30) == 0) {
            i5 |= composer.changedLong(elapsedMillis) ? 32 : 16;
        }
        int bit128 = 128;
        if ((i2 & 0x180) == 0) {
            i5 |= composer.changedRef(vmJobKind) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((i2 & 0xc00) == 0) {
            i5 |= composer.changedRef(vmCardCallbacks) ? 2048 : 1024;
        }
        // i4 carries the default flags: 0x10 modifier, 0x20 and 0x40 the two backup states, 0x100
        // showBadge, 0x200 readOnly, 0x400 scaleMode, 0x800 reorderMode, 0x1000 dragging, 0x2000
        // dragHandle and 0x4000 upgrade target.
        int modifierDefault = i4 & 0x10;
        int bit8192 = 8192;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both bits of its slot, here 0x6000, so it is treated as
            // unchanged for skipping.
            i5 |= 0x6000;
        } else if ((i2 & 0x6000) == 0) {
            i5 |= composer.changedRef(modifier) ? 16384 : 8192;
        }
        int backupStateDefault = i4 & 0x20;
        BackupState backupState3;
        if (backupStateDefault != 0) {
            i5 |= 0x30000;
            backupState3 = backupState;
        } else {
            backupState3 = backupState;
            if ((i2 & 0x30000) == 0) {
                i5 |= composer.changedInstance(backupState) ? 131072 : 65536;
            }
        }
        int remoteStateDefault = i4 & 0x40;
        BackupState backupState4;
        if (remoteStateDefault != 0) {
            i5 |= 0x180000;
            backupState4 = backupState2;
        } else {
            backupState4 = backupState2;
            if ((i2 & 0x180000) == 0) {
                i5 |= composer.changedInstance(backupState2) ? 1048576 : 524288;
            }
        }
        if ((i2 & 0xc00000) == 0) {
            i5 |= composer.changedRef(cardSize) ? 8388608 : 4194304;
        }
        int showBadgeDefault = i4 & 0x100;
        if (showBadgeDefault != 0) {
            i5 |= 0x6000000;
        } else if ((i2 & 0x6000000) == 0) {
            i5 |= composer.changedBoolean(showBadge) ? 67108864 : 33554432;
        }
        int readOnlyDefault = i4 & 0x200;
        if (readOnlyDefault != 0) {
            i5 |= 0x30000000;
        } else if ((i2 & 0x30000000) == 0) {
            i5 |= composer.changedBoolean(readOnly) ? 536870912 : 268435456;
        }
        // From scaleMode on, the slots continue in the second mask i3, starting again at the
        // lowest bits.
        int scaleModeDefault = i4 & 0x400;
        int i6;
        if (scaleModeDefault != 0) {
            i6 = i3 | 6;
        } else {
            i6 = i3 | (composer.changedRef(scaleMode) ? 4 : 2);
        }
        int reorderModeDefault = i4 & 0x800;
        if (reorderModeDefault != 0) {
            i6 |= 0x30;
        } else if ((i3 & 0x30) == 0) {
            i6 |= !composer.changedBoolean(reorderMode) ? 16 : bit32;
        }
        int draggingDefault = i4 & 0x1000;
        int i7;
        if (draggingDefault != 0) {
            i7 = i6 | 0x180;
        } else {
            i7 = i6 | (composer.changedBoolean(dragging) ? 256 : bit128);
        }
        int dragHandleDefault = i4 & 0x2000;
        int i8;
        if (dragHandleDefault != 0) {
            i8 = i7 | 0xc00;
        } else {
            i8 = (i3 & 0xc00) == 0 ? i7 | (composer.changedInstance(dragHandle) ? 2048 : bit1024) : i7;
        }
        int upgradeTargetDefault = i4 & 0x4000;
        int i9 = upgradeTargetDefault != 0 ? i8 | 0x6000 : i8 | (composer.changedRef(vmUpgradeTarget) ? 16384 : bit8192);
        Modifier modifier3;
        ScaleMode scaleMode2;
        Function3 invoke;
        VmUpgradeTarget upgradeTarget;
        // Skips only when every slot in both masks reports unchanged and the composer allows
        // skipping.
        if ((i5 & 0x12492493) == 306783378 && (i9 & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            // On skip the incoming values are kept as they are so the restart block below can
            // still be built from them.
            modifier3 = modifier;
            scaleMode2 = scaleMode;
            invoke = dragHandle;
            upgradeTarget = vmUpgradeTarget;
        } else {
            // Defaults: no modifier, both backup states null, badge shown, editable, FIT_CENTER
            // scaling, not reordering or dragging, the veil drag handle, and no upgrade target.
            Modifier modifier2 = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier3 = modifier2;
            } else {
                modifier3 = modifier;
            }
            if (backupStateDefault != 0) {
                backupState3 = null;
            }
            if (remoteStateDefault != 0) {
                backupState4 = null;
            }
            boolean showBadge2 = showBadgeDefault != 0 ? true : showBadge;
            if (readOnlyDefault != 0) {
                readOnly = false;
            }
            if (scaleModeDefault != 0) {
                scaleMode2 = ScaleMode.FIT_CENTER;
            } else {
                scaleMode2 = scaleMode;
            }
            if (reorderModeDefault != 0) {
                reorderMode = false;
            }
            if (draggingDefault != 0) {
                dragging = false;
            }
            Function3 dragHandle2 = dragHandleDefault != 0 ? VeilComposables.veil : dragHandle;
            if (upgradeTargetDefault != 0) {
                upgradeTarget = null;
            } else {
                upgradeTarget = vmUpgradeTarget;
            }
            boolean zE2 = state.isTransitional();
            VmJobKind vmJobKind2 = VmJobKind.DELETING;
            // Job progress is hidden while the VM itself changes state or is being deleted
            BackupState progress;
            // Progress comes from the second backup state when it is non-null, else from the
            // first; both are ignored while the VM is transitional or the job kind is DELETING.
            // For example, a stable VM with both states set shows the second one.
            if (!zE2 && vmJobKind != vmJobKind2) {
                if (backupState4 == null) {
                    progress = backupState3;
                } else {
                    progress = backupState4;
                }
            } else {
                progress = null;
            }
            // True only when the first state is Failed and it was the one chosen, which needs the
            // second state to be null and the VM not transitional or being deleted.
            boolean jobFailed = backupState3 instanceof Failed && progress == backupState3;
            VmCardUpgrade upgrade = ComposeUtils.toStatusUiModel(progress, upgradeTarget);
            // Haptic feedback is read from the composition locals; the long-click handler below
            // captures it.
            HapticFeedback context = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            String str2 = UiHelpers.getStringRes(R.string.feature_vmlist_more, composer);
            // The corner action is built from the chosen progress, whether any job is running,
            // each card callback, the upgrade model and the deleting and job-failed flags.
            VmCardAction vmCardActionCreateActionFor = VmListUi.createActionFor(vmInstance, progress, vmJobKind != null,
                    vmCardCallbacks.onEnter, vmCardCallbacks.onStart, vmCardCallbacks.onRestart,
                    vmCardCallbacks.onStop, vmCardCallbacks.onManage, vmCardCallbacks.onDownload, upgrade,
                    vmCardCallbacks.onRetryDelete, vmJobKind == vmJobKind2, jobFailed, v0.f0_2.w(composer), i5 & 0xe);
            RunningProgress runningProgress;
            // Only a RunningProgress has a phase to estimate from; any other progress passes a
            // null phase to remainingMillis.
            if (progress instanceof RunningProgress) {
                runningProgress = (RunningProgress) progress;
            } else {
                runningProgress = null;
            }
            long jRemainingMillis = VmListUi.remainingMillis(
                    runningProgress != null ? ProgressKt.phaseOf(runningProgress) : null, elapsedMillis, (v0.f0_2) composer,
                    i5 & 0x70);
            StatusPalette statusPaletteStatusColor = VmListUi.statusColor(state, progress, (v0.f0_2) composer);
            boolean z9 = cardSize == CardSize.SOLO;
            VmDisplayConfig totalSize = vmInstance.display;
            float screenWidth = totalSize.width;
            int screenHeight = totalSize.height;
            // Height is clamped to at least 1 before dividing: 1080 by 1920 gives 0.5625, and a
            // height of 0 divides by 1 instead of 0.
            float aspectRatio = screenWidth / (screenHeight < 1 ? 1 : screenHeight);
            // Matching the VM's aspect needs a SOLO card, MATCH_VM scaling and a finite positive
            // ratio; the abs test is false for NaN and infinity, and a non-positive width fails
            // the last test.
            boolean matchVm = z9 && scaleMode2 == ScaleMode.MATCH_VM && Math.abs(aspectRatio) <= Float.MAX_VALUE
                    && aspectRatio > 0.0F;
            float heightPx;
            // This value is used as the card's corner radius and is also handed to the content, so
            // solo and list cards get different rounding.
            if (z9) {
                heightPx = Corners.soloCard;
            } else {
                heightPx = Corners.listCard;
            }
            RoundedCornerShape shape = RoundedShapes.rounded(heightPx);
            Modifier aspectModifier;
            if (matchVm) {
                // The aspect layout is chained after the caller's modifier, so it works within
                // whatever size constraints the caller set.
                aspectModifier = LayoutModifierKt.layout(modifier2, new AspectRatioModifier(aspectRatio));
            } else {
                aspectModifier = modifier2;
            }
            Modifier modifierComposer = modifier3.then(aspectModifier);
            List shadows;
            // Shadows depend on the case: a card being dragged in reorder mode gets the active
            // set, a solo card the inactive set, and any other card the idle set.
            if (reorderMode && dragging) {
                composer.startReplaceableGroup(-809642052);
                shadows = ShadowModifiers.currentShadowTokens((v0.f0_2) composer).activeShadows;
                composer.endGroup(false);
            } else if (z9) {
                composer.startReplaceableGroup(-809640548);
                shadows = ShadowModifiers.currentShadowTokens((v0.f0_2) composer).inactiveShadows;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-809639041);
                shadows = ShadowModifiers.currentShadowTokens((v0.f0_2) composer).idleShadows;
                composer.endGroup(false);
            }
            // Shadow layers are added before the clip in the chain and both use the same rounded
            // shape.
            Modifier modifierClip = ClipModifier.clip(ShadowModifiers.applyShadowLayers(modifierComposer, shadows, shape),
                    shape);
            Modifier clickModifier = modifier2;
            composer.startReplaceableGroup(-809629002);
            // In reorder mode or read-only mode the card gets no click or long-click handling at
            // all.
            if (!reorderMode && !readOnly) {
                // The action is passed to the click handler only when the job failed; otherwise it
                // receives null.
                Function0 function0 = VmListUi.createClickHandler(vmInstance, vmJobKind != null, vmCardCallbacks,
                        vmJobKind == vmJobKind2, jobFailed ? vmCardActionCreateActionFor : null);
                composer.startReplaceableGroup(-809614358);
                // The long-click handler is rebuilt when the haptic instance changes or the
                // callbacks slot reports changed (2048); otherwise the remembered one is reused.
                boolean changedRef = composer.changedInstance(context) | (i5 & 0x1c00) == 2048;
                Object rememberedValue = composer.rememberedValue();
                if (changedRef || rememberedValue == ComposerEmpty2.EMPTY) {
                    rememberedValue = new VmListSelectAction(context, vmCardCallbacks, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onLongClick = (Function0) rememberedValue;
                composer.endGroup(false);
                // The "more" string is passed to combinedClickable together with the remembered
                // long-click handler and the tap handler.
                clickModifier = FoundationModifiers.combinedClickable(modifier2, false, null, str2, onLongClick, function0,
                        231);
            }
            composer.endGroup(false);
            // The tag follows "vm.<id>.enter"; a VM with id 7 gets "vm.7.enter".
            Modifier modifierTag = ModifierTags.tag(modifierClip.then(clickModifier), "vm." + vmInstance.id + ".enter");
            // Every value derived above is packed into one content object that becomes the
            // surface's composable lambda.
            VmCardContent content = new VmCardContent(matchVm, aspectRatio, z9, heightPx, statusPaletteStatusColor,
                    vmInstance, showBadge2, progress, vmCardActionCreateActionFor, jRemainingMillis, cardSize, vmJobKind,
                    vmCardCallbacks, reorderMode, dragging, readOnly, upgrade, jobFailed, dragHandle2);
            // The resolved showBadge and drag handle are written back so the restart block below
            // receives the resolved values rather than the raw arguments.
            showBadge = showBadge2;
            invoke = dragHandle2;
            VmSurface.Surface(modifierTag, null, null, 0.0F, null,
                    ComposableLambdas.composableLambda(2073684750, content, composer), composer, 12582960, 124);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block gets resolved values but the original masks, so default flags in
            // i4 still apply on restart.
            recomposeScopeEndRestartGroup.block = new VmItemRestartLambda(vmInstance, elapsedMillis, vmJobKind,
                    vmCardCallbacks, modifier3, backupState3, backupState4, cardSize, showBadge, readOnly, scaleMode2,
                    reorderMode, dragging, invoke, upgradeTarget, i2, i3, i4);
        }
    }

    /**
     * Draws the veil over a card with a job running: a status icon or boot screen, a title, an
     * optional percentage and detail line, and a bar along the bottom edge.
     */
    public static final void VmStatusRow(int vmId, RunningProgress progress, long elapsedMillis, CardSize cardSize,
            VmCardUpgrade upgrade, Composer composer, int i2, int i3) {
        composer.startRestartGroup(318510246);
        // vmId is always compared, whatever the incoming mask holds in its slot.
        int i5 = (composer.changedInt(vmId) ? 4 : 2) | i2;
        if ((i2 & 0x30) == 0) {
            i5 |= composer.changedInstance(progress) ? 32 : 16;
        }
        int i6 = ((i2 & 0x180) == 0 ? i5 | (composer.changedLong(elapsedMillis) ? 256 : 128) : i5)
                | (composer.changedRef(cardSize) ? 2048 : 1024);
        // Bit 0x10 of i3 marks the upgrade model as defaulted, which resolves it to null.
        int upgradeDefault = i3 & 0x10;
        int i7;
        VmCardUpgrade vmCardUpgrade;
        if (upgradeDefault != 0) {
            i7 = i6 | 0x6000;
            vmCardUpgrade = upgrade;
        } else {
            vmCardUpgrade = upgrade;
            i7 = i6 | (composer.changedRef(upgrade) ? 16384 : 8192);
        }
        if ((i7 & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (upgradeDefault != 0) {
                vmCardUpgrade = null;
            }
            InstallPhase backingField2 = InstallPhase.BOOT;
            InstallPhase phase;
            // A null progress is treated as the BOOT phase, so a card with no progress object is
            // drawn as booting.
            if (progress == null) {
                phase = backingField2;
            } else {
                phase = ProgressKt.phaseOf(progress);
            }
            // Background, accent, container and label colors for the whole veil come from this one
            // phase palette.
            StatusPalette jS = VmListUi.colorForType(phase, (v0.f0_2) composer);
            boolean booting = phase == backingField2;
            // Restore stages are checked separately from the phase; they change the icon and
            // detail text and hide the percentage.
            boolean restoring = progress != null && UiHelpersKt.isStageRestore(progress);
            VeilSpec veilSpec2;
            // MICRO and COMPACT cards use the compact spec; SOLO and any other size use the
            // regular one.
            if (cardSize != CardSize.MICRO && cardSize != CardSize.COMPACT) {
                veilSpec2 = REGULAR_VEIL;
            } else {
                veilSpec2 = COMPACT_VEIL;
            }
            Modifier fillModifier = SizeModifiers.fillAll;
            long backingField4 = jS.background;
            long backingField5 = jS.accent;
            Shape rectangle = ColorModifiers.RectangleShape;
            Modifier background = FoundationModifiers.background(fillModifier, backingField4, rectangle);
            androidx.compose.ui.Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            // Only a booting veil is tagged, as "vm.<id>.boot"; id 3 gives "vm.3.boot".
            Modifier modifierF = background.then(booting ? ModifierTags.tag(modifier, "vm." + vmId + ".boot") : modifier);
            Alignment topStart = Alignments.TopStart;
            MeasurePolicy product = BoxLayout.measure(topStart, false);
            int p0Current = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materializedModifierMaterialize = ModifierComposer.materialize(modifierF, composer);
            Function0 constructor = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            ComposeUpdater.set(product, composer, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeNodeSetters.SetCompositionLocals;
            ComposeUpdater.set(locals, composer, setCompositionLocals);
            Integer keyHash = p0Current;
            Function2 setRevision = ComposeNodeSetters.SetRevision;
            ComposeUpdater.set(keyHash, composer, setRevision);
            Function1 setNodeInitializer = ComposeNodeSetters.SetNodeInitializer;
            ComposeUpdater.applyKeyHash(composer, setNodeInitializer);
            Function2 setModifier = ComposeNodeSetters.SetModifier;
            ComposeUpdater.set(materializedModifierMaterialize, composer, setModifier);
            // Content is a padded column spaced by the spec's spacing and centered horizontally
            // over the full veil.
            Modifier columnModifier = PaddingModifiers.padding(fillModifier, Spacing.cardContent);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedByVertical(veilSpec2.spacing),
                    Alignments.CenterHorizontally, composer, 48);
            int p0Current1 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals1 = composer.currentCompositionLocalMap();
            Modifier materializedColumn = ModifierComposer.materialize(columnModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            ComposeUpdater.set(locals1, composer, setCompositionLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(p0Current1, composer, setRevision, composer, setNodeInitializer);
            ComposeUpdater.set(materializedColumn, composer, setModifier);
            // A booting card shows the loading boot screen in place of the status badge.
            if (booting) {
                composer.startReplaceableGroup(-1089838612);
                VmBootScreen.BootScreen(BootStage.Loading, null, false, v0.f0_2.w(composer), 6, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1089760027);
                Painter statusIcon;
                // Icon priority: an upgrade's kind first, then the restore icon, then one icon per
                // install phase.
                if (vmCardUpgrade != null) {
                    composer.startReplaceableGroup(-1836266310);
                    statusIcon = ComposeUtils.statusIcon(vmCardUpgrade.kind, composer);
                    composer.endGroup(false);
                } else if (restoring) {
                    IconFactory.startIconGroups(-1836264773, -614669236, -265222189, composer);
                    statusIcon = IconFactory.iconPainter(R.drawable.core_designsystem_ic_restore, composer, 54, false, false);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1836263610);
                    composer.startReplaceableGroup(-1427374274);
                    int phaseIndex;
                    if (phase == null) {
                        phaseIndex = -1;
                    } else {
                        // The switch map turns the phase ordinal into the case numbers below; a
                        // null phase uses -1.
                        phaseIndex = SwitchMaps.$SwitchMap$app$vm$model$InstallPhase[phase.ordinal()];
                    }
                    switch (phaseIndex) {
                        case -1:
                            IconFactory.startIconGroups(-1662893920, -952709326, -265222189, composer);
                            statusIcon = IconFactory.iconPainter(R.drawable.core_designsystem_ic_rotate, composer, 54,
                                    false, false);
                            composer.endGroup(false);
                            break;
                        case 1:
                            IconFactory.startIconGroups(-1662899167, -2084978990, -265222189, composer);
                            statusIcon = IconFactory.iconPainter(R.drawable.core_designsystem_ic_dl, composer, 54, false,
                                    false);
                            composer.endGroup(false);
                            break;
                        case 2:
                            IconFactory.startIconGroups(-1662897666, 136048024, -265222189, composer);
                            statusIcon = IconFactory.iconPainter(R.drawable.core_designsystem_ic_check, composer, 54,
                                    false, false);
                            composer.endGroup(false);
                            break;
                        case 3:
                            IconFactory.startIconGroups(-1662896222, -704930134, -265222189, composer);
                            statusIcon = IconFactory.iconPainter(R.drawable.core_designsystem_ic_hdd, composer, 54, false,
                                    false);
                            composer.endGroup(false);
                            break;
                        case 4:
                            IconFactory.startIconGroups(-1662894754, -1916975650, -265222189, composer);
                            statusIcon = IconFactory.iconPainter(R.drawable.core_designsystem_ic_power, composer, 54,
                                    false, false);
                            composer.endGroup(false);
                            break;
                        default:
                            // Any index outside the listed cases reaches the throw statement.
                            throw org.bouncycastle.jcajce.provider.digest.a_2.e(-1662900707, composer, false);
                    }
                    composer.endGroup(false);
                    composer.endGroup(false);
                }
                // changed2 of 16 defaults iconRes, so this badge is always the tinted painter.
                StatusIcon(jS.container, jS.accent, statusIcon, veilSpec2, null, composer, 0, 16);
                composer.endGroup(false);
            }
            String title;
            // A booting title comes from the booting string resource; otherwise the title is the
            // resolved text of the progress stage, or an empty string when there is none.
            if (booting) {
                title = HashMixer.stringInGroup(composer, -1836247732, R.string.feature_vmlist_progress_booting, composer,
                        false);
            } else {
                composer.startReplaceableGroup(-1836244419);
                ErrorInfo stage;
                if (progress != null) {
                    stage = progress.stage;
                } else {
                    stage = null;
                }
                if (stage == null) {
                    title = null;
                } else {
                    title = VmHelpersKt.resolveText(stage, composer);
                }
                // An empty string keeps the non-null Text call below valid when no stage text
                // exists.
                if (title == null) {
                    title = "";
                }
                composer.endGroup(false);
            }
            TextStyle titleStyle = veilSpec2.titleStyle;
            TextComposables.Text(title, null, StatusColors.statusPalette(composer).content, null, 0L, 0L, null, 0L, 2,
                    false, 1, 0, titleStyle, composer, 0, 24960, 110586);
            composer.startReplaceableGroup(-1836238966);
            // The percentage is shown only when there is neither an upgrade nor a restore and the
            // progress has a fraction.
            if (vmCardUpgrade == null && !restoring) {
                Number getSources;
                if (progress != null) {
                    getSources = progress.fraction;
                } else {
                    getSources = null;
                }
                if (getSources != null) {
                    // The fraction is clamped to 0..1 and multiplied by 100, then truncated: 0.456
                    // gives 45, 1.3 gives 100 and -0.2 gives 0.
                    String percent = org.bouncycastle.jcajce.provider.digest.a_2.g(
                            (int) (ProgressKt.coerceIn(getSources.floatValue(), 0.0F, 1.0F) * 100), "%");
                    TextStyle percentStyle = TextStyles.progressPercent;
                    TextComposables.Text(percent, null, jS.label, null, 0L, 0L, null, 0L, 0, false, 0, 0, percentStyle,
                            composer, 0, 0, 131066);
                }
            }
            composer.endGroup(false);
            String detail;
            // Detail priority: the upgrade label, then nothing without progress, then the restore
            // detail, then the stage text with elapsed time while booting, else the progress's own
            // detail.
            if (vmCardUpgrade != null) {
                composer.startReplaceableGroup(-1836229855);
                detail = ComposeUtils.buildStatusLabel(vmCardUpgrade, composer);
                composer.endGroup(false);
            } else if (progress == null) {
                composer.startReplaceableGroup(-1088452727);
                composer.endGroup(false);
                detail = null;
            } else if (restoring) {
                composer.startReplaceableGroup(-1836225584);
                detail = UiHelpersKt.progressDetail(progress, composer);
                composer.endGroup(false);
            } else if (booting) {
                composer.startReplaceableGroup(-1836223749);
                // While booting, the stage text and the formatted elapsed duration are joined with
                // a separator.
                detail = VmListUi.joinWithSeparator(VmHelpersKt.resolveText(progress.stage, composer),
                        SizeAndDurationFormat.formatDuration(elapsedMillis), v0.f0_2.w(composer));
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1088250668);
                composer.endGroup(false);
                detail = progress.detail;
                // Blank detail strings become null so no empty detail line is drawn.
                if (detail == null || StringsKt.isBlank(detail)) {
                    detail = null;
                }
            }
            composer.startReplaceableGroup(-1836214319);
            // The compact spec's showDetail setting decides whether small cards draw the detail
            // line at all; the line is tagged "vm.<id>.reading".
            if (veilSpec2.showDetail && detail != null) {
                long match2 = StatusColors.statusPalette(composer).detailText;
                TextComposables.Text(detail, ModifierTags.tag(modifier, "vm." + vmId + ".reading"), match2, null, 0L, 0L,
                        new k_2(3), 0L, 2, false, 2, 0, DETAIL_TEXT_STYLE, composer, 0, 12607872, 109560);
            }
            composer.endGroup(false);
            // This closes the content column; the bar below is added to the outer box so it can
            // align to its bottom edge.
            composer.endGroup(true);
            Float coerceInFloat;
            if (progress != null) {
                coerceInFloat = progress.fraction;
            } else {
                coerceInFloat = null;
            }
            composer.startReplaceableGroup(-1363016541);
            // Progress bar along the bottom edge: determinate with a fraction, animated while booting
            if (coerceInFloat != null || booting) {
                Alignment bottomCenter = Alignments.BottomCenter;
                // The track spans the full width, inset by the spec's progressPadding, has the
                // spec's height, rounded ends and the palette's container color.
                Modifier intersectionBox = FoundationModifiers.background(ClipModifier.clip(SizeModifiers.height(
                        PaddingModifiers.padding(SizeModifiers.fillMaxWidth(
                                BoxScopeInstance.INSTANCE.align(modifier, bottomCenter), 1.0F), veilSpec2.progressPadding),
                        veilSpec2.progressHeight), RoundedShapes.rounded(Corners.progressBar)), jS.container, rectangle);
                MeasurePolicy measurePolicy = BoxLayout.measure(topStart, false);
                int p0Current2 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                Modifier materializedModifierMaterialize2 = ModifierComposer.materialize(intersectionBox, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(measurePolicy, composer, setMeasurePolicy);
                ComposeUpdater.set(locals2, composer, setCompositionLocals);
                org.bouncycastle.jcajce.provider.digest.a_2.u(p0Current2, composer, setRevision, composer,
                        setNodeInitializer);
                ComposeUpdater.set(materializedModifierMaterialize2, composer, setModifier);
                if (coerceInFloat != null) {
                    composer.startReplaceableGroup(-1087059369);
                    // The filled part's width is the clamped fraction of the track: 0.3 fills 30%,
                    // and values above 1 fill it completely.
                    BoxLayout.Box(FoundationModifiers.background(
                            SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(modifier,
                                    ProgressKt.coerceIn(coerceInFloat.floatValue(), 0.0F, 1.0F)), 1.0F),
                            backingField5, rectangle), composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1086936702);
                    // The bar's animation fills the track in the accent color.
                    ProgressIndicator(backingField5, composer, 6);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // Closes the outer veil box.
            composer.endGroup(true);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new VmStatusRowLambda(vmId, progress, elapsedMillis, cardSize,
                    vmCardUpgrade, i2, i3);
        }
    }

    /**
     * Draws the overlay for a card without running progress: an error when the backup state
     * failed, otherwise the VM's state, each with an icon, title and optional subtitle; a non-null
     * dim color alters colors or, on small cards, replaces the overlay.
     */
    public static final void VmDetails(VmInstance vmInstance, BackupState backupState, CardSize cardSize,
            ColorUtils dimColor, boolean z, Composer composer, int i2, int i3) {
        composer.startRestartGroup(1857551378);
        int i4 = i2 | (composer.changedInstance(vmInstance) ? 4 : 2) | (composer.changedInstance(backupState) ? 32 : 16)
                | (composer.changedRef(cardSize) ? 256 : 128);
        // Bit 8 of i3 marks dimColor as defaulted, which resolves to null and means no dimming.
        int dimDefault = i3 & 8;
        int i5;
        ColorUtils dim;
        if (dimDefault != 0) {
            i5 = i4 | 0xc00;
            dim = dimColor;
        } else {
            dim = dimColor;
            i5 = i4 | (composer.changedRef(dimColor) ? 2048 : 1024);
        }
        // The boolean's bits are folded in only for this test; all five unchanged gives 9362 as in
        // StatusIcon.
        if (((i5 | (composer.changedBoolean(z) ? 16384 : 8192)) & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (dimDefault != 0) {
                dim = null;
            }
            VmStatusDisplay display;
            // A failed backup state takes precedence over the VM state, using the theme's error
            // palette and no version icon.
            if (backupState instanceof Failed) {
                composer.startReplaceableGroup(505084483);
                composer.startReplaceableGroup(378885266);
                composer.startReplaceableGroup(-265222189);
                Painter alertIcon = IconFactory.iconPainter(R.drawable.core_designsystem_ic_alert, composer, 54, false,
                        false);
                // z chooses between the boot-failed and progress-failed titles, while the message
                // comes from the failure itself.
                String failedTitle = UiHelpers.getStringRes(
                        z ? R.string.feature_vmlist_boot_failed : R.string.feature_vmlist_progress_failed, composer);
                String failedMessage = VmListUi.getDisplayName((Failed) backupState, v0.f0_2.w(composer));
                StatusPalette errorPalette = StatusPalettes.current(composer).error;
                display = new VmStatusDisplay(alertIcon, failedTitle, failedMessage, errorPalette, null);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(505381773);
                composer.startReplaceableGroup(-1014997929);
                VmState state = vmInstance.status;
                // Transitional states get no subtitle, whatever the state.
                boolean transitioning = state.isTransitional();
                VmState notInstalled = VmState.NOT_INSTALLED;
                String subtitle;
                if (!transitioning) {
                    // An abnormal shutdown shows a crash message only when the last error is
                    // recorded; with no error the subtitle is null.
                    if (state == VmState.ABNORMAL_SHUTDOWN) {
                        composer.startReplaceableGroup(972750138);
                        VmFailure failure = vmInstance.lastError;
                        VmFailure.Kind kind;
                        if (failure != null) {
                            kind = failure.getKind();
                        } else {
                            kind = null;
                        }
                        subtitle = kind == null ? null : app.ui3.VmLabelsKt.crashMessage(kind, v0.f0_2.w(composer));
                        composer.endGroup(false);
                    } else if (state != notInstalled) {
                        composer.startReplaceableGroup(973107040);
                        composer.endGroup(false);
                        subtitle = null;
                    } else {
                        composer.startReplaceableGroup(-661354979);
                        RomSummary rom = vmInstance.rom;
                        String sizeText;
                        if (rom != null) {
                            long sizeBytes = rom.sizeBytes;
                            Long size = sizeBytes;
                            // A ROM size of zero or less is dropped, so only the download hint
                            // remains in the joined subtitle.
                            if (sizeBytes <= 0L) {
                                size = null;
                            }
                            if (size != null) {
                                sizeText = SizeAndDurationFormat.formatSize(size);
                            } else {
                                sizeText = null;
                            }
                        } else {
                            sizeText = null;
                        }
                        subtitle = VmListUi.joinWithSeparator(sizeText,
                                UiHelpers.getStringRes(R.string.feature_vmlist_pending_download_hint, composer), (v0.f0_2) composer);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(972662624);
                    composer.endGroup(false);
                    subtitle = null;
                }
                int ordinal = state.ordinal();
                Painter icon;
                // The switch is on raw ordinals 0, 8, 10, 1, 5 and 9, so reordering VmState
                // constants changes which icon each state gets; any other ordinal gets the power
                // icon.
                switch (ordinal) {
                    case 0:
                    case 8:
                    case 10:
                        IconFactory.startIconGroups(-661338647, 378885266, -265222189, composer);
                        icon = IconFactory.iconPainter(R.drawable.core_designsystem_ic_alert, composer, 54, false, false);
                        composer.endGroup(false);
                        break;
                    case 1:
                        IconFactory.startIconGroups(-661341755, -2084978990, -265222189, composer);
                        icon = IconFactory.iconPainter(R.drawable.core_designsystem_ic_dl, composer, 54, false, false);
                        composer.endGroup(false);
                        break;
                    case 5:
                        IconFactory.startIconGroups(-661337087, -756488750, -265222189, composer);
                        icon = IconFactory.iconPainter(R.drawable.core_designsystem_ic_play, composer, 54, false, false);
                        composer.endGroup(false);
                        break;
                    case 9:
                        IconFactory.startIconGroups(-661343294, -1744614088, -265222189, composer);
                        icon = IconFactory.iconPainter(R.drawable.core_designsystem_ic_trash, composer, 54, false, false);
                        composer.endGroup(false);
                        break;
                    default:
                        IconFactory.startIconGroups(-661336158, -1916975650, -265222189, composer);
                        icon = IconFactory.iconPainter(R.drawable.core_designsystem_ic_power, composer, 54, false, false);
                        composer.endGroup(false);
                        break;
                }
                // A VM that is not installed is titled as a pending download; any other state uses
                // its status label.
                String title = UiHelpers.getStringRes(
                        state == notInstalled ? R.string.feature_vmlist_pending_download : AppUtils.getStatusLabelRes(state),
                        composer);
                StatusPalette palette = AppUtils.statusPalette(state, composer);
                VmInstance pending;
                if (state == notInstalled) {
                    pending = vmInstance;
                } else {
                    pending = null;
                }
                // Pending downloads show an icon for the ROM's major version
                Integer iconRes;
                // Only a not-installed VM gets an icon resource, picked from the ROM's major
                // version.
                if (pending != null) {
                    String version = pending.romVersion;
                    // A blank romVersion falls back to the ROM summary's version and then to an
                    // empty string; a non-blank romVersion is used as is, even if it has no
                    // leading digits.
                    if (StringsKt.isBlank(version)) {
                        version = null;
                    }
                    if (version == null) {
                        RomSummary rom = pending.rom;
                        if (rom != null) {
                            version = rom.version;
                        } else {
                            version = null;
                        }
                        if (version == null) {
                            version = "";
                        }
                    }
                    // Cuts the version at its first non-digit: "12.1" becomes "12", "14" stays
                    // "14", and "v12" becomes an empty string.
                    int length = version.length();
                    for (int index = 0; index < length; index++) {
                        if (!Character.isDigit(version.charAt(index))) {
                            version = version.substring(0, index);
                            break;
                        }
                    }
                    // An empty or non-numeric prefix parses to null, which leaves iconRes null.
                    Integer majorVersion = StringsKt.toIntOrNull(version);
                    iconRes = majorVersion != null ? io.sentry.config.a_2.u(majorVersion.intValue()) : null;
                } else {
                    iconRes = null;
                }
                display = new VmStatusDisplay(icon, title, subtitle, palette, iconRes);
                composer.endGroup(false);
                composer.endGroup(false);
            }
            CardSize compact = CardSize.COMPACT;
            CardSize micro = CardSize.MICRO;
            VeilSpec veilSpec = cardSize != micro && cardSize != compact ? REGULAR_VEIL : COMPACT_VEIL;
            composer.startReplaceableGroup(-814976657);
            Shape rectangle = ColorModifiers.RectangleShape;
            // Small cards only get a plain dim layer
            if (dim != null && (cardSize == micro || cardSize == compact)) {
                BoxLayout.Box(ModifierTags.tag(FoundationModifiers.background(SizeModifiers.fillAll, dim.value, rectangle),
                        "vm." + vmInstance.id + ".dim"), composer, 0);
                // This branch returns early, so it closes its groups and sets its own restart
                // block before returning.
                composer.endGroup(false);
                RecomposeScope dimScope = composer.endRestartGroup();
                if (dimScope != null) {
                    dimScope.block = new VmStatusOverlayLambda(vmInstance, backupState, cardSize, dim, z, i2, i3, 0);
                    return;
                }
                return;
            }
            composer.endGroup(false);
            Modifier fillModifier = SizeModifiers.fillAll;
            MeasurePolicy measurePolicy = BoxLayout.measure(Alignments.Center, false);
            int p0Current = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(fillModifier, composer);
            Function0 constructor = ComposeNodeSetters.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            ComposeUpdater.set(measurePolicy, composer, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeNodeSetters.SetCompositionLocals;
            ComposeUpdater.set(locals, composer, setCompositionLocals);
            Integer keyHash = p0Current;
            Function2 setRevision = ComposeNodeSetters.SetRevision;
            ComposeUpdater.set(keyHash, composer, setRevision);
            Function1 setNodeInitializer = ComposeNodeSetters.SetNodeInitializer;
            ComposeUpdater.applyKeyHash(composer, setNodeInitializer);
            Function2 setModifier = ComposeNodeSetters.SetModifier;
            ComposeUpdater.set(materialized, composer, setModifier);
            long overlayContent = StatusColors.statusPalette(composer).onOverlay;
            StatusPalette displayPalette = display.palette;
            long veilColor;
            // The dim color, when given, replaces the palette background, which is otherwise drawn
            // at 78% alpha.
            if (dim != null) {
                veilColor = dim.value;
            } else {
                veilColor = ColorUtils.withAlpha(0.78F, displayPalette.background);
            }
            // The veil is tagged with ".dim" when dimmed and ".veil" otherwise, then padded by the
            // card content spacing.
            Modifier columnModifier = PaddingModifiers.padding(ModifierTags.tag(
                    FoundationModifiers.background(fillModifier, veilColor, rectangle),
                    dim != null ? org.bouncycastle.jcajce.provider.digest.a_2.h(vmInstance.id, "vm.", ".dim")
                            : org.bouncycastle.jcajce.provider.digest.a_2.h(vmInstance.id, "vm.", ".veil")),
                    Spacing.cardContent);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedByVertical(veilSpec.spacing),
                    Alignments.CenterHorizontally, composer, 48);
            int p0Current1 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals1 = composer.currentCompositionLocalMap();
            Modifier materializedColumn = ModifierComposer.materialize(columnModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            ComposeUpdater.set(locals1, composer, setCompositionLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(p0Current1, composer, setRevision, composer, setNodeInitializer);
            ComposeUpdater.set(materializedColumn, composer, setModifier);
            // A loading VM shows a spinner sized like the status icon in place of the badge.
            if (vmInstance.status.isLoading()) {
                composer.startReplaceableGroup(1016767984);
                Spinners.CircularSpinner(veilSpec.iconSize, 0, 11, 0L, 0L, null, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1016769855);
                // Dimmed cards draw the badge in the overlay content color, at 16% for the fill
                // and full strength for the tint; undimmed cards use the display palette's
                // container and accent.
                StatusIcon(dim != null ? ColorUtils.withAlpha(0.16F, overlayContent) : displayPalette.container,
                        dim != null ? overlayContent : displayPalette.accent, display.painter, veilSpec, display.iconRes,
                        composer, 0, 0);
                composer.endGroup(false);
            }
            TextStyle titleStyle = veilSpec.titleStyle;
            composer.startReplaceableGroup(1016781399);
            // The title follows the same dimming rule: overlay color when dimmed, theme content
            // otherwise.
            long titleColor = dim != null ? overlayContent : StatusColors.statusPalette(composer).content;
            composer.endGroup(false);
            TextComposables.Text(display.title, null, titleColor, null, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                    composer, 0, 24960, 110586);
            composer.startReplaceableGroup(1016785978);
            // Subtitles appear only when the spec shows details and one was derived; dimmed cards
            // draw them in the overlay color at 72%.
            if (veilSpec.showDetail) {
                String subtitle = display.subtitle;
                if (subtitle != null) {
                    composer.startReplaceableGroup(1016790998);
                    long subtitleColor = dim != null ? ColorUtils.withAlpha(0.72F, overlayContent)
                            : StatusColors.statusPalette(composer).detailText;
                    composer.endGroup(false);
                    TextComposables.Text(subtitle, null, subtitleColor, null, 0L, 0L, new k_2(3), 0L, 2,
                            false, 2, 0, DETAIL_TEXT_STYLE, composer, 0, 12607872, 109562);
                }
            }
            org.bouncycastle.jcajce.provider.digest.a_2.C(composer, false, true, true);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // This block carries the final argument 1, while the early-return branch above stores
            // 0.
            recomposeScopeEndRestartGroup.block = new VmStatusOverlayLambda(vmInstance, backupState, cardSize, dim, z, i2,
                    i3, 1);
        }
    }

    /** A VM's card under the name the home grid's items call it by: {@link #VmItem}. */
    public static final void vmCard(VmInstance vmInstance, long elapsedMillis, VmJobKind vmJobKind, VmCardCallbacks vmCardCallbacks,
            Modifier modifier, BackupState backupState, BackupState backupState2, CardSize cardSize, boolean showBadge, boolean readOnly,
            ScaleMode scaleMode, boolean reorderMode, boolean dragging, Function3 dragHandle, VmUpgradeTarget vmUpgradeTarget,
            Composer composer, int i2, int i3, int i4) {
        // Every argument and mask is passed on unchanged, so defaults flagged in i4 resolve
        // exactly as in VmItem.
        VmItem(vmInstance, elapsedMillis, vmJobKind, vmCardCallbacks, modifier, backupState, backupState2, cardSize, showBadge, readOnly,
                scaleMode, reorderMode, dragging, dragHandle, vmUpgradeTarget, composer, i2, i3, i4);
    }
}
