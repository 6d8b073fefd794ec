/*
 * Builds the activation screen's illustration pieces and its vendor list by driving the Composer
 * directly: restart groups, replace groups around remembered values, and explicit layout nodes.
 * phoneFrame draws a device outline with a status row and a weighted content box. gestureDemo
 * centres that frame and fills it with a GestureContent lambda. statusBar, panelGraphic,
 * panelOutline and appWindow each emit a fixed-size graphic coloured from StatusColors, with
 * outline draw blocks that are remembered and rebuilt when their colours change. vendorList
 * remembers a six-entry VendorGesture list and a saveable selected index, then emits one vendorRow
 * per entry; only the selected entry with a real gesture shows its animated demo. Each node is
 * opened with startNode and must be closed with end(true) in reverse order of opening.
 */
package activation.ui;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import app.animation.TransitionFactory;
import app.animation.VisibilityHost;

import app.animcore.AnimationSpecs;
import androidx.compose.animation.core.Easing;

import app.checks.Preconditions;

import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import app.runtime2.CompositionLocalMap;
import androidx.compose.runtime.IntState;
import app.runtime2.RecomposeScope;

import app.core.ActionDispatcher;
import app.core.DispatchAction;
import app.core.DispatchFunction;
import app.core.IconFactory;

import app.draw.ClipModifier;

import app.floatwindow.DrawCommand;
import app.floatwindow.VmComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.graphics.ColorModifiers;
import androidx.compose.ui.graphics.Shape;

import app.insets.Arrangements;
import app.insets.BoxLayout;
import app.insets.CardScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.layout.Columns;
import app.insets.PaddingModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.Rows;
import app.insets.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.material.IconPainter;
import app.material.TextComposables;

import androidx.compose.ui.layout.MeasurePolicy;

import app.modifier.Alignments;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import app.modifier.ModifierCompanion;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.motion.Motion;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;

import app.prefs.MotionSettings;

import app.rows.RowRestartLambda;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import androidx.compose.ui.text.TextStyle;

import app.shape.ColorOverlay;

import app.style.Dimens;
import app.style.Dimens2;
import app.style.Spacing;
import app.style.StatusColors;
import app.style.StatusDefaults;
import app.style.TextStyles;

import app.tags.ModifierTags;

import app.ui.ContentBlock;
import app.ui.RestartBlock;

import app.units.DpValue;

import app.vmos.ui.ListFactory;
import app.vmos.ui.UiHelpers;

import app.solvoza.StartupValueProvider;

import com.galtator.gcb.R;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import com.galtator.plus.core.vmsdk.internal.IndexSelectAction;

import ui.clickable.BackgroundModifiers;

import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members: dp-sized constants shared by the drawing methods, and composable
 * methods that take a Composer plus an int of change flags used to decide whether the group can
 * skip.
 */
public abstract class ActivationComposables {
    /**
     * ColorModifiers.color packs the colours into longs. In this file darkNavyColor is read
     * through BACKGROUND_COLOR, and slateColor fills statusBar's bar.
     */
    public static final long darkNavyColor = ColorModifiers.color(0xFF1B2030L);
    public static final long slateColor = ColorModifiers.color(0xFF4A5468L);
    /**
     * frameWidth, frameHeight and frameCornerRadius size and clip phoneFrame. frameCornerRadius
     * (12) is also copied into shapeRadius, smallCornerRadius and largePadding, so those four
     * values always move together.
     */
    public static final float frameWidth      =196f;
    public static final float frameHeight      =268f;
    public static final float frameCornerRadius      =12f;
    /**
     * statusRowHeight sizes phoneFrame's status row and statusRowPadding pads it; secondaryPadding
     * copies that padding value (8).
     */
    public static final float statusRowHeight      =16f;
    public static final float statusRowPadding      =8f;
    public static final float secondaryPadding      =statusRowPadding;
    /**
     * baseCornerRadius (7) feeds panelCornerRadius, which in turn feeds topGap and cornerRadius.
     * Editing it therefore changes the panel clip in statusBar and appWindow, and also the size of
     * appWindow's bottom dot and the extra room in its outer box.
     */
    public static final float baseCornerRadius      =7f;
    /**
     * panelWidth and panelHeight are used by panelGraphic, panelOutline and appWindow, and
     * statusBar uses panelHeight as well. panelOutline grows them by innerPadding: 2 * 10 + 92 =
     * 112 and 168 + 10 = 178.
     */
    public static final float panelWidth      =92f;
    public static final float panelHeight      =168f;
    public static final float panelCornerRadius      =baseCornerRadius;

    /**
     * verticalPadding and chipWidth shape appWindow's title row; bannerHeight sizes statusBar's
     * bar and is copied into rowHeight (30).
     */
    public static final float verticalPadding=6f;
    public static final float bannerHeight=30f;
    public static final float chipWidth=17f;
    /**
     * iconSize (10) is the size of appWindow's title icon and is copied into innerPadding and,
     * through it, edgeInset. strokeWidth (3) rounds that icon's corners and is copied into
     * cardCornerRadius.
     */
    public static final float iconSize=10f;
    public static final float strokeWidth=3f;
    public static final float lineWidth=1.5f;
    /**
     * topGap equals panelCornerRadius (7). appWindow adds it to the outer box and uses it as the
     * bottom dot's size, with a corner of gap / 2 = 3.5.
     */
    public static final float topGap=panelCornerRadius;
    /**
     * In appWindow, sideInset sizes the accent strip, smallGap pads the card row, rowGap spaces
     * the two cards, rowWidth is applied to each card, and endGap sizes the bar at each card's
     * bottom.
     */
    public static final float sideInset=13f;

