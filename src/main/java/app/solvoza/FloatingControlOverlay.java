/*
 * Draws a draggable floating ball over a full-screen box, plus a control panel that appears beside
 * the ball with a scrim behind it while `visible` is true. FloatingControlPanel remembers state
 * holders for the measured container size, the panel height, whether the ball has been placed,
 * which side it sits on, an interaction counter, and three Animatables for the ball's x, y and
 * alpha. Effects, offset lambdas, the drag handler and the click lambdas all share these holders.
 * Bounds come from the container size minus safe-drawing insets and the ball size, and only the
 * scrim is drawn until `positioned` is true. ControlPanelTitle draws a bordered circle with an
 * icon, and snapToEdge picks the nearer horizontal edge and launches the snap animation.
 */
package app.solvoza;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.animation.core.Animatable;
import app.animation.AnimationHelpers;
import app.animation.FloatAnimation;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.TweenSpec;
import app.container.FloatingContainers;
import app.coroutines.CoroutineRunner;
import kotlinx.coroutines.CoroutineScope;
import app.core.IconFactory;
import app.easing.Easings;
import app.effects.AnimatableEffect;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.foundation.FoundationModifiers;
import app.graphics.ColorUtils;
import app.graphics.GraphicsModifiers;
import app.groups.GroupHelpers;
import app.insets.BoxLayout;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.OffsetKt;
import app.insets.SizeModifiers;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.material.IconComposables;
import androidx.compose.ui.Alignment;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierComposer;
import app.modifier.ModifierCompanion;
import app.motion.MotionSettings;
import app.node.ComposeNode;
import kotlin.jvm.functions.Function0;
import app.node.ComposeNodeSetters;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.platform.ModifierTags;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.res.StringResources_androidKt;
import app.runtime.ComposableLambdas;
import androidx.compose.runtime.State;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import app.runtime2.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.runtime2.RecomposeScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.shape.Shapes;
import app.style.Dimens;
import app.theme.Spacing;
import app.style.ThemeColors;
import androidx.compose.ui.unit.Density;
import app.unit.IntSizeValue;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.Scale;
import androidx.compose.animation.TransitionData;
import app.visibility.TransitionFactory;
import app.visibility.VisibilityAnimations;
import com.galtator.gcb.R;

import java.util.WeakHashMap;

/**
 * Holds shared dp sizes as static fields alongside static composable functions; nothing here is
 * per instance.
 */
public abstract class FloatingControlOverlay {
    /**
     * Border width of the circle drawn by ControlPanelTitle, in the same units as the other sizes.
     */
    public static final float borderWidth;
    /**
     * Side of the icon inside the ControlPanelTitle circle.
     */
    public static final float iconSize;
    /**
     * Side of the floating ball. FloatingControlPanel converts it with the current density for the
     * clamping bounds and the container size. ControlPanelTitle uses it for the circle size.
     */
    public static final float ballSize;

    /**
     * Panel width taken from Dimens. It is converted with the current density in
     * FloatingControlPanel and handed to PanelOffsetLambda.
     */
    public static final float panelWidth;

    static {
        // Values are set once at class initialisation. Because ballSize feeds both the ball's
        // bounds and its drawn size, changing it moves both.
        ballSize = 46;
        iconSize = 31;
        borderWidth = (float) 1.5;
        float baseUnit = Dimens.baseUnit;
        panelWidth = Dimens.controlPanelWidth;
    }

