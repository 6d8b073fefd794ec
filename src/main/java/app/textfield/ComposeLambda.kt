/*
 * Packs seven unrelated three-argument behaviours into one function object, chosen by the integer
 * kind given at construction. Kind 0 picks a pager snap bound, kinds 1, 4 and 5 run composable
 * bodies against a Composer, kind 2 sets a resolved font span on text, kind 3 leaves a navigation
 * screen, and kind 6 and every other kind measure content and lay it out with a cut height. Each
 * branch casts owner, arg and the three parameters to the types it expects, so each kind must be
 * paired with matching arguments or a cast throws ClassCastException. The composable branches read
 * remembered slots in a fixed order, and that order must stay the same on every recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textfield

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.animation.AnimatedValue
import app.collapse.CollapseState
import app.details.DetailsDefaults
import app.details.HeightHolder
import app.effects.TrackTargetLambda
import app.font.FontResolver
import androidx.compose.ui.text.font.FontWeight
import app.font.TypefaceResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import app.magnifier.MagnifierDefaults
import app.menu.ItemCollector
import app.menu.ItemColors
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavGraphBuilder as Destination
import androidx.navigation.NavController as Navigator
import app.paragraph.ParagraphContext
import app.paragraph.ParagraphState
import app.pointer.PointerInput
import app.press.PressCallback
import app.press.PressGestureHandler
import app.providers.StateReader
import androidx.compose.foundation.layout.RowScope
import app.runtime2.Composables
import app.runtime2.Composer
import app.runtime2.ComposerEmpty
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.snapping.SnapDefaults
import app.snapping.SnapMath
import app.spans.FontSpan
import androidx.compose.ui.text.SpanStyle
import app.text.EffectLambda
import app.text.PlaceLambda
import app.text.TypefaceHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import app.util.Clamp
import app.vmlist.ListNavigator
import app.vmlist.OpenMode
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * kind selects the branch in invoke, and owner and arg hold the captured values that branch reads.
 */
