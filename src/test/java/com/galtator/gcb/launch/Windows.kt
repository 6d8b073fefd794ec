package com.galtator.gcb.launch

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Every window on screen (the activity's and those of its dialogs and sheets), as a person would touch them. */
object Windows {
    fun roots(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isAttachedToWindow }

    /** The Compose texts of every window, the activity's first. */
    fun texts(): List<String> = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }

    /** Whether a node tagged [tag] is on screen. */
    fun has(tag: String): Boolean = nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** Clicks the first node tagged [tag] that takes a click, as a touch would; false when none is on screen. */
    fun click(tag: String): Boolean {
        val node = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag && it.config.getOrNull(SemanticsActions.OnClick) != null }
        return node?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    /** Whether a node tagged [tag] has an area on screen, where a finger can touch it. */
    fun shown(tag: String): Boolean {
        composeRoots().forEach { it.measureAndLayoutForTest() } // as the draw that Robolectric doesn't run would
        return nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == tag && !it.boundsInRoot.isEmpty }
    }

    /**
     * Whether the first node tagged [tag] that has an area on screen has its centre on its window, where a finger reaches it
     * ([shown] counts rows below the window's bottom edge, which a user brings up by a swipe first).
     */
    fun inReach(tag: String): Boolean {
        for (root in composeRoots()) {
            root.measureAndLayoutForTest()
            val node = nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag && !it.boundsInRoot.isEmpty } ?: continue
            val at = node.boundsInRoot.center
            return at.x >= 0f && at.y >= 0f && at.x < root.view.width && at.y < root.view.height
        }
        return false
    }

    /** The node that takes a click inside the node tagged [tag] (the create page's action bar's button), or null. */
    fun clickableIn(tag: String): SemanticsNode? = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        ?.children?.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** Taps [clickableIn] ([tag]) as a finger does, once it is enabled; false when it is not on screen or disabled. */
    fun clickIn(tag: String): Boolean {
        val node = clickableIn(tag) ?: return false
        return !node.config.contains(SemanticsProperties.Disabled) && tap(tag) { node.boundsInRoot.center }
    }

    /** The home's tab whose description starts with [start] ("vm_list", "mine"): the node that takes its click. */
    fun tab(start: String): SemanticsNode {
        var n = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(start) == true }
            ?: throw AssertionError("tab $start not on screen")
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent!!
        return n
    }

    /** Touches the home's tab [start] at its centre, as a finger does, and lets its frames pass. */
    fun openTab(start: String) {
        val root = composeRoots().first()
        root.measureAndLayoutForTest()
        touch(root, tab(start).boundsInRoot.center)
        Screens.settle()
    }

    /**
     * Scrolls the scrollable nodes on screen down until a node tagged [tag] is [shown] and the scroll has come to rest; whether it is.
     * A scroll moves its content at the next draw, which Robolectric doesn't run: the roots are laid out as that draw would.
     */
    fun scrollTo(tag: String): Boolean {
        repeat(60) {
            if (shown(tag)) return true
            nodes().mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }.forEach { it(0f, 200f) }
            Screens.settle(500)
        }
        return shown(tag)
    }

    /**
     * Touches the first node tagged [tag], or showing the text [tag], that has an area on screen, as a finger does: DOWN,
     * then UP, on its Compose root view at [at] (in root coordinates; the node's centre unless given), then lets frames
     * pass; false when none is on screen. A disabled or covered control takes the touch and does nothing, as for a user.
     * A finger held [holdMillis] before it lifts makes a long press.
     */
    @JvmOverloads
    fun tap(tag: String, holdMillis: Long = 0, at: (SemanticsNode) -> Offset = { it.boundsInRoot.center }): Boolean {
        for (root in composeRoots()) {
            root.measureAndLayoutForTest() // as the draw that Robolectric doesn't run would
            val node = nodes(root).firstOrNull {
                (it.config.getOrNull(SemanticsProperties.TestTag) == tag || it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == tag } == true) && !it.boundsInRoot.isEmpty
            } ?: continue
            touch(root, at(node), holdMillis)
            Screens.settle(100)
            return true
        }
        return false
    }

    /**
     * Drags a finger on the first node that [which] picks and that has an area on screen, as a person does: DOWN at its
     * centre, held [holdMillis] (a long press), [steps] MOVEs a frame apart, UP at [to] (root coordinates), then lets frames
     * pass; false when none is shown.
     */
    fun drag(which: (SemanticsNode) -> Boolean, steps: Int = 10, holdMillis: Long = 0, to: (SemanticsNode) -> Offset): Boolean {
        for (root in composeRoots()) {
            root.measureAndLayoutForTest()
            val node = nodes(root).firstOrNull { which(it) && !it.boundsInRoot.isEmpty } ?: continue
            val from = node.boundsInRoot.center
            val end = to(node)
            val down = SystemClock.uptimeMillis()
            for (i in 0..steps + 1) {
                val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i > steps) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
                val at = from + (end - from) * (minOf(i, steps).toFloat() / steps)
                val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y, 0)
                event.source = InputDevice.SOURCE_TOUCHSCREEN
                root.view.dispatchTouchEvent(event)
                event.recycle()
                if (i == 0 && holdMillis > 0) ProgramStart.idleUntil(holdMillis) { false }
                Screens.settle(16)
            }
            Screens.settle(100)
            return true
        }
        return false
    }

    /** Drags the node tagged [tag] by a finger held [holdMillis] onto the centre of the node tagged [onto], as [drag] does. */
    fun drag(tag: String, onto: String, holdMillis: Long = 0): Boolean {
        composeRoots().forEach { it.measureAndLayoutForTest() }
        val to = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == onto && !it.boundsInRoot.isEmpty } ?: return false
        return drag({ it.config.getOrNull(SemanticsProperties.TestTag) == tag }, holdMillis = holdMillis) { to.boundsInRoot.center }
    }

    /** A finger's DOWN, then UP [holdMillis] later, on [root]'s view at [point] (root coordinates). */
    private fun touch(root: ViewRootForTest, point: Offset, holdMillis: Long = 0) {
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // a long press's timeout runs on the clock and, off the main looper, in real time: both pass
            if (action == MotionEvent.ACTION_UP && holdMillis > 0) ProgramStart.idleUntil(holdMillis) { false }
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, point.x, point.y, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            root.view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** The Compose root views of every window, the activity's first. */
    private fun composeRoots(): List<ViewRootForTest> {
        val out = mutableListOf<ViewRootForTest>()
        fun visit(v: View) {
            if (v is ViewRootForTest) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        roots().forEach(::visit)
        return out
    }

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /** The Compose semantics nodes of every window, unmerged, the activity's first. */
    fun nodes(): List<SemanticsNode> = composeRoots().flatMap(::nodes)
}
