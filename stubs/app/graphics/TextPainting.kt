@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Text and pointer members whose JVM names (value-class parameters or results) Java source cannot write, on
// the packed values the callers keep: an Offset as its two float bits (x high, y low), a colour as its ULong bits.
@file:JvmName("TextPainting")

package app.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle

fun packOffset(x: Float, y: Float): Long =
    (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)

private fun unpack(packed: Long) =
    Offset(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))

fun position(change: PointerInputChange): Long = packOffset(change.position.x, change.position.y)

fun offsetAt(layout: TextLayoutResult, position: Long): Int = layout.getOffsetForPosition(unpack(position))

fun textFieldValue(text: String, cursor: Int): TextFieldValue = TextFieldValue(text, TextRange(cursor))

fun foregroundColor(style: Any): Long = (style as TextForegroundStyle).color.value.toLong()

fun paint(paragraph: MultiParagraph, canvas: Canvas, color: Long, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) =
    paragraph.paint(canvas, Color(color.toULong()), shadow, decoration, drawStyle)

fun paintWithBrush(paragraph: MultiParagraph, canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) =
    paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)

/** SpanStyle() with every argument at its default */
fun emptySpanStyle(): androidx.compose.ui.text.SpanStyle = androidx.compose.ui.text.SpanStyle()
