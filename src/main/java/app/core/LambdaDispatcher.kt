package app.core

import android.content.Context
import android.database.ContentObserver
import android.graphics.BlurMaskFilter
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import app.crash.CrashUploadScheduler
import app.helpers.CommonUtils
import app.style.ShadowLayer
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsRecord

/**
 * One-argument lambdas of several places in one class (the release build merged them); [kind]
 * picks the body, [first] and [second] are what it captured.
 *
 * - 11: the answer of a crash record's upload (first = the scheduler, second = the record): the
 *   record keeps the event id as its receipt, the upload slot is freed and the next pass queued.
 * - 18: the effect of `rememberAnimationsEnabled` (first = context, second = the state): follows
 *   the system's animator duration scale while it is in the composition.
 * - 21: the drawing behind `applyShadowLayers` (first = the layers, second = the shape).
 * - 28: the source tabs of the VM creation sheet (first = the page's callback, second = the tabs):
 *   the tab at the chosen index goes to the callback.
 *
 * - 5: a running VM's key events (first = the VM screen's keyboard connection, a ProgressForwarder of
 *   kind 3 holding the VM's engine): each event goes to the engine as it is.
 *
 * The kinds 13 (a layout's placement) and 25 (the backup screen's list) are not written yet.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : ya.c_2 {

    override fun g(p1: Any?): Any? {
        when (kind) {
            5 -> ((first as com.galtator.plus.core.vmsdk.internal.ProgressForwarder).sourcePath as com.galtator.core.IVMOSEngine)
                .dispatchKeyEvent(p1 as KeyEvent)
            11 -> {
                val scheduler = first as CrashUploadScheduler
                val record = second as CrashDiagnosticsRecord
                val eventId = p1 as String
                synchronized(scheduler) {
                    try {
                        scheduler.store.attachReceipt(record.key, eventId)
                    } catch (e: Exception) {
                        scheduler.logger.invoke(e)
                    }
                    scheduler.sentTimes.remove(record.key)
                }
                scheduler.retryGate.invoke()
            }
            18 -> {
                val context = first as Context
                @Suppress("UNCHECKED_CAST")
                val enabled = second as MutableState<Boolean>
                val resolver = context.contentResolver
                val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
                    override fun onChange(selfChange: Boolean) {
                        enabled.value = CommonUtils.areAnimationsEnabled(context)
                    }
                }
                resolver.registerContentObserver(
                    Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), false, observer,
                )
                // A change between the first read and the registration is not lost.
                enabled.value = CommonUtils.areAnimationsEnabled(context)
                return (p1 as DisposableEffectScope).onDispose { resolver.unregisterContentObserver(observer) }
            }
            21 -> {
                val scope = p1 as DrawScope
                for (layer in first as List<*>) {
                    drawShadow(scope, second as Shape, layer as ShadowLayer)
                }
            }
            28 -> {
                val tabs = second as List<*>
                (first as Function1<Any?, Any?>).invoke(tabs[(p1 as Number).toInt()])
            }
            else -> throw UnsupportedOperationException("LambdaDispatcher kind $kind is not written")
        }
        return Unit
    }

    /** Kind 5's form: the running VM's key events. */
    fun dispatch(event: KeyEvent) {
        g(event)
    }

    /**
     * One layer of a box shadow: the shape grown by the spread on each side, moved down by the
     * offset, blurred by the blur, all in dp.
     */
    private fun drawShadow(scope: DrawScope, shape: Shape, layer: ShadowLayer) = with(scope) {
        val spread = layer.spread.dp.toPx()
        val outline = shape.createOutline(
            Size(size.width + 2 * spread, size.height + 2 * spread), layoutDirection, this,
        )
        val paint = Paint()
        val framework = paint.asFrameworkPaint()
        framework.isAntiAlias = true
        framework.color = Color(layer.color.toULong()).toArgb()
        val blur = layer.blur.dp.toPx()
        if (blur > 0f) {
            framework.maskFilter = BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL)
        }
        drawIntoCanvas { canvas ->
            canvas.save()
            canvas.translate(-spread, layer.offsetY.dp.toPx() - spread)
            canvas.drawOutline(outline, paint)
            canvas.restore()
        }
    }
}
