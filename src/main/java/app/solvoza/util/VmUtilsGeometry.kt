@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import geometry.RectResult

/**
 * The rectangle at [offset] of [size], both packed as the release build passes them (x or width in the high 32
 * bits, y or height in the low ones, as float bits): the activation illustration's arc bounds (DrawEffectLambda).
 */
fun rectOf(offset: Long, size: Long): RectResult {
    val left = Float.fromBits((offset ushr 32).toInt())
    val top = Float.fromBits(offset.toInt())
    return RectResult(left, top, left + Float.fromBits((size ushr 32).toInt()), top + Float.fromBits(size.toInt()))
}
