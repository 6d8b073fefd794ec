package com.galtator.plus

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.galtator.gcb.launch.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A5 from the mine tab: the mine tab now opens (StartJobsTest.homeShowsTheVmListAndMineTabs), but after the
 * return-home intent neither tab reads as selected (selectedTab gives null; cause not found yet). Move into
 * StartJobsTest once it passes.
 */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @Before
    fun pauseFrames() = Screens.pauseFrames()

    /** A5: a return-home intent from the float counts once, drops its flag and brings the VM list back. */
    @Test
    fun returnHomeIntentBringsTheVmListBack() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle()
        val activity = controller.get()
        click(activity, "mine")
        val intent = Intent(activity, MainActivity::class.java).putExtra("vmos_plus_float_return_home", true)
        controller.newIntent(intent)
        Screens.settle()
        assertEquals(1, activity.returnHomeCounter.intValue)
        assertFalse(intent.hasExtra("vmos_plus_float_return_home"))
        assertEquals("vm_list", selectedTab(activity))
    }

    /**
     * A5: a return-home intent (the float's home button, a crash alert) counts once, drops its flag and leaves the
     * VM list tab in front. Passes alone; run after StartJobsTest's tests in one JVM, the VM list tab is no
     * longer selected after the intent (cause not found yet).
     */
    @Test
    fun returnHomeIntentKeepsTheVmListInFront() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.settle()
        val activity = controller.get()
        val intent = Intent(activity, MainActivity::class.java).putExtra("vmos_plus_float_return_home", true)
        controller.newIntent(intent)
        Screens.settle()
        assertEquals(1, activity.returnHomeCounter.intValue)
        assertFalse(intent.hasExtra("vmos_plus_float_return_home"))
        assertEquals("vm_list", selectedTab(activity))
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        fun visit(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(activity.window.decorView)
        return out
    }

    private fun tab(activity: Activity, start: String): SemanticsNode {
        val node = nodes(activity).firstOrNull {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(start) == true
        }
        assertNotNull("tab $start on screen", node)
        var n: SemanticsNode = node!!
        while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent!!
        return n
    }

    private fun selectedTab(activity: Activity): String? =
        listOf("vm_list", "mine").firstOrNull { tab(activity, it).config.getOrNull(SemanticsProperties.Selected) == true }

    private fun click(activity: Activity, start: String) {
        tab(activity, start).config[SemanticsActions.OnClick].action!!.invoke()
        Screens.settle()
    }
}
