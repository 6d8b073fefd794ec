/*
 * Draws one of three outlines on a Compose Canvas in the captured color. Mode 0 strokes a corner
 * made of two straight lines joined by a quadratic curve, mode 1 draws a vertical line, and any
 * other mode draws a horizontal one. Sizes pass through u1.d_2.d0 with the draw scope before use.
 * The far edges come from the packed value u1.d_2.e returns, whose high 32 bits are read as x and
 * low 32 bits as y.
 */
package app.floatwindow;

import android.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CornerDrawer implements Function1 {

	public final int mode;
	public final float size;
	public final long color;

	/**
	 * Arguments arrive as size, mode, color. In mode 0 size scales the corner constants; in the
	 * other modes it is the line width.
	 */
	public CornerDrawer(float size, int mode, long color) {
		this.mode = mode;
		this.size = size;
		this.color = color;
	}

	@Override
	public final Object invoke(Object p0) {
		switch (this.mode) {
			case 0:
				DrawScope drawScope = (DrawScope) p0;
				Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
				float cornerLength = LoadDarkModeContinuation.CORNER_SIZE;
				float scale = this.size;
				float strokeWidth = u1.d_2.d0(drawScope, cornerLength * scale);
				// A stroke is centred on its path, so insetting the far lines by half the stroke
				// width keeps the stroke's outer edge on the far x and y edges.
				float inset = strokeWidth / 2;
				float cornerSize = u1.d_2.d0(drawScope, LoadDarkModeContinuation.CORNER_CURVE * scale);
				AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
				float startX = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) >> 32)) - inset;
				Path androidPath = path.getInternalPath();
				androidPath.moveTo(startX, 0.0f);
				// The path runs down the far x edge to cornerSize short of the far y edge. It then
				// curves, with its control point at the inset corner, to cornerSize short of that
				// corner, and runs along the far y edge back to x = 0.
				path.lineTo(Float.intBitsToFloat((int) (u1.d_2.e(drawScope) >> 32)) - inset,
						Float.intBitsToFloat((int) (u1.d_2.e(drawScope) & 0xffffffffL)) - cornerSize);
				androidPath.quadTo(Float.intBitsToFloat((int) (u1.d_2.e(drawScope) >> 32)) - inset,
						Float.intBitsToFloat((int) (u1.d_2.e(drawScope) & 0xffffffffL)) - inset,
						Float.intBitsToFloat((int) (u1.d_2.e(drawScope) >> 32)) - cornerSize,
						Float.intBitsToFloat((int) (u1.d_2.e(drawScope) & 0xffffffffL)) - inset);
				path.lineTo(0.0f, Float.intBitsToFloat((int) (u1.d_2.e(drawScope) & 0xffffffffL)) - inset);
				DrawStyle stroke = u1.d_2.stroke(strokeWidth, 0.0f, 1, 0, null, 26);
				drawing.DrawScope.drawPath(drawScope, path, this.color, 0.0f, stroke, 52);
				return Unit.INSTANCE;
			case 1:
				// Vertical line along the left edge, centred on the stroke width.
				DrawScope drawScope2 = (DrawScope) p0;
				float strokeWidth2 = u1.d_2.d0(drawScope2, this.size);
				float lineWidth2 = u1.d_2.d0(drawScope2, this.size);
				float divisor2 = 2;
				// Offsets are packed with the x bits in the high 32 and the y bits in the low 32.
				// The 0xffffffffL mask stops a negative value's sign bits from spilling into the
				// high half. A width of 4 gives start (2, 0).
				long start2 = (long) Float.floatToRawIntBits(lineWidth2 / divisor2) << 32
						| Float.floatToRawIntBits(0.0f) & 0xffffffffL;
				float endX = u1.d_2.d0(drawScope2, this.size) / divisor2;
				float height2 = Float.intBitsToFloat((int) (u1.d_2.e(drawScope2) & 0xffffffffL));
				long endXBits = Float.floatToRawIntBits(endX);
				long end2 = Float.floatToRawIntBits(height2) & 0xffffffffL | endXBits << 32;
				drawing.DrawScope.drawLine(drawScope2, this.color, start2, end2, strokeWidth2, 0, null, 0.0f, 496);
				return Unit.INSTANCE;
			default:
				// Horizontal line along the top edge, centred on the stroke width.
				DrawScope drawScope3 = (DrawScope) p0;
				float strokeWidth3 = u1.d_2.d0(drawScope3, this.size);
				float lineWidth3 = u1.d_2.d0(drawScope3, this.size);
				float divisor3 = 2;
				long start3 = (long) Float.floatToRawIntBits(0.0f) << 32
						| Float.floatToRawIntBits(lineWidth3 / divisor3) & 0xffffffffL;
				float width3 = Float.intBitsToFloat((int) (u1.d_2.e(drawScope3) >> 32));
				float endY = u1.d_2.d0(drawScope3, this.size) / divisor3;
				long widthBits = Float.floatToRawIntBits(width3);
				long end3 = Float.floatToRawIntBits(endY) & 0xffffffffL | widthBits << 32;
				drawing.DrawScope.drawLine(drawScope3, this.color, start3, end3, strokeWidth3, 0, null, 0.0f, 496);
				return Unit.INSTANCE;
		}
	}

}
