// DrawTransform.scale(scaleX, scaleY, pivot), whose JVM name (an Offset parameter) Java source cannot
// write; the callers keep the pivot as a packed Offset (x in the high 32 bits, y in the low ones).
@file:JvmName("DrawTransforms")

package app.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) =
    transform.scale(scaleX, scaleY, Offset(Float.fromBits((pivot ushr 32).toInt()), Float.fromBits(pivot.toInt())))
