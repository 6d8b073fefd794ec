package com.galtator.gcb.launch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** What a person would see: the texts on screen (Compose and plain views), and a PNG (needs @GraphicsMode(NATIVE)). */
object Screens {
    /**
     * Frames come as the clock moves, not at once: left to itself, Robolectric runs a frame and moves the clock
     * whenever one is asked for, so a screen with an endless animation (a spinner) never lets the looper go idle.
     * Call before the activity is built.
     */
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
        rearmCompose()
    }

    /**
     * Between tests Robolectric empties the main looper and the choreographer, but Compose's main dispatcher (one a
     * JVM) still counts its dropped posts as pending and never posts again: the next test's screen would get no
     * recomposition. Marks them as not scheduled, so its next dispatch posts anew.
     */
    private fun rearmCompose() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(main)) {
            field("scheduledTrampolineDispatch").setBoolean(main, false)
            field("scheduledFrameDispatch").setBoolean(main, false)
        }
    }

    /** Lets [millis] of frames pass, one frame at a time (one long idle moves the clock past all but the first frame). */
    fun settle(millis: Long = 2000) {
        val frame = ShadowChoreographer.getFrameDelay()
        var left = Duration.ofMillis(millis)
        while (!left.isNegative && !left.isZero) {
            ShadowLooper.idleMainLooper(frame.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
            left = left.minus(frame)
        }
    }

    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach(::walk)
        }
        fun visit(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is android.widget.TextView && v.isShown && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(activity.window.decorView)
        return out
    }

    fun png(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        file.parentFile?.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
