/*
 * Paints a fixed illustration onto a canvas. On the left it draws rounded frames, a row of dots, a
 * text strip and placeholder bars, with a trapezoid beneath them. On the right, an open curved
 * line leads to a tall rounded frame, and two captions sit below. Every coordinate is in a
 * 330-unit-wide space, and the canvas is saved and scaled once before drawing in painter's order,
 * so later shapes cover earlier ones. The twelve constructor values supply every color, the brush,
 * both caption strings and the text style.
 */
package activation.ui;


import android.graphics.Path;

import app.home.screen.AppUtils;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import ka.r_2;

import la.m_2;

import theme.TextStyles;

import u1.d_2;
import androidx.compose.ui.graphics.drawscope.Stroke;

import app.semantics.e0_2;
import app.semantics.k0_2;
import app.semantics.m0_2;
import w2.o0_2;

import ya.c_2;

import za.j_2;

public final class IllustrationDrawer implements c_2 {
    public final long backgroundColor;
    public final long outlineColor;
    public final long accentColor;
    public final long shadowColor;
    public final long highlightColor;
    public final k0_2 brush;
    public final long iconColor;
    public final long textColor;
    public final String urlText;
    public final long labelColor;
    public final String secondaryText;
    public final m0_2 textStyle;

    public IllustrationDrawer(long backgroundColor, long outlineColor, long accentColor, long shadowColor, long highlightColor, k0_2 brush, long iconColor, long textColor, String urlText, long labelColor, String secondaryText, m0_2 textStyle) {
        this.backgroundColor = backgroundColor;
        this.outlineColor = outlineColor;
        this.accentColor = accentColor;
        this.shadowColor = shadowColor;
        this.highlightColor = highlightColor;
        this.brush = brush;
        this.iconColor = iconColor;
        this.textColor = textColor;
        this.urlText = urlText;
        this.labelColor = labelColor;
        this.secondaryText = secondaryText;
        this.textStyle = textStyle;
    }