    public static final float smallGap=5f;
    public static final float rowGap=4f;
    public static final float rowWidth=46f;
    public static final float endGap=11f;
    /**
     * cardCornerRadius is strokeWidth (3) and is used as the card clip value in appWindow. shapeRadius is
     * frameCornerRadius (12) and sizes appWindow's bottom bar. Both change along with the constant
     * they copy.
     */
    public static final float cardCornerRadius=strokeWidth;
    public static final float shapeRadius=frameCornerRadius;

    public static final float innerPadding=iconSize;
    /**
     * The outlines' sizes as their draw blocks read them (DrawCommand kinds 4 to 6): phoneFrame's
     * outline follows its clip (frameCornerRadius), appWindow's its own (panelCornerRadius), and
     * panelOutline's dashed lines stand innerPadding in from each side.
     */
    public static final float smallCornerRadius=frameCornerRadius;
    public static final float cornerRadius=panelCornerRadius;
    public static final float edgeInset=innerPadding;
    /**
     * smallPadding follows smallGap (5), and largePadding follows shapeRadius, which is itself
     * frameCornerRadius (12).
     */
    public static final float smallPadding= smallGap;
    public static final float largePadding=shapeRadius;

    public static final float borderWidth=3.5f;
    /**
     * This draws a single rounded slate bar sized from bannerHeight and panelHeight.
     */
    // The gesture demo's and the tap indicator's sizes (dp) and background, which no file gives: chosen.
    public static final long BACKGROUND_COLOR = darkNavyColor;
    public static final float HORIZONTAL_PADDING = 12f;
    public static final float ITEM_SPACING = 8f;
    public static final float OFFSET = 24f;
    public static final float indicatorOffset = 8f;
    public static final float indicatorWidth = 16f;
    public static final float rowHeight = bannerHeight;
    public static final float ringRadius = 10f;
    public static final float dotRadius = 4f;

    /** The fixed gap at each end of the gesture demo's row. */
    public static final void EdgeSpacer(int changed, Composer composer) {
        // This wrapper and the four below forward to ActivationPiecesKt and replace changed with
        // 0, so none of the caller's change information reaches the piece; ResultBadge,
        // LoadingIndicator and HintIcon do pass their modifier along.
        ActivationPiecesKt.EdgeGap(composer, 0);
    }

    /** The touch point at the centre of the gesture demo. */
    public static final void CenterContent(int changed, Composer composer) {
        ActivationPiecesKt.CenterDot(composer, 0);
    }

    /** A check's result: positive or not. */
    public static final void ResultBadge(boolean positive, Modifier modifier, Composer composer, int changed) {
        ActivationPiecesKt.ResultDot(positive, modifier, composer, 0);
    }

    /** A check under way. */
    public static final void LoadingIndicator(Modifier modifier, Composer composer, int changed) {
        ActivationPiecesKt.CheckingIndicator(modifier, composer, 0);
    }

    /** The icon after the lock step's hint. */
    public static final void HintIcon(Modifier modifier, Composer composer, int changed) {
        ActivationPiecesKt.LockHintDot(modifier, composer, 0);
    }

