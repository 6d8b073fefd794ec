/*
 * Paints backgrounds into a DrawScope, using the painter picked by the variant fixed at
 * construction. Variants 0 and 2 make two calls: one with firstColor, then one with secondColor
 * over a full-height strip at the left edge. Variants 1 and 3 make a rounded call with firstColor
 * and a stroked call with secondColor, both inset from the top and bottom. Any other value paints
 * a screen mockup: a dot, a bar, a 4 x 4 cell grid, a line, and a dock holding four icons. Each
 * painter reads the packed value from u1.d_2.e, taking width from the high half and height from
 * the low half, and hands packed geometry to the u1.d_2 calls.
 */
package app.ui;

import app.style.Alpha;
import app.style.Dimens;
import app.style.StatusDefaults;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import za.Intrinsics;

/**
 * Background painters. Offsets, sizes and corner radii are passed to the draw calls as two
 * float bit patterns packed into one long (x in the high half, y in the low half).
 */
public final class BehindDrawer implements ya.c_2 {
    /**
     * Picks the painter. 0 and 2 run identical code, 1 and 3 differ only in how the inset is
     * derived, and any other value runs the mockup.
     */
    public final int variant;
    /**
     * Colour for the first call in variants 0 to 3. In the mockup it is the base for the grid
     * cells and dock icons.
     */
    public final long firstColor;
    /**
     * Colour for the strip or outline in variants 0 to 3. In the mockup it is the accent for the
     * dot, bar, line and dock.
     */
    public final long secondColor;

    /**
     * The switch has only a default branch, so every variant reads Dimens.base before the colours
     * are stored.
     */
    public BehindDrawer(int variant, long firstColor, long secondColor) {
        this.variant = variant;
        switch (variant) {
            default:
                {
                    // reading the field makes sure Dimens is initialised
                    float base = Dimens.base;
                    this.firstColor = firstColor;
                    this.secondColor = secondColor;
                    return;
                }
        }
    }

    /**
     * Stores the values directly, without the Dimens read that the other constructor does.
     */
    public BehindDrawer(long firstColor, long secondColor, int variant, boolean marker) {
        this.variant = variant;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
    }

