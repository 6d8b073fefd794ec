package app.gartemex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galtator.gcb.launch.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLegacyCanvas

/**
 * The boot and install animation shown while a VM is prepared (VmInstallScreen.VmInstallContent): with no progress
 * it draws the boot animation, which moves from frame to frame; with a progress it draws the install progress.
 */
@RunWith(RobolectricTestRunner::class)
class BootAnimationTest {

    /** What one frame draws: its circles, arcs and lines with their colours, and the rest as Robolectric describes it. */
    private fun frame(view: View): List<Any> {
        val canvas = Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))
        view.draw(canvas)
        val drawn = Shadow.extract<ShadowLegacyCanvas>(canvas)
        return (0 until drawn.circlePaintHistoryCount).map { drawn.getDrawnCircle(it).run { listOf(centerX, centerY, radius, paint.color) } } +
            (0 until drawn.arcPaintHistoryCount).map { drawn.getDrawnArc(it).run { listOf(oval, startAngle, sweepAngle, paint.color) } } +
            (0 until drawn.linePaintHistoryCount).map { drawn.getDrawnLine(it).run { listOf(startX, startY, stopX, stopY, paint.color) } } +
            (0 until drawn.pathPaintHistoryCount).map { drawn.getDrawnPathPaint(it).color } + drawn.description
    }

    @Test
    fun bootAnimationMovesAndInstallProgressDraws() {
        Screens.pauseFrames()
        val progress = mutableStateOf<Float?>(null)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            VmInstallScreen.VmInstallContent(progress.value, Modifier.size(240.dp), true, v0.f0_2.w(currentComposer), 0)
        }
        Screens.settle(500)
        val view = activity.window.decorView
        val first = frame(view)
        assertTrue("the boot animation draws nothing", first.size > 1)
        Screens.settle(700)
        val second = frame(view)
        assertFalse("the boot animation stands still", first == second)

        progress.value = 0.5f
        Screens.settle(500)
        val install = frame(view)
        assertTrue("the install progress draws nothing", install.size > 1 && install != second)
        // the frame after lets Compose's frame dispatcher (a static) run the frame it asked for, which the next test
        // would otherwise wait for
        controller.destroy()
        Screens.settle(100)
    }
}