class ComposeLambda(
    val owner: Any,
    val kind: Int,
    val arg: Any,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds a kind 3 instance with the navigator as owner; the destination argument is not kept.
     */
    constructor(destination: Destination, owner: Navigator, arg: ListNavigator) : this(owner, 3, arg)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind outside 0 to 6 falls to the last branch, which lays out expandable details
        // content.
        when (kind) {
            0 -> {
                val pagerState = owner as BootPropertyAliases
                val layoutDirection = arg as LayoutDirection
                val velocity = p1 as Float
                var lowerBound = p2 as Float
                val upperBound = p3 as Float
                var forward = SnapMath.isForward(pagerState, velocity)
                val orientation = pagerState.layoutInfo().orientation
                // 0: velocity below the threshold, 1: positive velocity, 2: negative velocity
                var direction = 0
                // Horizontal right-to-left layouts mirror the scroll direction
                if (orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    forward = !forward
                }
                val pageSize = pagerState.layoutInfo().pageSize
                // Scroll offset in page units, with 0 for a zero page size so nothing is divided
                // by zero; e.g. an offset of 150 px with pageSize 100 gives 1.5, and the next step
                // keeps the fraction 0.5.
                val offset = if (pageSize == 0) 0.0f else SnapMath.currentOffset(pagerState) / pageSize
                val fraction = offset - offset.toInt()
                val density = pagerState.density
                // Only a velocity whose magnitude is at least SnapDefaults.minVelocity in pixels
                // counts as a fling; slower ones leave direction at 0 and fall through to
                // positional snapping.
                if (!(abs(velocity) < density.toPx(SnapDefaults.minVelocity))) {
                    direction = if (velocity > 0.0f) 1 else 2
                }
                if (direction == 0) {
                    // Without a fling, a fraction over half a page snaps by forward; otherwise, an
                    // offset past the threshold snaps by the opposite of forward; otherwise the
                    // bound nearer zero wins. The threshold is the smaller of
                    // PagerDefaults.positionalThreshold in pixels and half a page with spacing, as
                    // a page fraction: with 56 px and a 400 px page it is 0.14, so an offset of
                    // 0.2 takes the opposite of forward.
                    if (if (abs(fraction) > 0.5f) {
                            forward
                        } else if (abs(offset) >=
                            abs(
                                min(
                                    pagerState.density.toPx(PagerDefaults.positionalThreshold),
                                    pagerState.pageSizeWithSpacing() / 2.0f,
                                ) / pagerState.pageSizeWithSpacing(),
                            )
                        ) {
                            !forward
                        } else {
                            !(abs(lowerBound) < abs(upperBound))
                        }
                    ) {
                        // A true choice snaps to the upper bound, and a false one keeps the lower
                        // bound.
                        lowerBound = upperBound
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0.0f
                    }
                } else {
                    // A positive fling velocity snaps to the upper bound, while a negative one
                    // keeps the lower bound.
                    lowerBound = upperBound
                }
                return lowerBound
            }

            // Composable modifier body that remembers a coroutine scope, a nullable press state
            // and a pointer handler, which reports presses on interactionSource to the latest
            // callback.
            1 -> {
                val callback = owner as PressCallback
                val interactionSource = arg as InteractionSource
                p1 as Modifier
                val composer = p2 as Composer
                p3 as Int

                // The group key stays constant so the remembered slots line up across
                // recompositions; they are read in the order scope, press state, dispose effect,
                // handler.
                composer.startReplaceableGroup(-102778667)
                var scopeValue = composer.rememberedValue()
                val empty = ComposerEmpty.EmptyValue
                if (scopeValue === empty) {
                    scopeValue = Composables.rememberCoroutineScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScope
                var pressValue = composer.rememberedValue()
                if (pressValue === empty) {
                    pressValue = Composables.mutableStateOf(null)
                    composer.updateRememberedValue(pressValue)
                }
                val pressState = pressValue as MutableState<Any?>
                val callbackState = Composables.rememberUpdatedState(callback, composer)
                // A new interaction source rebuilds the lambda given to disposableEffect, which is
                // keyed on that same source.
                val sourceChanged = composer.changed(interactionSource)
                var disposeValue = composer.rememberedValue()
                if (sourceChanged || disposeValue === empty) {
                    disposeValue = EffectLambda(pressState, 14, interactionSource)
                    composer.updateRememberedValue(disposeValue)
                }
                Composables.disposableEffect(interactionSource, disposeValue as (Any?) -> Any?, composer)
                // The non-short-circuit or makes every changed call run and record its slot, even
                // when an earlier one already reports a change.
                val invalid =
                    composer.changedInstance(coroutineScope) or
                        composer.changed(interactionSource) or
                        composer.changed(callbackState)
                var handlerValue = composer.rememberedValue()
                if (invalid || handlerValue === empty) {
                    // The handler is rebuilt whenever the scope, the source or the callback state
                    // changes, so it never holds a stale one of them.
                    handlerValue = PressGestureHandler(coroutineScope, pressState, interactionSource, callbackState)
                    composer.updateRememberedValue(handlerValue)
                }
                val handler = handlerValue as PointerInputEventHandler
                val modifier = PointerInput.pointerInput(Modifier, interactionSource, handler)
                composer.endReplaceableGroup(false)
                return modifier
            }

            // Resolves the span style's font through the paragraph's FontResolver and sets a
            // FontSpan with that typeface over start to end.
            2 -> {
                val spannable = owner as Spannable
                val paragraphState = arg as ParagraphState
                val spanStyle = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.fontFamily
                val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                val fontStyle = spanStyle.fontStyle
                // A null font style passes 0 and a null synthesis passes 65535 to the resolver,
                // and a null weight falls back to FontWeight.Normal.
                val style = if (fontStyle != null) fontStyle.value else 0
                val fontSynthesis = spanStyle.fontSynthesis
                val synthesis = if (fontSynthesis != null) fontSynthesis.value else 65535
                val paragraphContext = paragraphState.context as ParagraphContext
                val result = (paragraphContext.fontResolver as FontResolver).resolve(fontFamily, fontWeight, style, synthesis)
                val typeface: Typeface
                // A result that is not a TypefaceResult is wrapped in a TypefaceHolder linked to
                // the previous holder, and the new holder is stored in the context so later spans
                // chain onto it.
                if (result !is TypefaceResult) {
                    val holder = TypefaceHolder(result, paragraphContext.lastTypeface)
                    paragraphContext.lastTypeface = holder
                    typeface = holder.value as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
                // extend the span.
                spannable.setSpan(FontSpan(1, typeface), start, end, 33)
                return Unit
            }

            // Leaves the current screen: with skipAnim the created name is handed back through the
            // previous entry's saved state, otherwise the list is opened at pageIndex after
            // popping.
            3 -> {
                val navigator = owner as Navigator
                val shared = arg as ListNavigator
                val pageIndex = p1 as Int
                val vmName = p2 as String
                val skipAnim = p3 as Boolean
                if (skipAnim) {
                    // runCatching turns any failure while reading the previous entry into null,
                    // and then the name is simply not stored.
                    val entry = runCatching { navigator.previousBackStackEntry }.getOrNull() as BackStackEntry?
                    entry?.savedStateHandle?.set("vm_list.created_name", vmName)
                }
                // Popping comes after the saved-state write, so the previous entry is still on the
                // back stack when the name is set.
                navigator.popBackStack()
                if (!skipAnim) {
                    shared.open(pageIndex, OpenMode.Enter, null)
                }
                return Unit
            }

            4 -> {
                // Composable that animates an Offset toward the value from targetProvider and
                // hands a reader of the animation state to modifierFactory.
                val targetProvider = owner as () -> Any?
                val modifierFactory = arg as (Any?) -> Any?
                p1 as Modifier
                val composer = p2 as Composer
                p3 as Int

                composer.startReplaceableGroup(759876635)
                var stateValue = composer.rememberedValue()
                val empty = ComposerEmpty.EmptyValue
                if (stateValue === empty) {
                    // Built only on the first composition and never rebuilt, even when a later
                    // call passes a new targetProvider.
                    stateValue = Composables.rememberStateOf(targetProvider)
                    composer.updateRememberedValue(stateValue)
                }
                val targetState = stateValue as State<Any?>
                var animatedValue = composer.rememberedValue()
                if (animatedValue === empty) {
                    // The animation starts at the target's current value, so nothing jumps when it
                    // first shows; the target value must be an Offset.
                    val initial = (targetState.value as Offset).packedValue
                    animatedValue =
                        AnimatedValue(
                            Offset(initial),
                            MagnifierDefaults.animationSpec,
                            Offset(MagnifierDefaults.threshold),
                            8,
                        )
                    composer.updateRememberedValue(animatedValue)
                }
                val animatable = animatedValue as AnimatedValue
                val animatableChanged = composer.changedInstance(animatable)
                var effect = composer.rememberedValue()
                if (animatableChanged || effect === empty) {
                    effect = TrackTargetLambda(targetState, animatable, null, 3)
                    composer.updateRememberedValue(effect)
                }
                // Keyed on Unit, so recomposition does not launch the tracking effect again.
                Composables.launchedEffect(Unit, composer, effect as (Any?, Any?) -> Any?)
                val animationState = animatable.state
                val stateChanged = composer.changed(animationState)
                var provider = composer.rememberedValue()
                if (stateChanged || provider === empty) {
                    provider = StateReader(animationState, 2)
                    composer.updateRememberedValue(provider)
                }
                // modifierFactory gets a provider function rather than the value, so the animation
                // state is read only when that provider is called.
                val modifier = modifierFactory(provider as () -> Any?) as Modifier
                composer.endReplaceableGroup(false)
                return modifier
            }

            // Row content that reruns content into a reused ItemCollector, then renders the
            // collected items with itemColors.
            5 -> {
                val content = owner as (Any?) -> Any?
                val itemColors = arg as ItemColors
                p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int

                // Passes bit 0 of p3 and whether its bits 0x11 differ from 16; e.g. p3 of 16 gives
                // 0 and false, and when shouldExecute returns false the group is skipped.
                if (composer.shouldExecute(int and 1, (int and 0x11) != 16)) {
                    var collectorValue = composer.rememberedValue()
                    if (collectorValue === ComposerEmpty.EmptyValue) {
                        collectorValue = ItemCollector()
                        composer.updateRememberedValue(collectorValue)
                    }
                    val collector = collectorValue as ItemCollector
                    // Clearing first drops items from the previous composition, so they are not
                    // doubled when content runs again.
                    collector.items.clear()
                    content(collector)
                    collector.render(itemColors, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Measures the content with no height limits, records its full height under key, then
            // reports only part of it as given by the collapse progress.
            6 -> {
                val collapseState = owner as CollapseState
                val key = arg as String
                val layoutScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints

                // Lifting both height limits lets the full content height be known even while the
                // content is collapsed.
                val placeable = measurable.measure(constraints.copy(minHeight = 0, maxHeight = Int.MAX_VALUE))
                val measuredHeight = placeable.height
                collapseState.heights.put(key, measuredHeight)
                val width = placeable.width
                val height = placeable.height
                // Progress is clamped to 0 to 1; e.g. progress 0.25 with a height of 200 gives 50,
                // and 1.5 gives 200.
                val visibleHeight = (Clamp.clamp(collapseState.progress(key), 0.0f, 1.0f) * height).roundToInt()
                return layoutScope.layout(width, visibleHeight, emptyMap(), PlaceLambda(placeable, 8))
            }

            else -> {
                // Keeps the incoming min height but lifts the max height, stores the full height
                // in heightHolder, then shows either all of it or at most
                // DetailsDefaults.collapsedHeight.
                val heightHolder = owner as HeightHolder
                val expanded = arg as MutableState<Any?>
                val layoutScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints

                val placeable = measurable.measure(constraints.copy(maxHeight = Int.MAX_VALUE))
                heightHolder.measuredHeight = placeable.height
                val collapsedLimit = layoutScope.roundToPx(DetailsDefaults.collapsedHeight)
                // e.g. content of 500 px with a collapsed limit of 120 px gives 120 when collapsed
                // and 500 when expanded, and shorter content keeps its own height; expanded must
                // hold a Boolean.
                val height = if (expanded.value as Boolean) placeable.height else min(placeable.height, collapsedLimit)
                val width = placeable.width
                return layoutScope.layout(width, height, emptyMap(), PlaceLambda(placeable, 18))
            }
        }
    }
}
