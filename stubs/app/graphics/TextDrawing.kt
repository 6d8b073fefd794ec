// Members of the text-drawing classes whose JVM names (value-class parameters or results) Java source cannot
// write, on the packed values the callers keep: colours as their ULong bits, a TextRange and an IntSize as two ints
// (the first in the high 32 bits), a TextOverflow as its number (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis,
// 5 MiddleEllipsis).
@file:JvmName("TextDrawing")

package app.graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow

fun setColor(paint: Paint, color: Long) {
    paint.color = Color(color.toULong())
}

fun color(style: TextStyle): Long = style.color.value.toLong()

fun selection(value: TextFieldValue): Long =
    (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)

fun size(result: TextLayoutResult): Long =
    (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xffffffffL)

fun overflow(input: TextLayoutInput): Int = when (input.overflow) {
    TextOverflow.Clip -> 1
    TextOverflow.Ellipsis -> 2
    TextOverflow.Visible -> 3
    TextOverflow.StartEllipsis -> 4
    TextOverflow.MiddleEllipsis -> 5
    else -> 0
}

/** clipRect(rect) with the default ClipOp.Intersect */
fun clipRect(canvas: Canvas, rect: Rect) = canvas.clipRect(rect)
