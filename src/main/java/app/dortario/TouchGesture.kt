package app.dortario

import android.graphics.Matrix
import android.view.MotionEvent
import app.solvoza.VmRotationGeometry

/**
 * How a touch on the bound surface ([width] x [height] px) maps onto the guest display
 * ([rotationRef]: the guest's size and its rotation).
 */
data class TouchGesture(val rotationRef: VmRotationGeometry, val width: Int, val height: Int) {
    /** A new event in guest coordinates for [event]; the caller recycles it. */
    fun mapTouch(event: MotionEvent): MotionEvent {
        val mapped = MotionEvent.obtain(event)
        val guestWidth = rotationRef.rotatedWidth.toFloat()
        val guestHeight = rotationRef.rotatedHeight.toFloat()
        val matrix = Matrix()
        matrix.setScale(guestWidth / width.coerceAtLeast(1), guestHeight / height.coerceAtLeast(1))
        mapped.transform(matrix)
        return mapped
    }
}

/** The gesture mapping the display screen's surface binder publishes. */
typealias PendingGesture = TouchGesture
