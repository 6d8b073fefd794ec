/*
 * Draws one of four effects into the scope it is invoked with, selected by kind. Kind 0 draws the
 * node's content and then, when active, a full-height bar of width Dimen045 at the left edge; kind
 * 1 draws a full-width strip of height Dimen050 along the top; kind 2 draws a rounded rectangle
 * with a stroked arc above it, whose right side is closed only when active; any other kind draws a
 * left bar of width OffsetLarge. Positions and sizes are packed two floats to a long, x or width
 * in the high 32 bits and y or height in the low 32 bits.
 */
package activation.ui;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.Unit;

import androidx.compose.ui.node.LayoutNodeDrawScope;

import app.vmlist2.ScalePreviewKt;

public final class DrawEffectLambda implements ya.c_2 {

    public final int kind;

    public final long color;

    public final boolean active;

    /**
     * Selects kind 0; the (boolean, long) parameter order is what tells it apart from the (long,
     * boolean) constructor, which selects kind 2.
     */
    public DrawEffectLambda(boolean active, long color) {
        this.kind = 0;
        // touches Dimens so its static values are initialized
        float baseDimen = app.style.Dimens.Dimen001;
        this.active = active;
        this.color = color;
    }

    public DrawEffectLambda(int kind, long color, boolean active) {
        this.kind = kind;
        this.active = active;
        this.color = color;
    }

    public DrawEffectLambda(long color, boolean active) {
        this.kind = 2;
        this.color = color;
        this.active = active;
    }

    /** invoke under the release build's name, as the callers that hold this as ya.c_2 call it. */
    @Override
    public final Object g(Object p1) {
        return invoke(p1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Kinds 0, 1 and 3 draw nothing extra when active is false; kind 2 draws in both states.
        switch (this.kind) {
            case 0: {
                float barWidth = app.style.Dimens.Dimen045;
                LayoutNodeDrawScope contentDrawScope = (LayoutNodeDrawScope) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentDrawScope, "$this$drawWithContent");
                // Content is drawn first so the bar lands on top of it.
                contentDrawScope.drawContent();
                if (this.active) {
                    float widthPx = u1.d_2.d0(contentDrawScope, barWidth);
                    // The low 32 bits of the packed value are reread as a float height.
                    float height = Float.intBitsToFloat((int) (u1.d_2.e(contentDrawScope) & 4294967295L));
                    long packedHeight = ((long) Float.floatToRawIntBits(height)) & 4294967295L;
                    // Top-left 0L is (0, 0); the size packs width high and height low, so widthPx
                    // 8 and height 100 give a bar 8 wide and 100 tall.
                    drawing.DrawScope.drawRect(contentDrawScope, this.color, 0L, packedHeight | (((long) Float.floatToRawIntBits(widthPx)) << 32), 0.0f, 122);
                }
                break;
            }
            case 1: {
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                if (this.active) {
                    // Width comes from the high 32 bits, giving a strip across the full width that
                    // is Dimen050 tall.
                    float width = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) >> 32));
                    float heightPx = u1.d_2.d0(drawScope, app.style.Dimens.Dimen050);
                    long packedHeight = ((long) Float.floatToRawIntBits(heightPx)) & 4294967295L;
                    drawing.DrawScope.drawRect(drawScope, this.color, 0L, packedHeight | (((long) Float.floatToRawIntBits(width)) << 32), 0.0f, 122);
                    break;
                }
                break;
            }
            case 2: {
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float width = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) >> 32));
                float height = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) & 4294967295L));
                float top = height * 0.46f;
                float left = width * 0.1f;
                // For a 100 by 100 scope: top-left (10, 46), size (80, 54), corner radius 12 on
                // both axes.
                drawing.DrawScope.drawRoundRect(drawScope, this.color, (((long) Float.floatToRawIntBits(left)) << 32) | (((long) Float.floatToRawIntBits(top)) & 4294967295L), (((long) Float.floatToRawIntBits(width - (left * 2.0f))) << 32) | (((long) Float.floatToRawIntBits(height - top)) & 4294967295L), (((long) Float.floatToRawIntBits(width * 0.12f)) << 32) | (((long) Float.floatToRawIntBits(width * 0.12f)) & 4294967295L), null, 0.0f, 240);
                float strokeWidth = width * 0.11f;
                float arcSize = width * 0.52f;
                // With width 100 the arc is 52 wide and starts at x 24 when active, centred, or at
                // x 38 when inactive, shifted right by 14.
                float startX = ((width - arcSize) / 2.0f) + (!this.active ? width * 0.14f : 0.0f);
                // Half the stroke width lowers the start point so the stroke's end sits inside the
                // rectangle: 46 + 5.5 = 51.5 at height 100.
                float startY = (strokeWidth / 2.0f) + top;
                float arcTop = height * 0.1f;
                androidx.compose.ui.graphics.AndroidPath pathBuilder = graphics.PathFactory.create();
                // moveTo goes to the underlying android.graphics.Path, and the lineTo and arcTo
                // calls on the wrapper extend that same path.
                Path path = pathBuilder.getInternalPath();
                path.moveTo(startX, startY);
                // Rises to the arc's vertical centre, arcTop + arcSize / 2, which is 10 + 26 = 36
                // at size 100.
                pathBuilder.lineTo(startX, (arcSize / 2.0f) + arcTop);
                geometry.RectResult arcRect = app.solvoza.util.VmUtils.rectOf((((long) Float.floatToRawIntBits(startX)) << 32) | (((long) Float.floatToRawIntBits(arcTop)) & 4294967295L), (((long) Float.floatToRawIntBits(arcSize)) << 32) | (((long) Float.floatToRawIntBits(arcSize)) & 4294967295L));
                // Starting at 180 degrees, the left point, a clockwise sweep of 180 ends at the
                // right point, while 150 stops short of it.
                float sweepAngle = this.active ? 180.0f : 150.0f;
                float rectLeft = arcRect.left;
                float rectTop = arcRect.top;
                float rectRight = arcRect.right;
                float rectBottom = arcRect.bottom;
                // forceMoveTo is false, so the arc joins the line that ends at its left point.
                pathBuilder.arcTo(new androidx.compose.ui.geometry.Rect(rectLeft, rectTop, rectRight, rectBottom), 180.0f, sweepAngle, false);
                if (this.active) {
                    // Only when active does the right leg come back down to startY, matching the
                    // left leg.
                    pathBuilder.lineTo(startX + arcSize, startY);
                }
                // The arc is stroked, not filled, at 0.11 of the width.
                drawing.DrawScope.drawPath(drawScope, pathBuilder, this.color, 0.0f, u1.d_2.stroke(strokeWidth, 0.0f, 0, 0, null, 30), 52);
                break;
            }
            default: {
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                if (this.active) {
                    // Same bar as kind 0 but OffsetLarge wide and without drawing the content
                    // first.
                    float widthPx = u1.d_2.d0(drawScope, ScalePreviewKt.OffsetLarge);
                    float height = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) & 4294967295L));
                    long packedHeight = ((long) Float.floatToRawIntBits(height)) & 4294967295L;
                    drawing.DrawScope.drawRect(drawScope, this.color, 0L, packedHeight | (((long) Float.floatToRawIntBits(widthPx)) << 32), 0.0f, 122);
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
