package com.galtator.gcb.launch

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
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

    /** The Compose semantics nodes of every window, unmerged, the activity's first. */
    fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        fun visit(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        roots().forEach(::visit)
        return out
    }
}
