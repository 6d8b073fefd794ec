package app.floatwindow;

import activation.ui.ActivationComposables;
import app.core.CachedBitmapDraw;
import app.divider.DividerStyle;
import app.glow.GlowDraw;
import app.render.BackgroundDrawable;
import app.style.Alpha;
import app.style.Dimens;
import app.style.Dimens2;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.draw.CacheDrawScope;
import q0.f0_2;
import q0.g0_2;
import q0.h0_2;
import r1.d_2;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.PathEffect;
import s1.l0_2;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function1;
import za.Intrinsics;

/**
 * Runs the drawing or semantics step chosen by kind. For most kinds value is the color; kind 3
 * uses it as the position and kind 10 passes it to the frame callback.
 */
public final class DrawCommand implements ya.c_2 {
    public final int kind;
    public final long value;

    public DrawCommand(int i, long j, boolean z) {
        this.kind = i;
        this.value = j;
    }

    public DrawCommand(long j, int i) {
        this.kind = i;
        switch (i) {
            case 9:
                break;
            default:
                float small = Alpha.small;
                break;
        }
        float f = Dimens.Dimen001;
        this.value = j;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.kind;
        long j = this.value;
        Unit unit = Unit.INSTANCE;
        // Offsets and sizes are packed as x in the high 32 bits and y in the low 32 bits.
        switch (i) {
            case 0: {
                DrawScope drawBehind = (DrawScope) obj;
                Intrinsics.g(drawBehind, "$this$drawBehind");
                float height = Float.intBitsToFloat((int) (u1.d_2.e(drawBehind) & 4294967295L));
                float borderWidth = FloatWindowUi.borderWidth;
                // Bottom border strip, as thick as the border. Example: height 100 and a border of
                // 2 px put the strip at y 98, full width and 2 high.
                float top = height - u1.d_2.d0(drawBehind, borderWidth);
                long topLeft = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
                float width = Float.intBitsToFloat((int) (u1.d_2.e(drawBehind) >> 32));
                float thickness = u1.d_2.d0(drawBehind, borderWidth);
                long size = (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(thickness) & 4294967295L);
                u1.d_2.x0(drawBehind, this.value, topLeft, size, 0.0f, 120);
                return unit;
            }
            case 1: {
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.g(drawScope, "$this$drawBehind");
                float d0 = u1.d_2.d0(drawScope, DividerStyle.thickness);
                // Same bottom-strip layout as kind 0, using the divider thickness for both the
                // offset and the strip height.
                float top = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) & 4294967295L)) - d0;
                long left = Float.floatToRawIntBits(0.0f);
                long topLeft = (Float.floatToRawIntBits(top) & 4294967295L) | (left << 32);
                long width = Float.floatToRawIntBits(Float.intBitsToFloat((int) (u1.d_2.e(drawScope) >> 32)));
                long size = (Float.floatToRawIntBits(d0) & 4294967295L) | (width << 32);
                u1.d_2.x0(drawScope, this.value, topLeft, size, 0.0f, 120);
                return unit;
            }
            case 2: {
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                // Half the cache width goes both to the bitmap render and to the draw step, so
                // both work from the same value.
                float x = Float.intBitsToFloat((int) (app.graphics.CacheDrawScopes.size(cacheDrawScope) >> 32)) / 2.0f;
                ImageBitmap bitmap = BackgroundDrawable.renderToCachedBitmap(cacheDrawScope, x);
                ColorFilter colorFilter = s1.ColorFilters.tint(j, 5);
                return cacheDrawScope.b(new CachedBitmapDraw(x, bitmap, colorFilter, 2));
            }
            case 3: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                SemanticsPropertyKey key = h0_2.c;
                f0_2 anchor = f0_2.Middle;
                androidx.compose.foundation.text.Handle handle = androidx.compose.foundation.text.Handle.Cursor;
                // Here value is the handle position, not a color.
                long position = this.value;
                receiver.a(key, new g0_2(handle, position, anchor, true));
                return unit;
            }
            case 4: {
                DrawScope drawBehind = (DrawScope) obj;
                Intrinsics.g(drawBehind, "$this$drawBehind");
                // Outline stroke of one unit through d0, drawn with the small corner radius.
                float strokeWidth = u1.d_2.d0(drawBehind, 1);
                Stroke stroke = u1.d_2.stroke(strokeWidth, 0.0f, 0, 0, null, 30);
                float radius = ActivationComposables.smallCornerRadius;
                float radiusX = u1.d_2.d0(drawBehind, radius);
                float radiusY = u1.d_2.d0(drawBehind, radius);
                long cornerRadius = (((long) Float.floatToRawIntBits(radiusX)) << 32) | (Float.floatToRawIntBits(radiusY) & 4294967295L);
                u1.d_2.v(drawBehind, this.value, 0L, 0L, cornerRadius, stroke, 0.0f, 230);
                return unit;
            }
            case 5: {
                Float[] positions = new Float[2];
                DrawScope drawBehind = (DrawScope) obj;
                Intrinsics.g(drawBehind, "$this$drawBehind");
                // Dash intervals of 4 and 3 units through d0; one effect is shared by both side
                // lines.
                PathEffect dashEffect = l0_2.a(new float[]{u1.d_2.d0(drawBehind, 4), u1.d_2.d0(drawBehind, 3)});
                float inset = ActivationComposables.edgeInset;
                positions[0] = u1.d_2.d0(drawBehind, inset);
                // The second line mirrors the first, the same inset in from the right edge.
                positions[1] = Float.intBitsToFloat((int) (u1.d_2.e(drawBehind) >> 32)) - u1.d_2.d0(drawBehind, inset);
                // A dashed vertical line at each side, ending in a downward arrow head.
                for (Number number : (List<Number>) la.m_2.U(positions)) {
                    float x = number.floatValue();
                    long start = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                    float height = Float.intBitsToFloat((int) (u1.d_2.e(drawBehind) & 4294967295L));
                    long end = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
                    float lineWidth = (float) 1.5;
                    float strokeWidth = u1.d_2.d0(drawBehind, lineWidth);
                    long color = this.value;
                    u1.d_2.c0(drawBehind, color, start, end, strokeWidth, 0, dashEffect, 0.0f, 464);
                    float bottom = Float.intBitsToFloat((int) (u1.d_2.e(drawBehind) & 4294967295L));
                    float arrowHalfWidth = u1.d_2.d0(drawBehind, (float) 3.5);
                    float arrowLength = u1.d_2.d0(drawBehind, 5);
                    // Arrow head: two strokes from the tip at (x, bottom) up to x minus and x plus
                    // 3.5 units, 5 units above the bottom. They are solid, with no dash effect.
                    long tip = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L);
                    float arrowTop = bottom - arrowLength;
                    u1.d_2.c0(drawBehind, color, tip,
                            (((long) Float.floatToRawIntBits(x - arrowHalfWidth)) << 32)
                                    | (Float.floatToRawIntBits(arrowTop) & 4294967295L),
                            u1.d_2.d0(drawBehind, lineWidth), 0, null, 0.0f, 496);
                    u1.d_2.c0(drawBehind, color,
                            (((long) Float.floatToRawIntBits(x)) << 32)
                                    | (Float.floatToRawIntBits(bottom) & 4294967295L),
                            (((long) Float.floatToRawIntBits(x + arrowHalfWidth)) << 32)
                                    | (Float.floatToRawIntBits(arrowTop) & 4294967295L),
                            u1.d_2.d0(drawBehind, lineWidth), 0, null, 0.0f, 496);
                }
                return unit;
            }
            case 6: {
                DrawScope drawBehind = (DrawScope) obj;
                Intrinsics.g(drawBehind, "$this$drawBehind");
                float strokeWidth = u1.d_2.d0(drawBehind, ActivationComposables.strokeWidth);
                Stroke stroke = u1.d_2.stroke(strokeWidth, 0.0f, 0, 0, null, 30);
                float radius = ActivationComposables.cornerRadius;
                float radiusX = u1.d_2.d0(drawBehind, radius);
                float radiusY = u1.d_2.d0(drawBehind, radius);
                long cornerRadius = (((long) Float.floatToRawIntBits(radiusX)) << 32) | (Float.floatToRawIntBits(radiusY) & 4294967295L);
                u1.d_2.v(drawBehind, this.value, 0L, 0L, cornerRadius, stroke, 0.0f, 230);
                return unit;
            }
            case 7: {
                float radius = Alpha.large;
                float width = Dimens.Dimen010;
                DrawScope drawBehind = (DrawScope) obj;
                Intrinsics.g(drawBehind, "$this$drawBehind");
                float radiusPx = u1.d_2.d0(drawBehind, radius);
                float strokeWidth = u1.d_2.d0(drawBehind, width);
                // A stroke is centered on its path, so the rect starts half a stroke in and is one
                // stroke smaller. Example: width 100 and stroke 4 give a rect from 2 to 98, and
                // the outline stays inside the bounds.
                float halfStroke = strokeWidth / 2;
                long topLeft = (((long) Float.floatToRawIntBits(halfStroke)) << 32) | (Float.floatToRawIntBits(halfStroke) & 4294967295L);
                float rectWidth = Float.intBitsToFloat((int) (u1.d_2.e(drawBehind) >> 32)) - strokeWidth;
                float rectHeight = Float.intBitsToFloat((int) (u1.d_2.e(drawBehind) & 4294967295L)) - strokeWidth;
                long size = (((long) Float.floatToRawIntBits(rectWidth)) << 32) | (Float.floatToRawIntBits(rectHeight) & 4294967295L);
                long cornerRadius = (((long) Float.floatToRawIntBits(radiusPx)) << 32) | (Float.floatToRawIntBits(radiusPx) & 4294967295L);
                // Dash intervals of 6 and 4 units through d0 for the dashed rounded border.
                PathEffect dashEffect = l0_2.a(new float[]{u1.d_2.d0(drawBehind, 6), u1.d_2.d0(drawBehind, 4)});
                Stroke stroke = u1.d_2.stroke(strokeWidth, 0.0f, 0, 0, dashEffect, 14);
                u1.d_2.v(drawBehind, this.value, topLeft, size, cornerRadius, stroke, 0.0f, 224);
                return unit;
            }
            case 8: {
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                Intrinsics.g(cacheDrawScope, "$this$drawWithCache");
                float radius = Dimens.Dimen072;
                // Radius, offset and spread are all scaled by the same factor a() before the glow
                // is built.
                float radiusPx = cacheDrawScope.getDensity() * radius;
                float offset = Alpha.medium;
                float offsetPx = cacheDrawScope.getDensity() * offset;
                float spread = Dimens2.spread;
                float spreadPx = cacheDrawScope.getDensity() * spread;
                long color = this.value;
                return cacheDrawScope.onDrawBehind(new GlowDraw(radiusPx, offsetPx, spreadPx, color));
            }
            case 9: {
                float inset = Dimens.Dimen045;
                DrawScope drawBehind = (DrawScope) obj;
                Intrinsics.g(drawBehind, "$this$drawBehind");
                float insetPx = u1.d_2.d0(drawBehind, inset);
                // The fill starts insetPx from the left and runs to the right edge at full height.
                // Example: width 200 and inset 10 give x from 10 to 200.
                long topLeft = (((long) Float.floatToRawIntBits(insetPx)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                float rectWidth = Float.intBitsToFloat((int) (u1.d_2.e(drawBehind) >> 32)) - insetPx;
                float rectHeight = Float.intBitsToFloat((int) (u1.d_2.e(drawBehind) & 4294967295L));
                long size = (((long) Float.floatToRawIntBits(rectWidth)) << 32) | (Float.floatToRawIntBits(rectHeight) & 4294967295L);
                u1.d_2.x0(drawBehind, this.value, topLeft, size, 0.0f, 120);
                return unit;
            }
            case 10: {
                v0.b_2 frameAwaiter = (v0.b_2) obj;
                Function1 onFrame = frameAwaiter.b;
                // Nothing happens unless both the callback and the continuation are set.
                if (onFrame != null) {
                    kotlinx.coroutines.CancellableContinuationImpl continuation = frameAwaiter.a;
                    if (continuation != null) {
                        // Resume with the callback's result, or with the failure it threw.
                        Object result;
                        try {
                            result = onFrame.invoke(j);
                        } catch (Throwable e) {
                            result = a9.b_2.h(e);
                        }
                        continuation.resumeWith(result);
                    }
                }
                return unit;
            }
            default: {
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.g(drawScope, "$this$Canvas");
                // Three dots, vertically centered, at 5/24, 12/24 and 19/24 of the width. Example:
                // width 240 puts centers at 50, 120 and 190.
                for (int index = 0; index < 3; index++) {
                    float radius = d_2.c(u1.d_2.e(drawScope)) / 12.0f;
                    float centerX = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) >> 32)) * (index * 7 + 5) / 24.0f;
                    float centerY = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) & 4294967295L)) / 2.0f;
                    long center = (((long) Float.floatToRawIntBits(centerX)) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                    u1.d_2.A0(drawScope, this.value, radius, center, 0.0f, null, 120);
                }
                return unit;
            }
        }
    }
}
