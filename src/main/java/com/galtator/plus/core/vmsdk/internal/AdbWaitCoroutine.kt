/*
 * Holds two unrelated suspend jobs in one class, chosen by caseIndex: case 0 polls adb system
 * properties until adbd matches an expected port, state and enabled flag, and case 1 scrolls a
 * segmented tab row so the selected segment is in view. Each public constructor fills only the
 * fields its own case reads and leaves the rest null or zero, and the non-null assertions in each
 * job depend on that pairing. n adapts the object to a raw (scope, continuation) call by wrapping
 * invoke in a suspend block. invoke dispatches on caseIndex, and any index other than 0 runs the
 * segment case.
 */
package com.galtator.plus.core.vmsdk.internal

import adb.AdbBridge
import anim.AnimationHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import runtime.MutableValue
import runtime.SnapshotFlows
import segment.SegmentedListSession
import app.rom.task.DortaRioRunner
import app.theme.ThemeColors

class AdbWaitCoroutine private constructor(
    private val caseIndex: Int,
    private val bridge: AdbBridge?,
    private val expectedPort: Int,
    private val targetState: String?,
    private val expectedEnabled: Boolean,
    private val scrollRequested: Boolean,
    private val selectedIndex: Int,
    private val items: List<*>?,
    private val edgePadding: Int,
    private val widths: ArrayList<Int>?,
    private val spacing: Int,
    private val session: SegmentedListSession?,
    private val viewportSize: Int,
    private val animate: Boolean,
    private val observer: MutableValue<Boolean>?
) : ya.e_2 {
    /**
     * Case 0 uses only the bridge, port, target state and enabled flag, and every segment field
     * stays empty.
     */
    constructor(bridge: AdbBridge, port: Int, targetState: String, enabled: Boolean) :
        this(0, bridge, port, targetState, enabled, false, 0, null, 0, null, 0, null, 0, false, null)

    /**
     * Case 1 leaves bridge null, so this object must never reach waitForAdb.
     */
    constructor(
        scrollRequested: Boolean,
        selectedIndex: Int,
        items: List<*>,
        edgePadding: Int,
        widths: ArrayList<Int>,
        spacing: Int,
        session: SegmentedListSession,
        viewportSize: Int,
        animate: Boolean,
        observer: MutableValue<Boolean>
    ) : this(
        1, null, 0, null, false, scrollRequested, selectedIndex, items, edgePadding, widths, spacing, session,
        viewportSize, animate, observer
    )

    /** The segment case as SegmentedTabsContent remembers it for its LaunchedEffect, with [completion] the effect's continuation. */
    constructor(
        scrollRequested: Boolean,
        selectedIndex: Int,
        items: List<*>,
        edgePadding: Int,
        widths: ArrayList<Int>,
        spacing: Int,
        session: SegmentedListSession,
        viewportSize: Int,
        animate: Boolean,
        observer: MutableValue<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(scrollRequested, selectedIndex, items, edgePadding, widths, spacing, session, viewportSize, animate, observer)

    /** Runs the case as the suspend block it stands for (p1 the effect's scope, p2 its continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun n(p1: Any?, p2: Any?): Any? {
        // The cast of p1 happens only when the block runs, so a non-scope argument fails at that
        // point.
        val block: suspend () -> Any = { invoke(p1 as CoroutineScope) }
        // The block starts in the caller's thread without a dispatcher, and the call returns
        // either invoke's result or the suspension marker, in which case p2 is resumed later with
        // the result.
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any>)
    }

    suspend operator fun invoke(scope: CoroutineScope): Any = when (caseIndex) {
        0 -> waitForAdb(scope)
        else -> adjustSegment(scope)
    }

    // Polls the adb properties up to 40 times, 250 ms apart.
    private suspend fun waitForAdb(scope: CoroutineScope): Boolean {
        // Only the case 0 constructor sets bridge.
        val bridge = bridge!!
        val attempts = 40
        for (i in 0 until attempts) {
            val properties = bridge.properties as PropertyReader
            // A blank or non-numeric property value becomes null and counts as not ready on this
            // pass.
            val runtimes = (properties.get("persist.adb.tcp.port") as String).trim().toIntOrNull()
            if (runtimes != null && runtimes == expectedPort) {
                val servicePort = (properties.get("service.adb.tcp.port") as String).trim().toIntOrNull()
                // All four conditions must hold in the same pass; for example, if both ports match
                // but init.svc.adbd differs from targetState, the loop sleeps and reads everything
                // again.
                if (servicePort != null && servicePort == expectedPort
                    && (properties.get("init.svc.adbd") as String).trim() == targetState
                    && (bridge.enabledCheck as AdbEnabledCheck).isEnabled() == expectedEnabled
                ) {
                    return true
                }
            }
            // No sleep follows the last attempt, so the added delay is at most 39 × 250 = 9750 ms.
            if (i < attempts - 1) {
                delay(250L)
            }
        }
        return false
    }

    // Scrolls the list so that the selected segment is fully visible.
    private suspend fun adjustSegment(scope: CoroutineScope): Any {
        // All three values are set by the case 1 constructors.
        val observer = observer!!
        val slots = widths!!
        val segments = session!!
        if (!scrollRequested || selectedIndex < 0 || selectedIndex >= items!!.size) {
            // Scrolling by minus the current offset lands at absolute position 0, with no
            // animation.
            DortaRioRunner.scroll(segments, 0 - segments.offset.intValue)
            observer.value = true
            return Unit
        }
        // Suspends until layout reports a positive maximum offset, so later offsets are measured
        // against a sized list.
        SnapshotFlows.of { segments.maxOffset.intValue }.first { it > 0 }
        var context = 0
        // context is the summed width of all segments before the selected one.
        for (width in slots.take(selectedIndex)) {
            context += width
        }
        // Example: widths [80, 120, 100], spacing 8, edgePadding 16, selectedIndex 2 gives context
        // 200, start 16 + 200 + 16 = 232 and end 332.
        val start = spacing * selectedIndex + (context + edgePadding)
        val end = slots[selectedIndex] + start
        // With offset 0 and viewportSize 300, end 332 passes the right edge, so the destination is
        // 332 + 16 − 300 = 48, then clamped to [0, maxOffset].
        val destination = (
            if (start < segments.offset.intValue) start - edgePadding
            else if (end > segments.offset.intValue + viewportSize) end + edgePadding - viewportSize
            else segments.offset.intValue
            ).coerceIn(0, segments.maxOffset.intValue)
        // Animation runs only when observer is already true, which both exits of this method set,
        // so a first adjustment jumps and later ones animate.
        if (observer.value && animate) {
            val spec = AnimationHelpers.create(duration = 200, easing = ThemeColors.emphasizedDecelerateEasing)
            DortaRioRunner.animate(segments, destination - segments.offset.intValue, spec)
        } else {
            DortaRioRunner.scroll(segments, destination - segments.offset.intValue)
        }
        observer.value = true
        return Unit
    }
}
