/*
 * Drives a platform RenderNode as a drawing layer. Each property setter stores the value in a
 * field and forwards it to the node, and the getters return those cached fields instead of
 * querying the node. Clip flags are derived from clipEnabled and hasOutline, and the node's layer
 * setup from layerType together with blendMode. setPositionAndSize keeps the packed size that a
 * centred pivot and draw rely on. draw records the node's display list by swapping the node's
 * canvas and per-call density, direction, size and layer into the shared canvasHolder and
 * drawScope, running the block, and then putting the previous values back.
 */
package render

import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import drawing.OutputAppender
import graphics.CacheEntry
import graphics.CanvasInterop
import graphics.ColorUtils
import graphics.Colors
import graphics.DraftStore
import graphics.NetworkType
import node.LoadKeyContinuation
import platform.DeviceModel
import androidx.compose.ui.unit.LayoutDirection
import unit.PackedSize
import app.core.TypefaceFallback
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class RenderNodeLayer(
    ownerView: DeviceModel,
    @JvmField val canvasHolder: CacheEntry,
    @JvmField val drawScope: OutputAppender
) : DiscardingLineReader {

    /**
     * The flag starts true, and getAndSet(false) lets only the first instance constructed in the
     * process run the init block's write-back pass. Because the swap is atomic, two instances
     * built at the same time cannot both run it.
     */
    companion object {
        @JvmField
        val initialized = AtomicBoolean(true)
    }

    @JvmField
    val renderNode: RenderNode = RenderNode.create("Compose", ownerView)

    /**
     * Width is packed into the high 32 bits and height into the low 32 bits, so 100×50 is (100 shl
     * 32) or 50. outlineSize uses the same packing.
     */
    @JvmField
    var size: Long = 0L
    @JvmField
    var outlineSize: Long = 0L

    @JvmField
    var layerType: Int = 0
    /**
     * updateLayerType treats 3 as the mode that needs no layer of its own. Any other value forces
     * applyLayerType(1).
     */
    @JvmField
    var blendMode: Int = 3
    @JvmField
    var alpha: Float = 1f

    @JvmField
    var scaleX: Float = 1f
    @JvmField
    var scaleY: Float = 1f
    @JvmField
    var translationX: Float = 0f
    @JvmField
    var translationY: Float = 0f

    /**
     * Shadow colours are kept as packed Long colour values and converted to ARGB ints only when
     * written to the node.
     */
    @JvmField
    var spotShadowColor: Long = Colors.defaultShadow
    @JvmField
    var ambientShadowColor: Long = Colors.defaultShadow
    @JvmField
    var elevation: Float = 0f
    @JvmField
    var rotation: Float = 0f
    @JvmField
    var cameraDistance: Float = 8f
    @JvmField
    var matrix: Matrix? = null
    @JvmField
    var layerPaint: Paint? = null

    @JvmField
    var hasOutline: Boolean = false
    @JvmField
    var clipEnabled: Boolean = false
    @JvmField
    var pivotCentered: Boolean = false

    /**
     * These two flags record what was last pushed to the node, so updateClipState touches the node
     * only when a flag flips. clipApplied starts false, which matches the setClipToBounds(false)
     * that init issues.
     */
    @JvmField
    var clipApplied: Boolean = false
    @JvmField
    var clipOutlineApplied: Boolean = false

    init {
        // First instance only: write every node property back with its current value.
        if (initialized.getAndSet(false)) {
            renderNode.setScaleX(renderNode.scaleX)
            renderNode.setScaleY(renderNode.scaleY)
            renderNode.setTranslationX(renderNode.translationX)
            renderNode.setTranslationY(renderNode.translationY)
            renderNode.setElevation(renderNode.elevation)
            renderNode.setRotation(renderNode.rotation)
            renderNode.setRotationX(renderNode.rotationX)
            renderNode.setRotationY(renderNode.rotationY)
            renderNode.setCameraDistance(renderNode.cameraDistance)
            renderNode.setPivotX(renderNode.pivotX)
            renderNode.setPivotY(renderNode.pivotY)
            renderNode.setClipToOutline(renderNode.clipToOutline)
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.alpha)
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                RenderNodeShadowCompat.setAmbientShadowColor(renderNode, RenderNodeShadowCompat.getAmbientShadowColor(renderNode))
                RenderNodeShadowCompat.setSpotShadowColor(renderNode, RenderNodeShadowCompat.getSpotShadowColor(renderNode))
            }
            RenderNodeCompat.discardDisplayList(renderNode)
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // This runs for every instance. It turns bounds clipping off so the node agrees with
        // clipApplied, then applies type 0: no layer, with overlapping rendering on.
        renderNode.setClipToBounds(false)
        applyLayerType(0)
    }

    override fun setLayerType(type: Int) { layerType = type; updateLayerType() }

    /**
     * Returning early on an unchanged mode avoids building a new xfermode. The paint is created
     * once and kept, so that applyLayerType can hand the same paint to the node.
     */
    override fun setBlendMode(mode: Int) {
        if (blendMode == mode) return
        blendMode = mode
        var paint = layerPaint
        if (paint == null) { paint = Paint(); layerPaint = paint }
        paint.xfermode = PorterDuffXfermode(ColorUtils.toPorterDuffMode(mode))
        updateLayerType()
    }

    override fun getSpotShadowColor(): Long = spotShadowColor
    override fun setSpotShadowColor(color: Long) {
        // Below API P the whole call is ignored, including the cached field, so the getter keeps
        // returning the earlier colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spotShadowColor = color; RenderNodeShadowCompat.setSpotShadowColor(renderNode, ColorUtils.toArgb(color))
        }
    }

    override fun getAmbientShadowColor(): Long = ambientShadowColor
    override fun setAmbientShadowColor(color: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ambientShadowColor = color; RenderNodeShadowCompat.setAmbientShadowColor(renderNode, ColorUtils.toArgb(color))
        }
    }

    override fun getRenderEffect(): NetworkType? = null
    override fun getScaleX(): Float = scaleX
    override fun getScaleY(): Float = scaleY
    override fun getTranslationX(): Float = translationX
    override fun getTranslationY(): Float = translationY
    override fun getTranslationZ(): Float = 0f
    override fun getRotationZ(): Float = 0f
    override fun getCameraDistance(): Float = cameraDistance
    override fun getElevation(): Float = elevation
    override fun getRotation(): Float = rotation
    override fun getAlpha(): Float = alpha
    override fun getBlendMode(): Int = blendMode
    override fun getLayerType(): Int = layerType

    override fun setScaleX(value: Float) { scaleX = value; renderNode.setScaleX(value) }
    override fun setScaleY(value: Float) { scaleY = value; renderNode.setScaleY(value) }
    override fun setTranslationX(value: Float) { translationX = value; renderNode.setTranslationX(value) }
    override fun setTranslationY(value: Float) { translationY = value; renderNode.setTranslationY(value) }
    override fun setElevation(value: Float) { elevation = value; renderNode.setElevation(value) }
    override fun setRotation(value: Float) { rotation = value; renderNode.setRotation(value) }
    override fun setCameraDistance(value: Float) { cameraDistance = value; renderNode.setCameraDistance(-value) }

    /**
     * The pivot packs two float bit patterns, x in the high 32 bits and y in the low 32 bits.
     */
    override fun setPivot(pivot: Long) {
        // Unspecified pivot: keep it centred on the current size.
        if ((pivot and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            pivotCentered = true
            // A centred pivot is taken from the current size, so 100×50 gives a pivot of (50, 25).
            // setPositionAndSize recomputes it whenever the size changes.
            renderNode.setPivotX((size shr 32).toInt() / 2f)
            renderNode.setPivotY((size and 0xFFFFFFFFL).toInt() / 2f)
        } else {
            pivotCentered = false
            // Float.fromBits reinterprets each half as a float, so a pivot of (10f, 20f) carries
            // the bits of 10f in the high word.
            renderNode.setPivotX(Float.fromBits((pivot shr 32).toInt()))
            renderNode.setPivotY(Float.fromBits((pivot and 0xFFFFFFFFL).toInt()))
        }
    }

    override fun setAlpha(value: Float) { alpha = value; renderNode.setAlpha(value) }
    override fun setClipEnabled(enabled: Boolean) { clipEnabled = enabled; updateClipState() }
    override fun isValid(): Boolean = renderNode.isValid
    override fun discardDisplayList() { RenderNodeCompat.discardDisplayList(renderNode) }
    override fun resetRotationX() { renderNode.setRotationX(0f) }
    override fun resetRotationY() { renderNode.setRotationY(0f) }
    override fun refreshLayerType() { updateLayerType() }

    override fun getMatrix(): Matrix {
        // The Matrix is allocated lazily and reused. Each call overwrites the same object, so a
        // caller holding the returned matrix sees it change on the next call.
        val m = matrix ?: Matrix().also { matrix = it }
        renderNode.getMatrix(m); return m
    }

    /**
     * The native canvas must be a DisplayListCanvas, otherwise the cast throws ClassCastException.
     */
    override fun drawInto(canvas: DraftStore) {
        (CanvasInterop.nativeCanvas(canvas) as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun setPositionAndSize(left: Int, top: Int, size: Long) {
        // Right and bottom are left plus width and top plus height. For example, left 10, top 20
        // and size 100×50 give (10, 20, 110, 70). The cached size and a centred pivot are updated
        // only when PackedSize reports a different size.
        renderNode.setLeftTopRightBottom(left, top, left + (size shr 32).toInt(), top + (size and 0xFFFFFFFFL).toInt())
        if (!PackedSize.areEqual(this.size, size)) {
            if (pivotCentered) {
                renderNode.setPivotX((size shr 32).toInt() / 2f)
                renderNode.setPivotY((size and 0xFFFFFFFFL).toInt() / 2f)
            }
            this.size = size
        }
    }

    /**
     * The outline size is stored separately because draw sizes the recording to the larger of the
     * layer size and the outline size.
     */
    override fun setOutline(outline: Outline?, size: Long) {
        outlineSize = size
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipState()
    }

    fun updateClipState() {
        // When an outline exists, clipping goes to the outline instead of the bounds, so the two
        // flags are never on together.
        val enableClipToBounds = clipEnabled && !hasOutline
        val enableClipToOutline = clipEnabled && hasOutline
        // Only push the clip flags to the node when they change.
        if (enableClipToBounds != clipApplied) { clipApplied = enableClipToBounds; renderNode.setClipToBounds(enableClipToBounds) }
        if (enableClipToOutline != clipOutlineApplied) { clipOutlineApplied = enableClipToOutline; renderNode.setClipToOutline(enableClipToOutline) }
    }

    /**
     * Type 1 gives a hardware layer with overlapping rendering on. Type 2 gives no layer with
     * overlapping rendering off. Anything else gives no layer with overlapping rendering on.
     * layerPaint is passed in every case and may be null.
     */
    fun applyLayerType(type: Int) {
        val node = renderNode
        when {
            type == 1 -> {
                node.setLayerType(View.LAYER_TYPE_HARDWARE)
                node.setLayerPaint(this.layerPaint)
                node.setHasOverlappingRendering(true)
            }
            type == 2 -> {
                node.setLayerType(View.LAYER_TYPE_NONE)
                node.setLayerPaint(this.layerPaint)
                node.setHasOverlappingRendering(false)
            }
            else -> {
                node.setLayerType(View.LAYER_TYPE_NONE)
                node.setLayerPaint(this.layerPaint)
                node.setHasOverlappingRendering(true)
            }
        }
    }

    /**
     * A layerType of 1, or any blend mode other than 3, selects type 1. For example, layerType 2
     * with blend mode 3 stays 2, while layerType 2 with blend mode 5 becomes 1.
     */
    fun updateLayerType() {
        val type = layerType
        when {
            type == 1 -> applyLayerType(1)
            blendMode != 3 -> applyLayerType(1)
            else -> applyLayerType(type)
        }
    }

    override fun draw(density: TypefaceFallback, layoutDirection: LayoutDirection, layer: CommonUtils, block: LoadKeyContinuation) {
        // Each recording dimension is the larger of the two sizes. Size 100×50 with an outline of
        // 120×40 records at 120×50.
        val canvas = renderNode.start(max((size shr 32).toInt(), (outlineSize shr 32).toInt()),
            max((size and 0xFFFFFFFFL).toInt(), (outlineSize and 0xFFFFFFFFL).toInt()))
        try {
            val androidCanvas = canvasHolder.androidCanvas
            // canvasHolder and drawScope are shared objects, so their current canvas and context
            // values are saved here and restored after the block runs.
            val oldCanvas = androidCanvas.internalCanvas
            androidCanvas.internalCanvas = canvas
            val drawContext = this.drawScope.drawContext
            val layerSize = io.sentry.config.a_2.f0(this.size)
            val drawParams = (drawContext.owner as OutputAppender).drawParams
            val previousDensity = drawParams.density
            val previousLayoutDirection = drawParams.layoutDirection
            val previousCanvas = drawContext.getCanvas()
            val previousSize = drawContext.getSize()
            val previousLayer = drawContext.graphicsLayer
            drawContext.setDensity(density)
            drawContext.setLayoutDirection(layoutDirection)
            drawContext.setCanvas(androidCanvas)
            drawContext.setSize(layerSize)
            drawContext.graphicsLayer = layer
            // save and restore bracket the block so that its transforms and clips do not leak out.
            // The inner finally restores the draw context even if the block throws, and the outer
            // finally ends the node's recording in every case.
            androidCanvas.save()
            try { block.invoke(this.drawScope) }
            finally {
                androidCanvas.restore()
                drawContext.setDensity(previousDensity); drawContext.setLayoutDirection(previousLayoutDirection); drawContext.setCanvas(previousCanvas); drawContext.setSize(previousSize); drawContext.graphicsLayer = previousLayer
            }
            androidCanvas.internalCanvas = oldCanvas
        } finally { renderNode.end(canvas) }
    }
}