    /**
     * Skips only when changed is 0 and the composer reports skipping, so any nonzero flag from the
     * caller makes the box emit again. The background is applied after the rounded clip, so the
     * clip bounds the slate fill.
     */
    public static final void statusBar(final int changed, Composer composer) {
        composer.startRestartGroup(48278942);
        if (changed == 0 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            BoxLayout.Box(BackgroundModifiers.background(
                            ClipModifier.clipTo(SizeModifiers.width(SizeModifiers.height(
                            ModifierCompanion.instance, bannerHeight), panelHeight), ColorOverlay.roundedCorner(panelCornerRadius)), slateColor,
                            ColorModifiers.roundedShape),
                    composer, 0);
        }
        // The block is stored only when endRestartGroup returns a scope. It captures changed, so a
        // later rerun of just this scope sees the same flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionDispatcher(changed, 11);
        }
    }

    /**
     * Skips when the low two bits of changed equal 2 (bit 1 set, bit 0 clear) and the composer is
     * skipping. For example, gestureDemo passes 6, and 6 & 3 = 2.
     */
    public static final void phoneFrame(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1382149110);
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            long outlineColor = StatusColors.current(composer).outline;
            float width = frameWidth;
            androidx.compose.ui.Modifier.Companion modifier = ModifierCompanion.instance;
            Modifier clipped = ClipModifier.clipTo(SizeModifiers.width(SizeModifiers.height(modifier, width), frameHeight),
                    ColorOverlay.roundedCorner(frameCornerRadius));
            long surfaceColor = StatusColors.current(composer).surface;
            Shape shape = ColorModifiers.roundedShape;
            Modifier background = BackgroundModifiers.background(clipped, surfaceColor, shape);
            // The outline drawer lives in its own replace group. It is rebuilt on the first pass
            // (EMPTY) or whenever outlineColor changes, because DrawCommand captures the colour
            // when it is built.
            composer.startReplaceGroup(-1233507457);
            boolean outlineChanged = composer.changedLong(outlineColor);
            Object drawer = composer.rememberedValue();
            if (outlineChanged || drawer == ComposerEmpty.EMPTY) {
                drawer = new DrawCommand(4, outlineColor, false);
                composer.updateRememberedValue(drawer);
            }
            Function1 drawBlock = (Function1) drawer;
            composer.end(false);
            // drawBehind is chained after the clip and background, so the outline is painted on
            // the rounded, filled frame and behind the column's children.
            Modifier framed = ClipModifier.drawBehind(background, drawBlock);
            MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            // materializeModifier resolves composed modifiers against this composer before the
            // node receives them.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, framed);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // inserting is true the first time this position is composed, so a new node is
            // created. On later passes the existing node is reused, and only the set calls below
            // update it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These node setters are fetched once and reused for the nested row and bar nodes; the
            // content box fetches its own.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Composables.set(columnPolicy, composer, setPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Composables.set(localMap, composer, setLocalMap);
            Integer hashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Composables.set(hashValue, composer, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Composables.applyKeyHash(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Composables.set(materialized, composer, setModifier);
            // Status row: fills the width, sized with statusRowHeight, padded through
            // paddingDefaults with statusRowPadding, children laid from the start and centred
            // vertically.
            Modifier rowModifier = PaddingModifiers.paddingDefaults(
                    SizeModifiers.width(SizeModifiers.fillWidth(modifier, 1.0F), statusRowHeight), statusRowPadding, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.alignCenterVertically;
            MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(rowPolicy, composer, setPolicy);
            Composables.set(rowLocalMap, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Composables.set(rowMaterialized, composer, setModifier);
            TextStyle timeStyle = TextStyles.tiny;
            TextComposables.text("9:41", null, StatusColors.current(composer).secondaryText, null, 0L, 0L, null, 0L, 0, false,
                    1, 0, timeStyle, composer, 6, 24576, 114682);
            // This only validates weight. The LayoutWeightElement below is built from its own 1.0F
            // literal, so editing weight alone changes no layout.
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // This empty weighted box takes the row's leftover space. That pushes the signal bars
            // to the trailing end, after the time text.
            BoxLayout.Box(new LayoutWeightElement(1.0F, true), composer, 0);
            // The bars sit 1.5 apart and are aligned to the row's bottom, so their different sizes
            // rise from a shared base.
            MeasurePolicy barsPolicy = Rows.measurePolicy(Arrangements.spacedBy((float) 1.5), Alignments.alignBottom, composer, 54);
            int barsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap barsLocalMap = composer.currentLocalMap();
            Modifier barsMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(barsPolicy, composer, setPolicy);
            Composables.set(barsLocalMap, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(barsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Composables.set(barsMaterialized, composer, setModifier);
            composer.startReplaceGroup(-583625958);
            // signal strength bars of rising height
            for (DpValue barHeight : ListFactory.listOf(new DpValue[]{new DpValue(3), new DpValue(5), new DpValue(7)})) {
                float heightValue = barHeight.value;
                // Each bar is given 2 and its listed value (3, 5, then 7) for its two size calls,
                // and is filled with secondaryText.
                BoxLayout.Box(BackgroundModifiers.background(SizeModifiers.width(SizeModifiers.height(modifier, 2), heightValue),
                        StatusColors.current(composer).secondaryText, shape), composer, 0);
            }
            org.bouncycastle.jcajce.provider.digest.a_2.C(composer, false, true, true);
            // The content box fills the width and takes weight 1 in the frame's column, so it gets
            // the height the status row leaves. Its children align top-start.
            Modifier contentWidth = SizeModifiers.fillWidth(modifier, 1.0F);
            if (!(weight > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier contentModifier = contentWidth.then(new LayoutWeightElement(1.0F, true));
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.alignTopStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composer.currentLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composables.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Composables.set(boxLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Composables.set(boxKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Composables.applyKeyHash(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Composables.set(boxMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
            // content is invoked only after the box node is set up, so everything it emits becomes
            // the box's children. The end(true) calls that follow close the groups opened above,
            // innermost first.
            content.invoke(composer, 6);
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // DispatchAction keeps content and changed, so the frame can be rerun alone with the
            // same lambda.
            scope.block = new DispatchAction(content, changed, 1);
        }
    }

    /**
     * Skips only when the caller's changed has bits 1 and 4 set and bit 0 clear, for example 18 &
     * 0x13 = 18. active and modifier are not compared with changed() here, so a caller passing 0
     * always gets a fresh pass.
     */
    public static final void panelGraphic(boolean active, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1139808228);
        if ((changed & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            long accentColor = StatusColors.current(composer).accent;
            long surfaceColor = StatusColors.current(composer).surface;
            // panelWidth and panelHeight are chained after the caller's modifier, so anything the
            // caller supplied comes first in the chain.
            Modifier sized = SizeModifiers.width(SizeModifiers.height(modifier, panelWidth), panelHeight);
            composer.startReplaceGroup(968327024);
            // This uses a non-short-circuit | so all the changed calls run on every pass and the
            // number of slot reads never varies. The drawer is rebuilt when either color or active
            // changes.
            boolean colorsChanged = composer.changedLong(surfaceColor) | composer.changedLong(accentColor)
                    | composer.changedBoolean(active);
            Object drawer = composer.rememberedValue();
            if (colorsChanged || drawer == ComposerEmpty.EMPTY) {
                // PanelDrawLambda captures the two colours and active when it is built. If any of
                // the three changes, the remembered instance must be replaced, or the old values
                // would keep drawing.
                drawer = new PanelDrawLambda(surfaceColor, accentColor, active);
                composer.updateRememberedValue(drawer);
            }
            Function1 drawBlock = (Function1) drawer;
            composer.end(false);
            // The panel is one childless box whose whole appearance comes from the draw block.
            BoxLayout.Box(ClipModifier.drawBehind(sized, drawBlock), composer, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentBlock(active, modifier, changed, 1);
        }
    }

    /**
     * changed(gesture) contributes 4 if the gesture changed or 2 if it is the same, and 0x30
     * always sets bit 4. With changed 0: 2 | 0x30 = 50, and 50 & 0x13 = 18, so the group can skip.
     * A new gesture gives 4 | 0x30 = 52, and 52 & 0x13 = 16, so it recomposes.
     */
    public static final void gestureDemo(GestureType gesture, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1125121431);
        if ((((composer.changed(gesture) ? 4 : 2) | changed | 0x30) & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion defaultModifier = ModifierCompanion.instance;
            Modifier fullWidth = SizeModifiers.fillWidth(defaultModifier, 1.0F);
            // A full-width box with centre alignment places the phone frame in the middle of the
            // available width.
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.alignCenter, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Composables.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Composables.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Composables.applyKeyHash(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Composables.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // ComposableLambdas.create gets a fixed key and the composer, with GestureContent(0,
            // gesture) as the body. The 6 passed as changed has low bits 2, which lets phoneFrame
            // skip when the composer allows.
            phoneFrame(ComposableLambdas.create(1025411703, new GestureContent(0, gesture), composer), composer, 6);
            composer.end(true);
            modifier = defaultModifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction(gesture, modifier, changed, 7);
        }
    }

    /**
     * Skips when (changed & 3) == 2 and the composer is skipping. The remembered DrawCommand
     * depends only on the surface colour, so it is rebuilt when that colour changes.
     */
    public static final void panelOutline(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(265439686);
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            long surfaceColor = StatusColors.current(composer).surface;
            float padding = innerPadding;
            // The box is grown past the panel by innerPadding: 2 * 10 + 92 = 112 on one size call
            // and 168 + 10 = 178 on the other. This leaves room for the outline drawn around the
            // panel.
            Modifier sized = SizeModifiers.width(SizeModifiers.height(modifier, 2 * padding + panelWidth), panelHeight + padding);
            composer.startReplaceGroup(-631586774);
            boolean colorChanged = composer.changedLong(surfaceColor);
            Object drawer = composer.rememberedValue();
            if (colorChanged || drawer == ComposerEmpty.EMPTY) {
                drawer = new DrawCommand(5, surfaceColor, false);
                composer.updateRememberedValue(drawer);
            }
            Function1 drawBlock = (Function1) drawer;
            composer.end(false);
            BoxLayout.Box(ClipModifier.drawBehind(sized, drawBlock), composer, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartBlock(changed, 3, modifier);
        }
    }

    /**
     * Skips only when changed is 0 and the composer is skipping. Nodes are nested in this order:
     * outer box, window column, title row, body column, card row holding two card columns, then a
     * spacer and a bottom bar inside the body. Last comes the accent dot, placed directly in the
     * outer box.
     */
    public static final void appWindow(int changed, Composer composer) {
        androidx.compose.ui.Alignment.Horizontal start = Alignments.alignStart;
        composer.startRestartGroup(-1486608225);
        if (changed == 0 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            long accentColor = StatusColors.current(composer).accent;
            float width = ActivationComposables.panelWidth;
            float gap = topGap;
            androidx.compose.ui.Modifier.Companion modifier = ModifierCompanion.instance;
            // The outer box adds topGap to panelWidth on the SizeModifiers.height call (92 + 7 =
            // 99, against the window's 92), and both use panelHeight (168) on the width call. The
            // extra 7 is the band where the bottom-centre dot is placed.
            Modifier outerWidth = SizeModifiers.height(modifier, width + gap);
            float height = ActivationComposables.panelHeight;
            Modifier outer = SizeModifiers.width(outerWidth, height);
            // alignTopCenter pins the window to the top of the larger outer box, which leaves the
            // extra band at the bottom.
            MeasurePolicy outerPolicy = BoxLayout.measurePolicy(Alignments.alignTopCenter, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outer);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These setters are fetched once and reused by the window, title, body and card-row
            // nodes; each card in the loop fetches its own.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Composables.set(outerPolicy, composer, setPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Composables.set(localMap, composer, setLocalMap);
            Integer hashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Composables.set(hashValue, composer, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Composables.applyKeyHash(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Composables.set(outerMaterialized, composer, setModifier);
            Modifier windowShape = ClipModifier.clipTo(SizeModifiers.width(SizeModifiers.height(modifier, width), height),
                    ColorOverlay.roundedCorner(ActivationComposables.panelCornerRadius));
            long surfaceColor = StatusColors.current(composer).surface;
            Shape shape = ColorModifiers.roundedShape;
            Modifier windowBackground = BackgroundModifiers.background(windowShape, surfaceColor, shape);
            composer.startReplaceGroup(-254643193);
            // The accent outline drawer is remembered on accentColor alone. The window's surface
            // fill comes from the background modifier, not from the drawer.
            boolean accentChanged = composer.changedLong(accentColor);
            Object drawer = composer.rememberedValue();
            if (accentChanged || drawer == ComposerEmpty.EMPTY) {
                drawer = new DrawCommand(6, accentColor, false);
                composer.updateRememberedValue(drawer);
            }
            Function1 drawBlock = (Function1) drawer;
            composer.end(false);
            Modifier window = ClipModifier.drawBehind(windowBackground, drawBlock);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.top;
            MeasurePolicy columnPolicy = Columns.measurePolicy(top, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, window);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(columnPolicy, composer, setPolicy);
            Composables.set(columnLocalMap, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Composables.set(columnMaterialized, composer, setModifier);
            // Title row: full width, chipWidth on the other size call, verticalPadding applied,
            // children 3 apart and centred vertically. It holds an iconSize accent square with
            // strokeWidth corners, followed by the title text.
            Modifier titleModifier = PaddingModifiers.paddingDefaults(
                    SizeModifiers.width(SizeModifiers.fillWidth(modifier, 1.0F), chipWidth), verticalPadding, 0.0F, 2);
            MeasurePolicy titlePolicy = Rows.measurePolicy(Arrangements.spacedBy(3), Alignments.alignCenterVertically, composer, 54);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleLocalMap = composer.currentLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(titlePolicy, composer, setPolicy);
            Composables.set(titleLocalMap, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Composables.set(titleMaterialized, composer, setModifier);
            BoxLayout.Box(BackgroundModifiers.background(ClipModifier.clipTo(SizeModifiers.size(modifier, iconSize),
                    ColorOverlay.roundedCorner(ActivationComposables.strokeWidth)), StatusColors.current(composer).accent, shape), composer, 0);
            TextStyle titleStyle = TextStyles.tiny;
            TextComposables.text("Nimbus+", null, StatusColors.current(composer).titleText, null, 0L, 0L, null, 0L, 0, false,
                    1, 0, titleStyle, composer, 6, 24576, 114682);
            // The title row closes before the body starts, so the body is the title's sibling
            // inside the window column.
            composer.end(true);
            Modifier bodyWidth = SizeModifiers.fillWidth(modifier, 1.0F);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The body takes weight 1 in the window column, so it fills the height left under the
            // title, and it paints the background colour behind the cards.
            Modifier body = BackgroundModifiers.background(bodyWidth.then(new LayoutWeightElement(1.0F, true)),
                    StatusColors.current(composer).background, shape);
            MeasurePolicy bodyPolicy = Columns.measurePolicy(top, start, composer, 0);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap bodyLocalMap = composer.currentLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, body);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(bodyPolicy, composer, setPolicy);
            Composables.set(bodyLocalMap, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(bodyKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Composables.set(bodyMaterialized, composer, setModifier);
            // A full-width accent strip sized by sideInset sits at the top of the body.
            BoxLayout.Box(BackgroundModifiers.background(SizeModifiers.width(SizeModifiers.fillWidth(modifier, 1.0F), sideInset),
                    StatusColors.current(composer).accent, shape), composer, 0);
            // The card row is padded by smallGap, spaces its children rowGap (4) apart and aligns
            // them to the top.
            Modifier cardsModifier = PaddingModifiers.padding(SizeModifiers.fillWidth(modifier, 1.0F), smallGap);
            MeasurePolicy cardsPolicy = Rows.measurePolicy(Arrangements.spacedBy(rowGap), Alignments.alignTop, composer, 6);
            int cardsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap cardsLocalMap = composer.currentLocalMap();
            Modifier cardsMaterialized = ComposedModifierKt.materializeModifier(composer, cardsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(cardsPolicy, composer, setPolicy);
            Composables.set(cardsLocalMap, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(cardsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Composables.set(cardsMaterialized, composer, setModifier);
            // The loop always emits exactly two cards inside one replace group, so the node
            // sequence is the same on every pass. Each card has weight 1, so after padding the two
            // cards split the row width minus the 4 gap equally.
            composer.startReplaceGroup(454182805);
            for (int index = 0; index < 2; index++) {
                double weight = 1.0F;
                if (!(weight > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Each card starts from a weight element with fill true, gets rowWidth through the
                // width call, is clipped with cardCornerRadius (3) and filled with surface.
                Modifier card = BackgroundModifiers.background(ClipModifier.clipTo(
                        SizeModifiers.width(new LayoutWeightElement(1.0F, true), ActivationComposables.rowWidth),
                        ColorOverlay.roundedCorner(cardCornerRadius)), StatusColors.current(composer).surface, shape);
                MeasurePolicy cardPolicy = Columns.measurePolicy(Arrangements.top, start, composer, 0);
                int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap cardLocalMap = composer.currentLocalMap();
                Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, card);
                Function0 cardFactory = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(cardFactory);
                } else {
                    composer.useNode();
                }
                Composables.set(cardPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                Composables.set(cardLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Composables.set(cardKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Composables.applyKeyHash(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Composables.set(cardMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                Modifier imageWidth = SizeModifiers.fillWidth(modifier, 1.0F);
                if (!(weight > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Inside a card, the placeholder takes weight 1 of the card column, and the bar
                // sized by endGap follows it, so the placeholder receives whatever the bar leaves.
                BoxLayout.Box(BackgroundModifiers.background(imageWidth.then(new LayoutWeightElement(1.0F, true)),
                        StatusColors.current(composer).placeholder, shape), composer, 0);
                BoxLayout.Box(SizeModifiers.width(SizeModifiers.fillWidth(modifier, 1.0F), endGap), composer, 6);
                composer.end(true);
            }
            // end(false) closes the loop's replace group and end(true) closes the card row,
            // mirroring the order they were opened.
            composer.end(false);
            composer.end(true);
            Modifier spacerWidth = SizeModifiers.fillWidth(modifier, 1.0F);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // This weighted empty box absorbs the body's remaining height and pushes the
            // shapeRadius bar to the bottom of the window.
            BoxLayout.Box(spacerWidth.then(new LayoutWeightElement(1.0F, true)), composer, 0);
            BoxLayout.Box(BackgroundModifiers.background(SizeModifiers.width(SizeModifiers.fillWidth(modifier, 1.0F), shapeRadius),
                    StatusColors.current(composer).surface, shape), composer, 0);
            // These close the body column and then the window column, so the next box becomes a
            // child of the outer box. CardScope.align places it at the bottom centre.
            composer.end(true);
            composer.end(true);
            Alignment bottomCenter = Alignments.alignBottomCenter;
            // The dot is topGap square with a gap / 2 corner: a side of 7 and a corner of 3.5,
            // which is half the side.
            BoxLayout.Box(BackgroundModifiers.background(ClipModifier.clipTo(
                    SizeModifiers.size(CardScope.instance.align(modifier, bottomCenter), gap), ColorOverlay.roundedCorner(gap / 2)),
                    accentColor, shape), composer, 0);
            // Closes the outer box, the first node opened in this method.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ActionDispatcher keeps changed, so this scope can be rerun alone with the same
            // flags.
            scope.block = new ActionDispatcher(changed, 12);
        }
    }

    /** vendorList for a caller that holds the modifier untyped (app.core.DispatchAction kind 3). */
    public static final void vendorList(Object modifier, Composer composer, int changed) {
        // The cast throws ClassCastException for an argument that is not a Modifier; null passes
        // the cast and reaches the typed overload.
        vendorList((Modifier) modifier, composer, changed);
    }

    /**
     * Skips when bit 0 of changed is clear and the composer is skipping. changed | 6 always sets
     * bit 1, so (changed | 6) & 3 is 2 or 3: changed 0 gives 2 and can skip, while changed 1 gives
     * 3 and recomposes.
     */
    public static final void vendorList(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-217471009);
        Modifier resultModifier;
        if (((changed | 6) & 3) != 2 || !composer.skipping()) {
            // The vendor list is remembered without any key, so it is built once on the first pass
            // and then reused.
            composer.startReplaceGroup(1561191970);
            Object vendors = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (vendors == empty) {
                GestureType swipe;
                // Each of the six entries pairs a vendor string, a gesture string and a
                // GestureType: three use SWIPE (sharing one local), one LONG_PRESS, one KEEP_OPEN
                // and one NONE. List order is both display order and the index that selection
                // compares against.
                vendors = ListFactory.listOf(new VendorGesture[]{new VendorGesture(R.string.feature_vmactivation_vendor_xiaomi,
                        R.string.feature_vmactivation_gesture_swipe, swipe = GestureType.SWIPE),
                        new VendorGesture(R.string.feature_vmactivation_vendor_oppo,
                        R.string.feature_vmactivation_gesture_long_press, GestureType.LONG_PRESS),
                        new VendorGesture(R.string.feature_vmactivation_vendor_vivo, R.string.feature_vmactivation_gesture_swipe,
                        swipe),
                        new VendorGesture(R.string.feature_vmactivation_vendor_huawei,
                        R.string.feature_vmactivation_gesture_swipe, swipe),
                        new VendorGesture(R.string.feature_vmactivation_vendor_samsung,
                        R.string.feature_vmactivation_gesture_keep_open, GestureType.KEEP_OPEN),
                        new VendorGesture(R.string.feature_vmactivation_vendor_pixel, R.string.feature_vmactivation_gesture_none,
                        GestureType.NONE)});
                composer.updateRememberedValue(vendors);
            }
            List list = (List) vendors;
            composer.end(false);
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(1561195233);
            // The initializer is remembered once, so rememberSaveable receives the same Function0
            // instance on every pass.
            Object initializer = composer.rememberedValue();
            if (initializer == empty) {
                initializer = new StartupValueProvider(27);
                composer.updateRememberedValue(initializer);
            }
            Function0 initialValue = (Function0) initializer;
            composer.end(false);
            // The selected index is kept in an IntState from rememberSaveable with an empty
            // inputs array, so no input change resets it. Its first value comes from the
            // remembered StartupValueProvider.
            IntState selected = (IntState) RememberSaveableKt.rememberSaveable(inputs, initialValue, composer, 48);
            // The companion is the start of the list's modifier chain, and it is also the value
            // the restart block keeps after a full pass.
            resultModifier = ModifierCompanion.instance;
            // The list fills the width, is clipped to StatusDefaults.cardRadius, is filled with
            // surface, and is tagged "activation.vendors" so tests can find it.
            Modifier listModifier = ModifierTags.testTag(BackgroundModifiers.background(ClipModifier.clipTo(
                    SizeModifiers.fillWidth(resultModifier, 1.0F), ColorOverlay.roundedCorner(StatusDefaults.cardRadius)),
                    StatusColors.current(composer).surface, ColorModifiers.roundedShape), "activation.vendors");
            MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, listModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Composables.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Composables.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Composables.applyKeyHash(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Composables.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(1254832287);
            Iterator iterator = ((Iterable) list).iterator();
            int index = 0;
            while (true) {
                boolean hasNext = iterator.hasNext();
                boolean showDivider = true;
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only through int overflow, past Integer.MAX_VALUE entries,
                // and that case is sent to ErrorHelper.throwIndexOverflow.
                if (index < 0) {
                    ErrorHelper.throwIndexOverflow();
                    throw null;
                }
                VendorGesture vendor = (VendorGesture) item;
                boolean expanded;
                // A row is expanded only when its index equals the saved value, so at most one row
                // is open at a time. For example, a saved 2 expands the third entry.
                if (selected.getIntValue() == index) {
                    expanded = true;
                } else {
                    expanded = false;
                }
                // every row but the first is separated by a divider
                if (index <= 0) {
                    showDivider = false;
                }
                composer.startReplaceGroup(159150265);
                // The click action captures both the selected state and the index. It is rebuilt
                // when either changes, so it never refers to an old state object or position.
                boolean clickChanged = composer.changed(selected) | composer.changedInt(index);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new IndexSelectAction(index, selected, 3);
                    composer.updateRememberedValue(onClick);
                }
                Function0 clickAction = (Function0) onClick;
                composer.end(false);
                // vendorRow receives 0 as changed, so its own changed() checks on each argument
                // decide whether it can skip.
                vendorRow(vendor, expanded, showDivider, clickAction, composer, 0);
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip, the caller's modifier is what the restart block keeps.
            resultModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartBlock(changed, 2, resultModifier);
        }
    }

    /**
     * Emits one vendor entry: an optional divider, then a header with the vendor and gesture
     * names, then an animated area that shows the demo. Entries whose gesture is not NONE also get
     * a chevron and a click handler.
     */
    public static final void vendorRow(VendorGesture vendor, boolean expanded, boolean showDivider, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-1488490623);
        // Each argument sets one bit of a pair (4/2, 32/16, 256/128, 2048/1024). The mask 0x493
        // keeps bit 0 and the low bit of each pair, and 1170 = 2 + 16 + 128 + 1024 means all four
        // arguments were reported the same. If only expanded changed, 2 | 32 | 128 | 1024 = 1186
        // and 1186 & 0x493 = 1154, so the row recomposes.
        if (((changed | (composer.changed(vendor) ? 4 : 2) | (composer.changedBoolean(expanded) ? 32 : 16)
                | (composer.changedBoolean(showDivider) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024))
                & 0x493) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            int duration;
            // The duration is 200 when MotionSettings allows animation and 0 otherwise. The same
            // transitions still run, but at 0 they finish at once.
            if (MotionSettings.animationsEnabled(composer)) {
                duration = 200;
            } else {
                duration = 0;
            }
            GestureType gesture = vendor.gesture;
            int vendorRes = vendor.vendorRes;
            int expandable;
            // GestureType.NONE marks an entry with nothing to demonstrate: it gets no click
            // handler and no chevron, and it never shows the demo.
            if (gesture != GestureType.NONE) {
                expandable = 1;
            } else {
                expandable = 0;
            }
            androidx.compose.ui.Modifier.Companion modifier = ModifierCompanion.instance;
            Modifier fullWidth = SizeModifiers.fillWidth(modifier, 1.0F);
            long surfaceColor = StatusColors.current(composer).surface;
            Shape shape = ColorModifiers.roundedShape;
            Modifier rowBackground = BackgroundModifiers.background(fullWidth, surfaceColor, shape);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.top;
            androidx.compose.ui.Alignment.Horizontal start = Alignments.alignStart;
            MeasurePolicy columnPolicy = Columns.measurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowBackground);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Composables.set(columnPolicy, composer, setPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Composables.set(localMap, composer, setLocalMap);
            Integer hashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Composables.set(hashValue, composer, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Composables.applyKeyHash(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Composables.set(materialized, composer, setModifier);
            composer.startReplaceGroup(1839434725);
            // The divider sits in a replace group, so the slots that follow line up the same way
            // whether or not the divider is shown.
            if (showDivider) {
                BoxLayout.Box(BackgroundModifiers.background(SizeModifiers.width(SizeModifiers.fillWidth(modifier, 1.0F),
                        Dimens2.dividerHeight), StatusColors.current(composer).divider, shape), composer, 0);
            }
            composer.end(false);
            Modifier header = SizeModifiers.fillWidth(modifier, 1.0F);
            // only vendors with a gesture can be expanded
            if (expandable != 0) {
                // clickable is chained before sizeIn and padding, so the whole padded header,
                // including its minimum height, is the touch target.
                header = BackgroundModifiers.clickable(header, false, null, null, onClick, 15);
            }
            // The header gets Dimens.rowMinHeight through sizeIn, symmetric padding of
            // Spacing.large and Spacing.small, and a test tag made of "activation.vendor."
            // followed by the vendor's resource id number.
            Modifier headerModifier = ModifierTags.testTag(PaddingModifiers.paddingSymmetric(
                    SizeModifiers.sizeIn(header, Dimens.rowMinHeight, 0.0F, 2), Spacing.large, Spacing.small),
                    "activation.vendor." + vendorRes);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.alignCenterVertically;
            MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(rowPolicy, composer, setPolicy);
            Composables.set(rowLocalMap, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Composables.set(rowMaterialized, composer, setModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The name column takes weight 1 in the header row, which pushes the chevron, when
            // there is one, to the trailing end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy textPolicy = Columns.measurePolicy(top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap textLocalMap = composer.currentLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(textPolicy, composer, setPolicy);
            Composables.set(textLocalMap, composer, setLocalMap);
            org.bouncycastle.jcajce.provider.digest.a_2.u(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Composables.set(textMaterialized, composer, setModifier);
            String vendorName = UiHelpers.stringResource(vendorRes, composer);
            TextStyle nameStyle = TextStyles.titleMedium;
            TextComposables.text(vendorName, null, StatusColors.current(composer).primaryText, null, 0L, 0L, null, 0L, 0, false,
                    0, 0, nameStyle, composer, 0, 0, 131066);
            String gestureName = UiHelpers.stringResource(vendor.gestureRes, composer);
            TextStyle gestureStyle = TextStyles.bodySmall;
            TextComposables.text(gestureName, null, StatusColors.current(composer).secondaryText, null, 0L, 0L, null, 0L, 0, false,
                    0, 0, gestureStyle, composer, 0, 0, 131066);
            composer.end(true);
            composer.startReplaceGroup(-2097808387);
            if (expandable != 0) {
                composer.startReplaceGroup(-1691189806);
                composer.startReplaceGroup(-265222189);
                // The chevron is rotated 90 degrees when expanded and 0 otherwise; the angle is
                // set directly each pass rather than animated.
                IconPainter.icon(IconFactory.painter(R.drawable.core_designsystem_ic_chev, composer, 54, false, false), null,
                        ClipModifier.rotate(SizeModifiers.size(modifier, Dimens2.iconSize), expanded ? 90.0F : 0.0F),
                        StatusColors.current(composer).iconTint, composer, 48, 0);
            }
            composer.end(false);
            composer.end(true);
            // visible requires both expanded and a gesture, so a NONE entry that ends up at the
            // selected index still shows nothing.
            boolean visible = expanded && expandable != 0;
            Easing easing = Motion.standardEasing;
            // Enter expands and fades in, and exit shrinks and fades out, with every tween lasting
            // duration. The size tweens use Motion.standardEasing, while the fades pass null for
            // the easing.
            EnterTransition enter = TransitionFactory.expand(AnimationSpecs.tweenSpec(duration, 2, easing), 14)
                    .plus(TransitionFactory.fadeIn(AnimationSpecs.tweenSpec(duration, 6, null), 2));
            ExitTransition exit = TransitionFactory.shrink(AnimationSpecs.tweenSpec(duration, 2, easing), 14)
                    .plus(TransitionFactory.fadeOut(AnimationSpecs.tweenSpec(duration, 6, null), 2));
            // The demo body is a ComposableLambda holding this vendor. animatedVisibility runs it
            // in the column scope, below the header.
            ComposableLambda demo = ComposableLambdas.create(1303557363, new VmComposableLambda(2, vendor), composer);
            VisibilityHost.animatedVisibility(ColumnScopeInstance.INSTANCE, visible, null, enter, exit, null, demo, composer,
                    1572870, 18);
            // Closes the entry's outer column, opened at the start of the row.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // RowRestartLambda keeps all four arguments and changed, so this row can be rerun
            // alone.
            scope.block = new RowRestartLambda(vendor, expanded, showDivider, onClick, changed, 1);
        }
    }
}