    @Override
    public final Object g(Object scope) {
        androidx.compose.ui.graphics.drawscope.DrawScope $this$Canvas = (androidx.compose.ui.graphics.drawscope.DrawScope) scope;
        j_2.g($this$Canvas, "$this$Canvas");
        // The illustration is laid out on a 330-unit-wide grid and scaled to the canvas width.
        float scale = Float.intBitsToFloat((int) (u1.d_2.e($this$Canvas) >> 32)) / 330.0f;
        androidx.compose.ui.graphics.drawscope.DrawContext $this$withTransform_u2dgb0aOw_u24default = $this$Canvas.getDrawContext();
        long size = u1.d_2.e($this$Canvas);
        // save() runs before the try block, so the finally block only ever runs once the canvas
        // has been saved.
        $this$withTransform_u2dgb0aOw_u24default.getCanvas().save();
        try {
            // Both axes use the same factor with a 0L pivot argument, so the drawing keeps its
            // proportions.
            app.graphics.DrawTransforms.scale($this$withTransform_u2dgb0aOw_u24default.getTransform(), scale, scale, 0L);
            AppUtils.drawRoundedFrame($this$Canvas, 10.0f, 6.0f, 194.0f, 106.0f, 7.0f, this.backgroundColor);
            AppUtils.drawRoundedFrame($this$Canvas, 11.5f, 7.5f, 191.0f, 19.0f, 5.5f, this.outlineColor);
            Float[] dotPositions = {Float.valueOf(21.0f), Float.valueOf(29.0f), Float.valueOf(37.0f)};
            for (Object element$iv : m_2.U(dotPositions)) {
                float y = ((Number) element$iv).floatValue();
                // The loop value goes into the high half of the packed offset and 17 into the low
                // half. This is the same layout as the center packing in BackdropDrawer and gives
                // three 2.4-radius marks spaced 8 units apart.
                d_2.A0($this$Canvas, this.labelColor, 2.4f, (long) Float.floatToRawIntBits(y) << 32 | ((long) Float.floatToRawIntBits(17.0f)) & 4294967295L, 0.0f, null, 120);
            }
            AppUtils.drawRoundedFrame($this$Canvas, 45.0f, 11.0f, 152.0f, 12.0f, 6.0f, this.backgroundColor);
            // The strip just filled with backgroundColor is drawn again over the same bounds with
            // accentColor and an extra 1.0 argument.
            AppUtils.drawFloatBox($this$Canvas, 45.0f, 11.0f, 152.0f, 12.0f, 6.0f, this.accentColor, 1.0f);
            androidx.compose.ui.text.TextStyle unusedStyle = TextStyles.defaultStyle;
            AppUtils.drawCenteredText(this.textStyle, $this$Canvas, hb.i_2.p0("https://docs.app.example/assistant", "https://"), 52.0f, 12.0f, 7.6f, this.shadowColor, 256);
            AppUtils.drawRoundedFrame($this$Canvas, 22.0f, 36.0f, 86.0f, 8.0f, 3.0f, this.highlightColor);
            AppUtils.drawRoundedFrame($this$Canvas, 22.0f, 52.0f, 164.0f, 5.0f, 2.5f, this.accentColor);
            AppUtils.drawRoundedFrame($this$Canvas, 22.0f, 62.0f, 140.0f, 5.0f, 2.5f, this.accentColor);
            int index = 0;
            Float[] rowPositions = {Float.valueOf(80.0f), Float.valueOf(96.0f)};
            for (Object element$iv2 : m_2.U(rowPositions)) {
                float y2 = ((Number) element$iv2).floatValue();
                int i = index;
                index++;
                // i is negative only after index has wrapped past Integer.MAX_VALUE. With two
                // entries it is 0 and then 1.
                if (i < 0) {
                    ErrorHelper.throwIndexOverflow();
                    throw null;
                }
                d_2.A0($this$Canvas, this.iconColor, 4.5f, (long) Float.floatToRawIntBits(26.0f) << 32 | ((long) Float.floatToRawIntBits(y2)) & 4294967295L, 0.0f, null, 120);
                // Row 0 gets a 118-unit bar and row 1 a 98-unit bar. The minus 2.5 centers each
                // 5-unit-high bar vertically on its 4.5-radius mark at x 26.
                AppUtils.drawRoundedFrame($this$Canvas, 36.0f, y2 - 2.5f, i == 0 ? 118.0f : 98.0f, 5.0f, 2.5f, this.accentColor);
            }
            // Drawn after the inner content, this outline over the 10, 6, 194, 106 frame sits on
            // top of everything inside it.
            AppUtils.drawFloatBox($this$Canvas, 10.0f, 6.0f, 194.0f, 106.0f, 7.0f, this.highlightColor, 3.0f);
            androidx.compose.ui.graphics.AndroidPath deviceShape = s1.l_2.a();
            Path devicePath = deviceShape.getInternalPath();
            // getInternalPath exposes the Path that AndroidPath wraps. So moveTo and close here
            // and lineTo on deviceShape all build one closed trapezoid, 214 units wide on top and
            // 196 units wide at the bottom.
            devicePath.moveTo(0.0f, 114.0f);
            deviceShape.lineTo(214.0f, 114.0f);
            deviceShape.lineTo(205.0f, 123.0f);
            deviceShape.lineTo(9.0f, 123.0f);
            devicePath.close();
            d_2.t0($this$Canvas, deviceShape, this.accentColor, 0.0f, null, 60);
            // The same path is passed again with a 2.0 Stroke to edge the shape just filled.
            d_2.t0($this$Canvas, deviceShape, this.highlightColor, 0.0f, u1.d_2.stroke(2.0f, 0.0f, 0, 0, null, 30), 52);
            androidx.compose.ui.graphics.AndroidPath cableShape = s1.l_2.a();
            Path cablePath = cableShape.getInternalPath();
            // The path starts at (205, 102), the center of the 7-by-8 frame drawn after it at 201,
            // 98. It is never closed and is passed only with a 2.6 Stroke.
            cablePath.moveTo(205.0f, 102.0f);
            cablePath.cubicTo(235.0f, 102.0f, 231.0f, 130.0f, 263.0f, 130.0f);
            cableShape.lineTo(292.0f, 130.0f);
            cablePath.cubicTo(298.0f, 130.0f, 299.0f, 126.0f, 299.0f, 121.0f);
            d_2.t0($this$Canvas, cableShape, this.highlightColor, 0.0f, u1.d_2.stroke(2.6f, 0.0f, 1, 0, null, 26), 52);
            AppUtils.drawRoundedFrame($this$Canvas, 201.0f, 98.0f, 7.0f, 8.0f, 1.5f, this.highlightColor);
            AppUtils.drawRoundedFrame($this$Canvas, 268.0f, 16.0f, 58.0f, 102.0f, 9.0f, this.backgroundColor);
            AppUtils.drawFloatBox($this$Canvas, 268.0f, 16.0f, 58.0f, 102.0f, 9.0f, this.highlightColor, 3.0f);
            AppUtils.drawRoundedFrame($this$Canvas, 294.0f, 116.0f, 10.0f, 5.0f, 1.5f, this.highlightColor);
            AppUtils.drawRoundedFrame($this$Canvas, 272.0f, 34.0f, 50.0f, 24.0f, 4.0f, this.outlineColor);
            e0_2.d($this$Canvas, this.brush, this.shadowColor, (long) Float.floatToRawIntBits(274.0f) << 32 | ((long) Float.floatToRawIntBits(37.5f)) & 4294967295L);
            AppUtils.drawRoundedFrame($this$Canvas, 311.0f, 42.0f, 10.0f, 7.0f, 3.5f, this.iconColor);
            d_2.A0($this$Canvas, this.textColor, 2.4f, (long) Float.floatToRawIntBits(318.0f) << 32 | ((long) Float.floatToRawIntBits(45.5f)) & 4294967295L, 0.0f, null, 120);
            AppUtils.drawRoundedFrame($this$Canvas, 275.0f, 60.0f, 38.0f, 4.0f, 2.0f, this.accentColor);
            AppUtils.drawRoundedFrame($this$Canvas, 275.0f, 70.0f, 30.0f, 4.0f, 2.0f, this.accentColor);
            // x 107 is the midpoint of the trapezoid, which runs from 0 to 214. 297 is the
            // midpoint of the right frame, which runs from 268 to 326, so each caption is aligned
            // under its shape at y 132.
            AppUtils.drawCenteredText(this.textStyle, $this$Canvas, urlText, 107.0f, 132.0f, 11.0f, labelColor, 128);
            AppUtils.drawCenteredText(this.textStyle, $this$Canvas, secondaryText, 297.0f, 132.0f, 11.0f, labelColor, 128);
            return r_2.a;
        } finally {
            // This runs whether drawing returns or throws, and it receives the draw context and
            // the value read before save().
            org.bouncycastle.jcajce.provider.digest.a_2.w($this$withTransform_u2dgb0aOw_u24default, size);
        }
    }
}