    /** invoke under the release build's name, as the callers that hold this as ya.c_2 call it. */
    @Override
    public final Object g(Object p1) {
        return invoke(p1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts obj to DrawScope, so any other argument type throws
        // ClassCastException. Branches 0 to 3 break to the shared Unit return, while the default
        // branch returns on its own.
        switch (this.variant) {
            case 0:
                {
                    float stripDp = Dimens.Dimen045;
                    DrawScope drawScope = (DrawScope) obj;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    u1.d_2.x0(drawScope, this.firstColor, 0L, 0L, 0.0F, 126);
                    // stripWidth is paired with the full height, so the strip spans top to bottom
                    // at any size. For example, stripWidth 2 on a 300-high area packs to (2, 300).
                    float stripWidth = u1.d_2.d0(drawScope, stripDp);
                    float height = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) & 0xffffffffL));
                    long stripSize = (long) Float.floatToRawIntBits(stripWidth) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL;
                    // Offset 0L unpacks to (0, 0) because 0.0F has all-zero bits, so the
                    // secondColor strip starts at the top-left corner.
                    u1.d_2.x0(drawScope, this.secondColor, 0L, stripSize, 0.0F, 122);
                    break;
                }
            case 1:
                {
                    DrawScope drawScope = (DrawScope) obj;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    // inset is applied only vertically. The fill keeps x at 0 and the full width,
                    // but starts inset down and also loses inset at the bottom.
                    float inset = u1.d_2.d0(drawScope, FieldDefaults.verticalPadding);
                    float strokeWidth = u1.d_2.d0(drawScope, Dimens.Dimen072);
                    float radius = u1.d_2.d0(drawScope, Alpha.cornerRadius);
                    long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32
                            | Float.floatToRawIntBits(radius) & 0xffffffffL;
                    long zeroBits = Float.floatToRawIntBits(0.0F);
                    // x = 0 goes in the high half and y = inset in the low half. With a 200 x 100
                    // area and inset 8, the fill sits at (0, 8) with size (200, 84).
                    long fillOffset = Float.floatToRawIntBits(inset) & 0xffffffffL | zeroBits << 32;
                    float width = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) >> 32));
                    float height = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) & 0xffffffffL));
                    float two = 2;
                    float doubleInset = inset * two;
                    long widthBits = Float.floatToRawIntBits(width);
                    // The height is not clamped: if the area is less than 2 * inset high, the
                    // packed height is negative.
                    long fillSize = Float.floatToRawIntBits(height - doubleInset) & 0xffffffffL | widthBits << 32;
                    u1.d_2.v(drawScope, this.firstColor, fillOffset, fillSize, cornerRadius, null, 0.0F, 240);
                    float halfStroke = strokeWidth / two;
                    // The outline rectangle is pulled in by half the stroke on every side of the
                    // fill. With stroke 2, the example above becomes offset (1, 9) and size (198,
                    // 82), so its edges lie stroke/2 inside the fill's edges.
                    long strokeOffset = (long) Float.floatToRawIntBits(halfStroke) << 32
                            | Float.floatToRawIntBits(inset + halfStroke) & 0xffffffffL;
                    float strokeRectWidth = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) >> 32)) - strokeWidth;
                    float strokeRectHeight = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) & 0xffffffffL)) - doubleInset
                            - strokeWidth;
                    long strokeSize = (long) Float.floatToRawIntBits(strokeRectWidth) << 32
                            | Float.floatToRawIntBits(strokeRectHeight) & 0xffffffffL;
                    // The stroke carries strokeWidth. The fill call passes null in the same
                    // position.
                    androidx.compose.ui.graphics.drawscope.Stroke stroke = u1.d_2.stroke(strokeWidth, 0.0F, 0, 0, null, 30);
                    u1.d_2.v(drawScope, this.secondColor, strokeOffset, strokeSize, cornerRadius, stroke, 0.0F, 224);
                    break;
                }
            // Same code as case 0.
            case 2:
                {
                    float stripDp = Dimens.Dimen045;
                    DrawScope drawScope = (DrawScope) obj;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    u1.d_2.x0(drawScope, this.firstColor, 0L, 0L, 0.0F, 126);
                    float stripWidth = u1.d_2.d0(drawScope, stripDp);
                    float height = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) & 0xffffffffL));
                    long stripSize = (long) Float.floatToRawIntBits(stripWidth) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL;
                    u1.d_2.x0(drawScope, this.secondColor, 0L, stripSize, 0.0F, 122);
                    break;
                }
            case 3:
                {
                    DrawScope drawScope = (DrawScope) obj;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    // Unlike case 1, the inset is half of d0(defaultSpacing - Dimen071). The rest
                    // of the geometry follows case 1 step by step.
                    float insetTotal = u1.d_2.d0(drawScope, StatusDefaults.defaultSpacing - Dimens.Dimen071);
                    float two = 2;
                    float inset = insetTotal / two;
                    float strokeWidth = u1.d_2.d0(drawScope, Dimens.Dimen072);
                    float radius = u1.d_2.d0(drawScope, Alpha.cornerRadius);
                    long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32
                            | Float.floatToRawIntBits(radius) & 0xffffffffL;
                    long zeroBits = Float.floatToRawIntBits(0.0F);
                    long fillOffset = Float.floatToRawIntBits(inset) & 0xffffffffL | zeroBits << 32;
                    float width = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) >> 32));
                    float height = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) & 0xffffffffL));
                    float doubleInset = inset * two;
                    long fillSize = (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(height - doubleInset) & 0xffffffffL;
                    u1.d_2.v(drawScope, this.firstColor, fillOffset, fillSize, cornerRadius, null, 0.0F, 240);
                    float halfStroke = strokeWidth / two;
                    long strokeOffset = (long) Float.floatToRawIntBits(halfStroke) << 32
                            | Float.floatToRawIntBits(inset + halfStroke) & 0xffffffffL;
                    float strokeRectWidth = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) >> 32)) - strokeWidth;
                    float strokeRectHeight = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) & 0xffffffffL)) - doubleInset
                            - strokeWidth;
                    long strokeSize = (long) Float.floatToRawIntBits(strokeRectWidth) << 32
                            | Float.floatToRawIntBits(strokeRectHeight) & 0xffffffffL;
                    androidx.compose.ui.graphics.drawscope.Stroke stroke = u1.d_2.stroke(strokeWidth, 0.0F, 0, 0, null, 30);
                    u1.d_2.v(drawScope, this.secondColor, strokeOffset, strokeSize, cornerRadius, stroke, 0.0F, 224);
                    break;
                }
            default:
                {
                    DrawScope drawScope = (DrawScope) obj;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    // Every mockup measure is a fraction of width or height, so the whole layout
                    // scales with the area.
                    float width = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) >> 32));
                    float height = Float.intBitsToFloat((int) (u1.d_2.e(drawScope) & 0xffffffffL));
                    // marginX is 10% of width; for example, width 400 gives 40.
                    float marginX = width * 0.1F;
                    float cellRadius = 0.055F * width;
                    long cellCorner = (long) Float.floatToRawIntBits(cellRadius) << 32
                            | Float.floatToRawIntBits(cellRadius) & 0xffffffffL;
                    float topY = height * 0.035F;
                    long marginXBits = Float.floatToRawIntBits(marginX);
                    // The dot centre is (marginX, topY), and A0 receives accent and 2.2% of width.
                    long dotCenter = Float.floatToRawIntBits(topY) & 0xffffffffL | marginXBits << 32;
                    long accent = this.secondColor;
                    u1.d_2.A0(drawScope, accent, width * 0.022F, dotCenter, 0.0F, null, 120);
                    float barWidth = 0.18F * width;
                    float barRadius = 0.006F * height;
                    // The bar's right edge lands at width - marginX. Its top is topY - barRadius
                    // and its height 0.012 * height equals 2 * barRadius, so the bar is vertically
                    // centred on the dot's y.
                    long barOffset = (long) Float.floatToRawIntBits(width - marginX - barWidth) << 32
                            | Float.floatToRawIntBits(topY - barRadius) & 0xffffffffL;
                    long barWidthBits = Float.floatToRawIntBits(barWidth);
                    u1.d_2.v(drawScope, accent, barOffset,
                            Float.floatToRawIntBits(0.012F * height) & 0xffffffffL | barWidthBits << 32,
                            (long) Float.floatToRawIntBits(barRadius) << 32 | Float.floatToRawIntBits(barRadius) & 0xffffffffL,
                            null, 0.0F, 240);
                    float gap = width * 0.06F;
                    float two = 2;
                    float innerWidth = width - marginX * two;
                    float four = 4;
                    // Four cells and three gaps fill innerWidth exactly. Width 400 gives
                    // innerWidth 320, gap 24 and cellSize (320 - 72) / 4 = 62, so columns start at
                    // 40, 126, 212 and 298, and the last ends at 360 = width - marginX.
                    float cellSize = (innerWidth - 3 * gap) / four;
                    float gridTop = height * 0.12F;
                    int row = 0;
                    long base;
                    // 4 x 4 grid of translucent cells
                    while (true) {
                        // base is set to firstColor before the row test, so after the loop it
                        // still holds firstColor for the dock icons.
                        base = this.firstColor;
                        if (row >= 4) {
                            break;
                        }
                        for (int column = 0; column < 4; column++) {
                            long cellColor = s1.u_2.b(0.34F, base);
                            // Rows use the same width-based step as columns, so the cells stay
                            // square and the grid is as tall as it is wide, starting at 12% of
                            // height.
                            float step = cellSize + gap;
                            u1.d_2.v(drawScope, cellColor,
                                    (long) Float.floatToRawIntBits(column * step + marginX) << 32
                                    | Float.floatToRawIntBits(row * step + gridTop) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(cellSize) << 32
                                    | Float.floatToRawIntBits(cellSize) & 0xffffffffL,
                                    cellCorner, null, 0.0F, 240);
                        }
                        row++;
                    }
                    float lineHeight = 0.032F * height;
                    // The line starts at 78% of height and spans innerWidth. Its corner radius is
                    // half its height, which rounds both ends fully.
                    long lineOffset = (long) Float.floatToRawIntBits(marginX) << 32
                            | Float.floatToRawIntBits(0.78F * height) & 0xffffffffL;
                    long lineSize = (long) Float.floatToRawIntBits(innerWidth) << 32
                            | Float.floatToRawIntBits(lineHeight) & 0xffffffffL;
                    float lineRadius = lineHeight / two;
                    u1.d_2.v(drawScope, accent, lineOffset, lineSize,
                            (long) Float.floatToRawIntBits(lineRadius) << 32
                            | Float.floatToRawIntBits(lineRadius) & 0xffffffffL,
                            null, 0.0F, 240);
                    float dockHeight = height * 0.075F;
                    // The dock's bottom sits 2.5% of height above the bottom edge. Height 800
                    // gives dockHeight 60 and dockTop 720.
                    float dockTop = height - dockHeight - height * 0.025F;
                    long dockColor = s1.u_2.b(0.55F, accent);
                    // dockLeft is 0.06 * width and dockWidth 0.88 * width, which puts the right
                    // edge at 0.94 * width, so the dock is horizontally symmetric.
                    float dockLeft = marginX * 0.6F;
                    long dockOffset = (long) Float.floatToRawIntBits(dockLeft) << 32
                            | Float.floatToRawIntBits(dockTop) & 0xffffffffL;
                    float dockWidth = width - marginX * 1.2F;
                    long dockSize = (long) Float.floatToRawIntBits(dockWidth) << 32
                            | Float.floatToRawIntBits(dockHeight) & 0xffffffffL;
                    float dockRadius = dockHeight * 0.34F;
                    u1.d_2.v(drawScope, dockColor, dockOffset, dockSize,
                            (long) Float.floatToRawIntBits(dockRadius) << 32
                            | Float.floatToRawIntBits(dockRadius) & 0xffffffffL,
                            null, 0.0F, 240);
                    float iconSize = dockHeight * 0.52F;
                    // The spacing gives five equal gaps: one before each icon and one after the
                    // last. At 400 x 800, dockWidth is 352, iconSize 31.2 and iconGap (352 -
                    // 124.8) / 5 = 45.44.
                    float iconGap = (dockWidth - iconSize * four) / 5;
                    int next;
                    // four icons spread evenly inside the dock
                    for (int index = 0; index < 4; index = next) {
                        long iconColor = s1.u_2.b(0.45F, base);
                        next = index + 1;
                        // x is dockLeft plus (index + 1) gaps plus index icons, and y centres the
                        // icon in the dock. With the numbers above, icon 0 lands at (69.44,
                        // 734.4).
                        long iconOffset = (long) Float.floatToRawIntBits(index * iconSize + (next * iconGap + dockLeft)) << 32
                                | Float.floatToRawIntBits((dockHeight - iconSize) / two + dockTop) & 0xffffffffL;
                        long iconSizeBits = (long) Float.floatToRawIntBits(iconSize) << 32
                                | Float.floatToRawIntBits(iconSize) & 0xffffffffL;
                        float iconRadius = 0.3F * iconSize;
                        long iconRadiusBits = Float.floatToRawIntBits(iconRadius);
                        u1.d_2.v(drawScope, iconColor, iconOffset, iconSizeBits,
                                Float.floatToRawIntBits(iconRadius) & 0xffffffffL | iconRadiusBits << 32, null, 0.0F,
                                240);
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