    /**
     * Parameters follow the Compose calling convention: `changed` carries three bits per
     * parameter, and `dirtyFlags` is built from it before the skip decision. The body reads
     * density, layout direction and insets, remembers the state holders, starts the position and
     * fade effects, draws the scrim, then emits the panel box and the ball box as siblings. Each
     * remembered lambda is rebuilt only when one of the values it captures is reported changed.
     */
    public static final void FloatingControlPanel(boolean visible, SolvoZaUiState state, Function1 onEvent, Function0 onExit, SolvoZaCallbacks callbacks, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Intrinsics.checkNotNullParameter(onExit, "onExit");
        composer.startRestartGroup(1703390425);
        int dirty;
        // Bits 4 to 6 hold the flags for visible. When the caller left them zero, the composer is
        // asked, giving 32 (changed) or 16 (same). state, onEvent, onExit and callbacks follow at
        // 3-bit shifts with the same 4-or-2 scheme.
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedBoolean(visible) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(state) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onExit) ? 16384 : 8192;
        }
        int dirtyFlags = (0x30000 & changed) == 0 ? dirty | (composer.changed(callbacks) ? 131072 : 65536) : dirty;
        // The mask 0x12491 selects bit 0 plus the low bit of each parameter's group. 74896
        // (0x12490) is the value when all five were reported same (16, 128, 1024, 8192 and 65536)
        // with bit 0 clear. Only then, and only while the composer is skipping, is the body
        // skipped.
        if ((0x12491 & dirtyFlags) == 74896 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            float ballSizeDp = ballSize;
            int ballSizePx = i3.c_2.roundToPx(density, ballSizeDp);
            int panelWidthPx = i3.c_2.roundToPx(density, panelWidth);
            int edgeMarginPx = i3.c_2.roundToPx(density, Spacing.edgeMargin);
            int panelGapPx = i3.c_2.roundToPx(density, Spacing.panelGap);
            // The safe-drawing insets shrink the area the ball may occupy. Left and right are read
            // with the layout direction, top and bottom without it.
            WindowInsets insets = w.o0_2.e(composer).getSafeDrawing();
            int insetLeft = insets.getLeft(density, layoutDirection);
            int insetRight = insets.getRight(density, layoutDirection);
            int insetTop = insets.getTop(density);
            int insetBottom = insets.getBottom(density);
            // With motion turned off, all three durations drop to 0 and the enter and exit scales
            // below drop to 1, so the panel appears and disappears at once.
            boolean animationsEnabled = MotionSettings.animationsEnabled(composer);
            int enterDuration = animationsEnabled ? 300 : 0;
            int fadeDuration = animationsEnabled ? 200 : 0;
            int exitDuration;
            if (animationsEnabled) {
                exitDuration = 120;
            } else {
                exitDuration = 0;
            }
            // Each holder below is created only when its slot still holds the composer's empty
            // marker, i.e. on first composition, and is reused afterwards. The group keys keep the
            // slots aligned across recompositions.
            composer.startReplaceGroup(1499265555);
            Object sizeValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (sizeValue == empty) {
                // Starts at size 0, so until the full-size box reports a size the computed bounds
                // collapse onto the insets (see the clamps below).
                sizeValue = Composables.mutableStateOf(new IntSizeValue(0L));
                composer.updateRememberedValue(sizeValue);
            }
            MutableState containerSize = (MutableState) sizeValue;
            Object panelHeightValue = GroupHelpers.nextGroupValue(1499267627, composer, false);
            if (panelHeightValue == empty) {
                // Panel height, shared by both PanelMeasureLambda instances and PanelOffsetLambda.
                panelHeightValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(panelHeightValue);
            }
            MutableIntState panelHeight = (MutableIntState) panelHeightValue;
            Object positionedValue = GroupHelpers.nextGroupValue(1499269292, composer, false);
            if (positionedValue == empty) {
                // Gate for emitting the panel and ball. It starts false and is handed to
                // InitialPositionEffect.
                positionedValue = Composables.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(positionedValue);
            }
            MutableState positioned = (MutableState) positionedValue;
            Object sideValue = GroupHelpers.nextGroupValue(1499271147, composer, false);
            if (sideValue == empty) {
                // Side flag shared by BallLayerLambda, BallDragHandler and the enter and exit
                // transform origins; it starts on the right.
                sideValue = Composables.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(sideValue);
            }
            MutableState ballOnRight = (MutableState) sideValue;
            Object interactionsValue = GroupHelpers.nextGroupValue(1499273899, composer, false);
            if (interactionsValue == empty) {
                // Counter handed to BallDragHandler and BallClickLambda. Its value keys the fade
                // effect, so any change restarts the fade.
                interactionsValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(interactionsValue);
            }
            MutableIntState ballInteractions = (MutableIntState) interactionsValue;
            Object offsetXValue = GroupHelpers.nextGroupValue(1499275525, composer, false);
            if (offsetXValue == empty) {
                // Pixel offsets of the ball, both starting at 0 and read by BallOffsetLambda and
                // PanelOffsetLambda.
                offsetXValue = AnimationHelpers.animatable(0.0F);
                composer.updateRememberedValue(offsetXValue);
            }
            Animatable ballOffsetX = (Animatable) offsetXValue;
            Object offsetYValue = GroupHelpers.nextGroupValue(1499276933, composer, false);
            if (offsetYValue == empty) {
                offsetYValue = AnimationHelpers.animatable(0.0F);
                composer.updateRememberedValue(offsetYValue);
            }
            Animatable ballOffsetY = (Animatable) offsetYValue;
            Object alphaValue = GroupHelpers.nextGroupValue(1499278309, composer, false);
            if (alphaValue == empty) {
                // Ball opacity starts at 0, so the ball stays transparent until the fade effect
                // runs.
                alphaValue = AnimationHelpers.animatable(0.0F);
                composer.updateRememberedValue(alphaValue);
            }
            Animatable ballAlpha = (Animatable) alphaValue;
            composer.end(false);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // A single scope is remembered across recompositions. It is a change key of the
                // drag handler, so a new scope would rebuild that handler.
                scopeValue = Composables.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            composer.startReplaceGroup(1499284316);
            Object storeSizeValue = composer.rememberedValue();
            if (storeSizeValue == empty) {
                storeSizeValue = new StoreSizeLambda(containerSize, 0);
                composer.updateRememberedValue(storeSizeValue);
            }
            Function1 storeSize = (Function1) storeSizeValue;
            composer.end(false);
            // An empty box filling the parent exists only to measure the available area. Its
            // onSizeChanged callback is StoreSizeLambda, built around containerSize.
            BoxLayout.box(OnRemeasuredModifierKt.onSizeChanged(fillMaxSize, storeSize), composer, 6);
            // Width is packed in the high 32 bits of the size, height in the low 32 bits.
            float minX = insetLeft;
            // The right bound is width minus right inset minus ball size; for example, width 1080,
            // insetRight 0 and ballSizePx 138 give 942. While the size is still 0 the result is
            // negative, so the clamp sets maxX to minX.
            float maxX = (int) (IntSizeValue.unbox(containerSize.getValue()) >> 32) - insetRight - ballSizePx;
            if (maxX < minX) {
                maxX = minX;
            }
            float minY = insetTop;
            // The vertical bound mirrors the horizontal one, using the low 32 bits (height),
            // insetTop and insetBottom. It clamps the same way, so minY never exceeds maxY.
            float maxY = (int) (IntSizeValue.unbox(containerSize.getValue()) & 0xffffffffL) - insetBottom - ballSizePx;
            if (maxY < minY) {
                maxY = minY;
            }
            // These seven values restart the initial-position effect whenever the container size,
            // ball size, margin or any inset changes, so the ball is placed again against the new
            // bounds.
            Object[] positionKeys = new Object[7];
            long packedSize = IntSizeValue.unbox(containerSize.getValue());
            positionKeys[0] = new IntSizeValue(packedSize);
            positionKeys[1] = ballSizePx;
            positionKeys[2] = edgeMarginPx;
            positionKeys[3] = insetLeft;
            positionKeys[4] = insetRight;
            positionKeys[5] = insetTop;
            positionKeys[6] = insetBottom;
            composer.startReplaceGroup(1499315276);
            // The effect lambda is rebuilt when any captured value changes, so a restarted effect
            // never sees stale bounds. Non-short-circuit `|` runs every changed call, so each
            // comparison is made and stored on every composition.
            boolean positionChanged = composer.changedLong(packedSize) | composer.changedInstance(ballOffsetX) | composer.changedFloat(maxX) | composer.changedInt(edgeMarginPx) | composer.changedFloat(minX) | composer.changedInstance(ballOffsetY) | composer.changedFloat(minY) | composer.changedFloat(maxY);
            Object positionValue = composer.rememberedValue();
            if (positionChanged || positionValue == empty) {
                positionValue = new InitialPositionEffect(packedSize, ballOffsetX, maxX, edgeMarginPx, minX, ballOffsetY, minY, maxY, positioned, null);
                composer.updateRememberedValue(positionValue);
            }
            Function2 positionEffect = (Function2) positionValue;
            composer.end(false);
            Composables.launchedEffectKeys(positionKeys, positionEffect, composer);
            Integer interactionKey = ballInteractions.getIntValue();
            Boolean visibleKey = visible;
            Boolean animationsKey = animationsEnabled;
            composer.startReplaceGroup(1499331587);
            // Bits 4 to 6 equal to 32 mean visible was reported changed. A new visible value or a
            // new fade duration therefore yields a fresh AnimatableEffect.
            boolean fadeChanged = composer.changedInstance(ballAlpha) | composer.changedInt(fadeDuration) | (dirtyFlags & 0x70) == 32;
            Object fadeValue = composer.rememberedValue();
            if (fadeChanged || fadeValue == empty) {
                AnimatableEffect fadeBlock = new AnimatableEffect(ballAlpha, fadeDuration, visible, null, 2);
                composer.updateRememberedValue(fadeBlock);
                fadeValue = fadeBlock;
            }
            Function2 fadeEffect = (Function2) fadeValue;
            composer.end(false);
            // Keyed on the interaction count, visible and animationsEnabled, so the ball's fade
            // reruns after each interaction and after each show or hide.
            Composables.launchedEffect(interactionKey, visibleKey, animationsKey, fadeEffect, composer);
            composer.startReplaceGroup(1499339252);
            Object visibilityValue = composer.rememberedValue();
            if (visibilityValue == empty) {
                // Starting from false means a first composition with visible true animates the
                // panel in rather than showing it at once.
                visibilityValue = new MutableTransitionState(Boolean.FALSE);
                composer.updateRememberedValue(visibilityValue);
            }
            MutableTransitionState visibilityState = (MutableTransitionState) visibilityValue;
            composer.end(false);
            Boolean targetVisible = visible;
            // The target is reset on every composition, while the current state trails behind it
            // during a transition.
            visibilityState.setTargetState(targetVisible);
            composer.startReplaceGroup(1499342715);
            // The scrim stays composed while either state is true. It therefore remains through
            // the exit animation and is dropped only once both are false.
            if ((Boolean) visibilityState.getCurrentState() || (Boolean) visibilityState.getTargetState()) {
                float scrimTarget = visible ? 1.0F : 0.0F;
                // The scrim's alpha animates toward 1 or 0 over exitDuration; the label string is
                // only passed through to the animation.
                State scrimAlpha = FloatAnimation.animateFloatAsState(scrimTarget, AnimationHelpers.tween(exitDuration, 6, null), "\u9762\u677f\u906e\u7f69", composer, 3072, 20);
                Modifier scrimModifier = ModifierTags.testTag(fillMaxSize, "solvoza.panel-scrim");
                long scrimColor = ThemeColors.current(composer).scrim;
                float scrimBaseAlpha = ColorUtils.alpha(ThemeColors.current(composer).scrim);
                // Final alpha is the animated value times the theme scrim's own alpha; for
                // example, 0.4 animated on a scrim of alpha 0.5 gives 0.2.
                Modifier scrimBackground = FoundationModifiers.background(scrimModifier, ColorUtils.withAlpha(((Number) scrimAlpha.getValue()).floatValue() * scrimBaseAlpha, scrimColor), GraphicsModifiers.rectangleShape);
                composer.startReplaceGroup(1499359407);
                // Bits 10 to 12 equal to 2048 mean onEvent was reported changed, which rebuilds
                // the dismiss lambda around the new callback.
                int eventChanged = (dirtyFlags & 0x1c00) == 2048 ? 1 : 0;
                Object dismissValue = composer.rememberedValue();
                if (eventChanged != 0 || dismissValue == empty) {
                    dismissValue = new DismissClickLambda(0, onEvent);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.end(false);
                // A click anywhere on the scrim runs DismissClickLambda, which holds onEvent.
                BoxLayout.box(FoundationModifiers.clickable(scrimBackground, false, null, null, onDismiss, 15), composer, 0);
            }
            composer.end(false);
            // Until positioned turns true, the method ends here after the scrim and registers the
            // same restart block, so a later change recomposes it. Neither the panel nor the ball
            // is emitted in the meantime.
            if (!(Boolean) positioned.getValue()) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new FloatingControlPanelRecompose(visible, state, onEvent, onExit, callbacks, changed, 0);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1499364541);
            // panelHeight and containerSize are state holders captured once rather than change
            // keys, so new values inside them do not rebuild PanelOffsetLambda.
            boolean panelOffsetChanged = composer.changedInstance(ballOffsetX) | composer.changedInstance(ballOffsetY) | composer.changedInt(ballSizePx) | composer.changedInt(panelWidthPx) | composer.changedInt(panelGapPx) | composer.changedInt(insetLeft) | composer.changedInt(insetTop)
                    | composer.changedInt(insetRight) | composer.changedInt(insetBottom);
            Object panelOffsetValue = composer.rememberedValue();
            if (panelOffsetChanged || panelOffsetValue == empty) {
                panelOffsetValue = new PanelOffsetLambda(ballOffsetX, ballOffsetY, ballSizePx, panelWidthPx, panelGapPx, insetLeft, insetTop, insetRight, insetBottom, panelHeight, containerSize);
                composer.updateRememberedValue(panelOffsetValue);
            }
            Function1 panelOffset = (Function1) panelOffsetValue;
            composer.end(false);
            // The lambda form of offset supplies the panel position from ball offsets, sizes, gap,
            // insets, panel height and container size.
            Modifier offsetModifier = OffsetKt.offset(Modifier.Companion, panelOffset);
            composer.startReplaceGroup(1499388869);
            Object panelSizedValue = composer.rememberedValue();
            if (panelSizedValue == empty) {
                // The same lambda class serves two roles, told apart by the last argument: 0 for
                // the size callback here, 1 for the graphics layer below.
                panelSizedValue = new PanelMeasureLambda(panelHeight, 0);
                composer.updateRememberedValue(panelSizedValue);
            }
            Function1 onPanelSized = (Function1) panelSizedValue;
            composer.end(false);
            Modifier sizedModifier = OnRemeasuredModifierKt.onSizeChanged(offsetModifier, onPanelSized);
            composer.startReplaceGroup(1499393621);
            Object panelLayerValue = composer.rememberedValue();
            if (panelLayerValue == empty) {
                panelLayerValue = new PanelMeasureLambda(panelHeight, 1);
                composer.updateRememberedValue(panelLayerValue);
            }
            Function1 panelLayer = (Function1) panelLayerValue;
            composer.end(false);
            Modifier layerModifier = GraphicsModifiers.graphicsLayer(sizedModifier, panelLayer);
            Alignment topStart = Alignments.topStart;
            // From here to composer.end(true), the panel's Box node is emitted by hand. A node is
            // created on insertion or reused otherwise, then its measure policy, locals, key hash,
            // initializer and modifier are set.
            MeasurePolicy panelPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int panelKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap panelLocals = composer.currentCompositionLocalMap();
            Modifier panelMaterialized = ModifierComposer.materialize(layerModifier, composer);
            ComposeNode.COMPANION.getClass();
            Function0 constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            Composables.set(panelPolicy, composer, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeNodeSetters.setCompositionLocals;
            Composables.set(panelLocals, composer, setCompositionLocals);
            Integer panelKeyHashBoxed = panelKeyHash;
            Function2 setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            Composables.set(panelKeyHashBoxed, composer, setCompositeKeyHash);
            Function1 initializer = ComposeNodeSetters.initializer;
            Composables.applyInitializer(composer, initializer);
            Function2 setModifier = ComposeNodeSetters.setModifier;
            Composables.set(panelMaterialized, composer, setModifier);
            EnterTransition fadeIn = TransitionFactory.fadeIn(AnimationHelpers.tween(enterDuration, 6, null), 2);
            TweenSpec scaleInSpec = AnimationHelpers.tween(enterDuration, 2, Easings.enterEasing);
            // The panel grows from 82% on enter and shrinks to 92% on exit. Both scales pivot on
            // the ball's side horizontally and at mid-height vertically.
            float initialScale = animationsEnabled ? 0.82F : 1.0F;
            float enterPivotX;
            // The pivot x is 1 (right edge) when the ball is on the right and 0 otherwise; the
            // exit origin below repeats the same choice.
            if ((Boolean) ballOnRight.getValue()) {
                enterPivotX = 1.0F;
            } else {
                enterPivotX = 0.0F;
            }
            long enterOrigin = GraphicsModifiers.transformOrigin(enterPivotX, 0.5F);
            EnterTransition enter = fadeIn.plus(TransitionFactory.scaleIn(scaleInSpec, initialScale, enterOrigin));
            ExitTransition fadeOut = TransitionFactory.fadeOut(AnimationHelpers.tween(exitDuration, 6, null), 2);
            TweenSpec scaleOutSpec = AnimationHelpers.tween(exitDuration, 2, Easings.exitEasing);
            float targetScale = animationsEnabled ? 0.92F : 1.0F;
            long exitOrigin = GraphicsModifiers.transformOrigin(((Boolean) ballOnRight.getValue()).booleanValue() ? 1.0F : 0.0F, 0.5F);
            ExitTransition exit = fadeOut.plus(TransitionFactory.scaleOut(scaleOutSpec, targetScale, exitOrigin));
            androidx.compose.ui.Modifier.Companion companion = ModifierCompanion.INSTANCE;
            // AnimatedVisibility is driven by visibilityState rather than by visible directly, so
            // it shares the state that also gates the scrim.
            VisibilityAnimations.animatedVisibility(visibilityState, ModifierTags.testTag(companion, "solvoza.control-panel"), enter, exit, null,
                    ComposableLambdas.rememberComposableLambda(1174315886, new ControlPanelContent(state, visible, callbacks, onEvent, onExit), composer), composer, 196656);
            // Closes the panel node before the ball node is emitted as its sibling.
            composer.end(true);
            composer.startReplaceGroup(1499450444);
            boolean ballOffsetChanged = composer.changedInstance(ballOffsetX) | composer.changedFloat(minX) | composer.changedFloat(maxX) | composer.changedInstance(ballOffsetY) | composer.changedFloat(minY) | composer.changedFloat(maxY);
            Object ballOffsetValue = composer.rememberedValue();
            if (ballOffsetChanged || ballOffsetValue == empty) {
                // The ball position lambda captures both offset Animatables and the clamped
                // bounds, so it is rebuilt whenever any bound moves.
                ballOffsetValue = new BallOffsetLambda(ballOffsetX, minX, maxX, ballOffsetY, minY, maxY);
                composer.updateRememberedValue(ballOffsetValue);
            }
            Function1 ballOffset = (Function1) ballOffsetValue;
            composer.end(false);
            Modifier ballOffsetModifier = OffsetKt.offset(Modifier.Companion, ballOffset);
            MeasurePolicy ballPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int ballKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap ballLocals = composer.currentCompositionLocalMap();
            Modifier ballMaterialized = ModifierComposer.materialize(ballOffsetModifier, composer);
            // The ball's Box node is emitted the same way as the panel's, reusing the constructor
            // and setters fetched above.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.set(ballPolicy, composer, setMeasurePolicy);
            Composables.set(ballLocals, composer, setCompositionLocals);
            org.bouncycastle.jcajce.provider.digest.a_2.u(ballKeyHash, composer, setCompositeKeyHash, composer, initializer);
            Composables.set(ballMaterialized, composer, setModifier);
            composer.startReplaceGroup(-1138173788);
            boolean ballLayerChanged = composer.changedInstance(ballAlpha) | composer.changedInt(ballSizePx);
            Object ballLayerValue = composer.rememberedValue();
            if (ballLayerChanged || ballLayerValue == empty) {
                // ballOnRight is a state holder rather than a change key here, as with the panel
                // lambdas.
                ballLayerValue = new BallLayerLambda(ballAlpha, ballSizePx, ballOnRight, 0);
                composer.updateRememberedValue(ballLayerValue);
            }
            Function1 ballLayer = (Function1) ballLayerValue;
            composer.end(false);
            Modifier ballModifier = ModifierTags.testTag(GraphicsModifiers.graphicsLayer(companion, ballLayer), "solvoza.floating-ball");
            // Same seven keys as the position effect, so the pointer-input block restarts with a
            // fresh handler whenever the bounds inputs change.
            Object[] dragKeys = new Object[7];
            long dragPackedSize = IntSizeValue.unbox(containerSize.getValue());
            dragKeys[0] = new IntSizeValue(dragPackedSize);
            dragKeys[1] = ballSizePx;
            dragKeys[2] = edgeMarginPx;
            dragKeys[3] = insetLeft;
            dragKeys[4] = insetRight;
            dragKeys[5] = insetTop;
            dragKeys[6] = insetBottom;
            composer.startReplaceGroup(-1138162404);
            boolean dragChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(ballOffsetX) | composer.changedFloat(minX) | composer.changedFloat(maxX) | composer.changedInt(edgeMarginPx) | composer.changedInt(enterDuration) | composer.changedInstance(ballOffsetY)
                    | composer.changedFloat(minY) | composer.changedFloat(maxY);
            Object dragValue = composer.rememberedValue();
            if (dragChanged || dragValue == empty) {
                // The handler receives the scope, both offsets with their bounds, the margin,
                // enterDuration, the side flag and the interaction counter.
                dragValue = new BallDragHandler(ballInteractions, coroutineScope, ballOffsetX, minX, maxX, edgeMarginPx, enterDuration, ballOnRight, ballOffsetY, minY, maxY);
                composer.updateRememberedValue(dragValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) dragValue;
            composer.end(false);
            // Pointer input is attached inside clickable, using dragKeys and the remembered
            // handler.
            Modifier dragModifier = ballModifier.then(new SuspendPointerInputElement(null, null, dragKeys, handler));
            composer.startReplaceGroup(-1138137995);
            // Same onEvent check as for the scrim (bits 10 to 12 equal to 2048), here rebuilding
            // the ball's click lambda.
            int ballEventChanged = (dirtyFlags & 0x1c00) == 2048 ? 1 : 0;
            Object ballClickValue = composer.rememberedValue();
            if (ballEventChanged != 0 || ballClickValue == empty) {
                ballClickValue = new BallClickLambda(onEvent, ballInteractions, 0);
                composer.updateRememberedValue(ballClickValue);
            }
            Function0 onBallClick = (Function0) ballClickValue;
            composer.end(false);
            // The container is sized by ballSizeDp and draws FloatingBallContent.content. The
            // clickable wraps the drag-enabled, layered, tagged modifier.
            FloatingContainers.container(ballSizeDp, FoundationModifiers.clickable(dragModifier, false, null, null, onBallClick, 15), 0.0F, 0.0F, FloatingBallContent.content, composer, 24582, 12);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block repeats the call with the original `changed`, so a recomposition
            // re-evaluates every parameter.
            scope.block = new FloatingControlPanelRecompose(visible, state, onEvent, onExit, callbacks, changed, 1);
        }
    }

    /**
     * Draws a ball-sized circle filled with the theme surface at 90% opacity and ringed by a
     * borderWidth border in the outline colour at 14%. A centred iconSize icon sits inside, tinted
     * onSurface and described by a string resource. Bit 0 of `defaults` marks modifier as not
     * supplied, in which case the empty Modifier is used.
     */
    public static final void ControlPanelTitle(int changed, int defaults, Modifier modifier, Composer composer) {
        composer.startRestartGroup(461071567);
        int modifierDefault = defaults & 1;
        // Drawing is skipped when the low two bits of the combined flags equal 2 (modifier
        // defaulted or unchanged, bit 0 clear) and the composer is skipping.
        if (((modifierDefault != 0 ? changed | 6 : (composer.changed(modifier) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            Modifier sized = SizeModifiers.size(modifier, ballSize);
            long background = ColorUtils.withAlpha(0.9F, ThemeColors.current(composer).surface);
            RoundedCornerShape circle = Shapes.circle;
            Modifier withBackground = FoundationModifiers.background(sized, background, circle);
            long borderColor = ColorUtils.withAlpha(0.14F, ThemeColors.current(composer).outline);
            Modifier withBorder = FoundationModifiers.border(withBackground, borderWidth, borderColor, circle);
            // A box node centred on its single icon child, emitted by hand like the nodes in
            // FloatingControlPanel.
            MeasurePolicy policy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(withBorder, composer);
            ComposeNode.COMPANION.getClass();
            Function0 constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.set(policy, composer, ComposeNodeSetters.setMeasurePolicy);
            Composables.set(locals, composer, ComposeNodeSetters.setCompositionLocals);
            Composables.set(keyHash, composer, ComposeNodeSetters.setCompositeKeyHash);
            Composables.applyInitializer(composer, ComposeNodeSetters.initializer);
            Composables.set(materialized, composer, ComposeNodeSetters.setModifier);
            composer.startReplaceGroup(2101988186);
            composer.startReplaceGroup(-265222189);
            Painter painter = IconFactory.painterResource(R.drawable.core_designsystem_ic_vmos_c, composer, 54, false, false);
            String description = StringResources_androidKt.stringResource(R.string.feature_solvoza_controls, composer, 0);
            long tint = ThemeColors.current(composer).onSurface;
            // The icon's size is fixed by iconSize on the plain Modifier, independent of the
            // caller's modifier, which sizes only the circle.
            IconComposables.icon(painter, description, SizeModifiers.size(companion, iconSize), tint, composer, 384, 0);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures modifier after the default substitution, along with the
            // original changed and defaults.
            scope.block = new ControlPanelTitleRecompose(modifier, changed, defaults, 0);
        }
    }

    /** The snap to the nearer edge (FloatingControlPanel$snapToEdge), under the name the panel's deferred layout calls. */
    public static final void snapToEdge(CoroutineScope coroutineScope, Animatable offset, float min, float max, int margin, int duration, Function1 onSideChanged) {
        FloatingControlPanel$snapToEdge(coroutineScope, offset, min, max, margin, duration, onSideChanged);
    }

    /**
     * Does nothing when the range is empty (max ≤ min). Otherwise an offset at or past the
     * midpoint goes to the end side, else to the start side. The target is margin pixels inside
     * that edge, clamped to the range. onSideChanged receives true for the end side, and
     * SnapAnimationEffect is launched in coroutineScope toward the target over duration.
     */
    public static final void FloatingControlPanel$snapToEdge(CoroutineScope coroutineScope, Animatable offset, float min, float max, int margin, int duration, Function1 onSideChanged) {
        if (max <= min) {
            return;
        }
        // Snap to the nearer edge, keeping the margin inside the allowed range.
        boolean toEnd;
        // Example with min 0 and max 942: the midpoint is 471, so an offset of 600 picks the end
        // and 100 picks the start.
        if (((Number) offset.getValue()).floatValue() >= (min + max) / 2.0F) {
            toEnd = true;
        } else {
            toEnd = false;
        }
        float marginValue = margin;
        if (toEnd) {
            // End side: the target is max minus the margin, e.g. 942 − 24 = 918. If that falls
            // below min, min stays as the target.
            max -= marginValue;
            if (!(max < min)) {
                min = max;
            }
        } else {
            // Start side: the target is min plus the margin, e.g. 0 + 24 = 24, capped at max when
            // the margin is wider than the range.
            float startTarget = min + marginValue;
            if (!(startTarget > max)) {
                max = startTarget;
            }
            // After both branches min holds the target, which is why only min is passed to the
            // animation.
            min = max;
        }
        // The side is reported before the animation starts, so callers see the new side while the
        // ball is still moving.
        onSideChanged.invoke(toEnd);
        CoroutineRunner.launch(coroutineScope, null, null, new SnapAnimationEffect(offset, min, duration, null), 3);
    }
}
