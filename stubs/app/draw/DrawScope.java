// A readable alias of the DrawScope functions that the code calls as statics with the scope first (the
// type itself is the real DrawScope in the code); each hands on to u1.d_2 with the caller's mask.
package app.draw;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

public class DrawScope {
    protected DrawScope() {
    }

    public static void drawRect(androidx.compose.ui.graphics.drawscope.DrawScope scope, long color, long topLeft,
            long size, float alpha, int mask) {
        u1.d_2.x0(scope, color, topLeft, size, alpha, mask);
    }

    public static void drawCircle(androidx.compose.ui.graphics.drawscope.DrawScope scope, long color, float radius,
            long center, float alpha, DrawStyle style, int mask) {
        u1.d_2.A0(scope, color, radius, center, alpha, style, mask);
    }

    public static void drawCircle$default(androidx.compose.ui.graphics.drawscope.DrawScope scope, long color,
            float radius, long center, float alpha, DrawStyle style, int mask) {
        u1.d_2.A0(scope, color, radius, center, alpha, style, mask);
    }

    public static void drawRoundRect(androidx.compose.ui.graphics.drawscope.DrawScope scope, long color, long topLeft,
            long size, long cornerRadius, DrawStyle style, float alpha, int mask) {
        u1.d_2.v(scope, color, topLeft, size, cornerRadius, style, alpha, mask);
    }

    public static void drawPath(androidx.compose.ui.graphics.drawscope.DrawScope scope, Path path, long color,
            float alpha, DrawStyle style, int mask) {
        u1.d_2.t0(scope, path, color, alpha, style, mask);
    }

    public static void drawPath$default(androidx.compose.ui.graphics.drawscope.DrawScope scope, Path path, long color,
            float alpha, DrawStyle style, int mask) {
        u1.d_2.t0(scope, path, color, alpha, style, mask);
    }

    public static void drawLine(androidx.compose.ui.graphics.drawscope.DrawScope scope, long color, long start,
            long end, float strokeWidth, int cap, PathEffect pathEffect, float alpha, int mask) {
        u1.d_2.c0(scope, color, start, end, strokeWidth, cap, pathEffect, alpha, mask);
    }
}
