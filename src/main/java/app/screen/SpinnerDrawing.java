/*
 * Builds and paints a schematic device mockup. DeviceMockup gathers a twelve-colour MockupPalette,
 * checks that the spec has positive sides and dpi, and hands both to a BoxSizedContent, which uses
 * MinStroke, StrokeDefault and LargeSize from here. The draw* helpers lay out screen contents on a
 * DrawScope, scaled by the factor they receive. drawSegments makes a phone layout from a status
 * strip, drawCard, a column of drawRows and a tab bar. drawGrid makes a tablet layout with a side
 * rail, drawCard, a list of drawRows and a detail pane.
 */
package app.screen;

import app.core.LambdaWrapper;
import app.style.Alpha;
import app.style.Dimens;
import app.style.StatusColors;
import app.style.TextStyles;
import app.vm.model.ScreenOrientation;
import app.vm.model.ScreenSpec;

/**
 * Draws a device mockup. Offsets and sizes are packed into a long: the x value (or width)
 * in the high 32 bits and the y value (or height) in the low 32 bits, both as float bits.
 */
public abstract class SpinnerDrawing {

    /**
     * Read by BoxSizedContent: MinStroke (3) floors the frame stroke, StrokeDefault (4) floors the
     * border width, and LargeSize (128) replaces an axis size whose constraint check is false.
     */
    public static final float MinStroke;
    public static final float StrokeDefault;
    public static final float GapWidth;
    /**
     * Same value as StrokeDefault; drawGrid uses it as the detail block's corner radius.
     */
    public static final float StrokeMax;
    public static final float LargeSize;

    static {
        w2.o0_2.a(TextStyles.Tagline, 0L, 0L, a3.k_2.e, null, 0L, 0L, 0L, null, null, 16777211);
        MinStroke = 3;
        StrokeDefault = 4;
        GapWidth = 2;
        StrokeMax = StrokeDefault;
        LargeSize = 128;
    }

    public static final void DeviceMockup(ScreenSpec spec, androidx.compose.ui.Modifier modifier, v0.f0_2 $composer, int changed) {
        za.j_2.g(spec, "spec");

        ScreenOrientation defaultOrientation = ScreenOrientation.PORTRAIT;

        int shortSide = spec.shortPx;
        int longSide = spec.longPx;

        $composer.b0(-1288634772);

        int $dirty = changed;

        // Each parameter has its own change bits (spec 2/4, orientation 16/32, modifier 128/256).
        // A group is filled from the composer only when the caller left it zero, and 3072 is
        // always added.
        if ((changed & 6) == 0) {
            $dirty |= $composer.h(spec)
                    ? 4
                    : 2;
        }

        if ((changed & 48) == 0) {
            $dirty |= $composer.f(
                    defaultOrientation
            )
                    ? 32
                    : 16;
        }

        if ((changed & 384) == 0) {
            $dirty |= $composer.f(
                    modifier
            )
                    ? 256
                    : 128;
        }

        $dirty |= 3072;

        // 1171 covers bits 1, 2, 16, 128 and 1024. With changed = 0 and every check false, $dirty
        // is 3218, and 3218 & 1171 = 1170, so only then can B() lead to T(). A true spec check
        // puts 4 in place of 2, the mask gives 1168, and the mockup is built.
        if (($dirty & 1171) == 1170 && $composer.B()) {
            $composer.T();
        } else {
            MockupPalette palette = new MockupPalette(
                    StatusColors.statusPalette($composer).frame,
                    StatusColors.statusPalette($composer).background,
                    StatusColors.statusPalette($composer).statusBar,
                    StatusColors.statusPalette($composer).primary,
                    StatusColors.statusPalette($composer).accent,
                    StatusColors.statusPalette($composer).surface,
                    StatusColors.statusPalette($composer).divider,
                    StatusColors.statusPalette($composer).outline,
                    StatusColors.statusPalette($composer).placeholder,
                    StatusColors.statusPalette($composer).outline,
                    StatusColors.statusPalette($composer).primary,
                    StatusColors.statusPalette($composer).indicator
            );
            // A zero or negative side or dpi makes BoxSizedContent draw nothing instead of
            // dividing by these sides.
            boolean hasSpace = shortSide > 0
                    && longSide > 0
                    && spec.dpi > 0;

            f1.g_2 content = f1.m_2.d(
                    302544322,
                    new BoxSizedContent(
                            hasSpace,
                            shortSide,
                            longSide,
                            spec,
                            palette
                    ),
                    $composer
            );

            // ($dirty >> 6) & 14 moves the modifier's 128/256 bits down to 2/4 before 3120 is
            // added.
            w.c_2.a(
                    modifier,
                    l1.b_2.e,
                    content,
                    $composer,
                    (($dirty >> 6) & 14) | 3120,
                    4
            );
        }

        // On both paths, scope.d receives a LambdaWrapper holding the original spec, modifier and
        // unchanged changed value.
        v0.o1_2 scope = $composer.s();

        if (scope != null) {
            scope.d = new LambdaWrapper(
                    spec,
                    modifier,
                    changed
            );
        }
    }

    /**
     * Lays out a px × py block in appBar at canvasOffset, then a rounded accent title bar
     * 16·density from its left edge, 12·density tall and centred vertically. With py = 56 and
     * density 1, titleY is offset y + 22. The bar width is min(96·density, px − 32·density),
     * floored at 0, so an 80-wide card gets a 48-wide bar with 16 left free on each side.
     */
    public static final void drawCard(androidx.compose.ui.graphics.drawscope.DrawScope $this$CardShape, long canvasOffset, float px, float py, float density, MockupPalette palette) {
        long appBarColor = palette.appBar;
        long widthBits = Float.floatToRawIntBits(px);
        u1.d_2.x0($this$CardShape, appBarColor, canvasOffset,
                Float.floatToRawIntBits(py) & 0xffffffffL | widthBits << 32, 0.0F, 120);

        float k = 12.0F * density;
        long accentColor = palette.accent;
        float titleX = 16.0F * density + Float.intBitsToFloat((int) (canvasOffset >> 32));
        float titleY = (py - k) / 2 + Float.intBitsToFloat((int) (canvasOffset & 0xffffffffL));
        long topLeft = (long) Float.floatToRawIntBits(titleX) << 32
                | Float.floatToRawIntBits(titleY) & 0xffffffffL;
        long size = (long) Float.floatToRawIntBits(Math.min(96.0F * density, Math.max(0.0F, px - 32.0F * density))) << 32
                | Float.floatToRawIntBits(k) & 0xffffffffL;
        float radius = $this$CardShape.getDensity() * Alpha.cornerRadius;
        u1.d_2.v($this$CardShape, accentColor, topLeft, size,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                null, 0.0F, 240);
    }

    /**
     * canvasOffset is read here as the canvas width (high half) and height (low half). A
     * full-width bar 48·density tall sits on the bottom edge. Centred in it is a 72 × 4·density
     * pill with corner radius 2·density: for width 300 and density 1, it starts at x = 114, y =
     * height − 26.
     */
    public static final void drawBadge(androidx.compose.ui.graphics.drawscope.DrawScope $this$phoneBadge, long canvasOffset, float density, MockupPalette palette) {
        float i = 48.0f * density;
        long barColor = palette.surface;
        int heightBits = (int) (canvasOffset & 0xffffffffL);
        float barTop = Float.intBitsToFloat(heightBits) - i;
        long barOffset = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(barTop) & 0xffffffffL;
        int widthBits = (int) (canvasOffset >> 32);
        u1.d_2.x0($this$phoneBadge, barColor, barOffset,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat(widthBits)) << 32
                | Float.floatToRawIntBits(i) & 0xffffffffL, 0.0F, 120);

        float h = 72.0f * density;
        float j = 4.0f * density;
        long pillColor = palette.pill;
        float sideSpace = Float.intBitsToFloat(widthBits) - h;
        float pillCenterY = Float.intBitsToFloat(heightBits) - i / 2;
        float gap = j / 2;
        u1.d_2.v($this$phoneBadge, pillColor,
                (long) Float.floatToRawIntBits(sideSpace / 2) << 32
                | Float.floatToRawIntBits(pillCenterY - gap) & 0xffffffffL,
                (long) Float.floatToRawIntBits(h) << 32 | Float.floatToRawIntBits(j) & 0xffffffffL,
                (long) Float.floatToRawIntBits(gap) << 32 | Float.floatToRawIntBits(gap) & 0xffffffffL,
                null, 0.0F, 240);
    }

    /**
     * One list row at canvasOffset, screenY wide and contentHeight tall: a selectedRow or surface
     * background, and a divider of thickness pad2 ending on the row's bottom edge. Then a dot of
     * radius 20·frameRate at (16·fr + iconS, 12·fr + iconS) from the row corner, and two text
     * lines starting 72·fr in.
     */
    public static final void drawRows(androidx.compose.ui.graphics.drawscope.DrawScope $this$RowsShape, long canvasOffset, float screenY, float contentHeight, float frameRate, boolean focused, MockupPalette palette) {
        long col = focused
                ? palette.selectedRow
                : palette.surface;
        long widthBits = Float.floatToRawIntBits(screenY);
        u1.d_2.x0($this$RowsShape, col, canvasOffset,
                Float.floatToRawIntBits(contentHeight) & 0xffffffffL | widthBits << 32, 0.0F, 120);

        float pad2 = u1.d_2.d0($this$RowsShape, Dimens.Dimen010);
        long col2 = palette.divider;
        int xBits = (int) (canvasOffset >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (canvasOffset & 0xffffffffL);
        float dividerTop = Float.intBitsToFloat(yBits) + contentHeight - pad2;
        long leftBits = Float.floatToRawIntBits(left);
        u1.d_2.x0($this$RowsShape, col2,
                Float.floatToRawIntBits(dividerTop) & 0xffffffffL | leftBits << 32,
                (long) Float.floatToRawIntBits(screenY) << 32 | Float.floatToRawIntBits(pad2) & 0xffffffffL,
                0.0F, 120);

        float iconS = frameRate * 20.0f;
        long col3 = palette.placeholder;
        float centerX = 16.0f * frameRate + Float.intBitsToFloat(xBits) + iconS;
        float centerY = 12.0f * frameRate + Float.intBitsToFloat(yBits) + iconS;
        long centerXBits = Float.floatToRawIntBits(centerX);
        u1.d_2.A0($this$RowsShape, col3, iconS,
                Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32, 0.0F, null, 120);

        float x2 = 72.0f * frameRate + Float.intBitsToFloat(xBits);
        // Text width is the row width minus 80·fr (72 of indent plus 8 of right margin), never
        // negative, and each line is capped. At frameRate 1, a 300-wide row gets lines of 160 and
        // 110; a 150-wide row gets 70 for both.
        float lineWidth0 = Math.max(0.0F, screenY - 80.0f * frameRate);
        float alpha0 = u1.d_2.d0($this$RowsShape, Alpha.cornerRadius);
        long cornerRadius = (long) Float.floatToRawIntBits(alpha0) << 32
                | Float.floatToRawIntBits(alpha0) & 0xffffffffL;
        long color1 = palette.placeholder;
        float top0 = 18.0f * frameRate + Float.intBitsToFloat(yBits);
        long x2Bits = Float.floatToRawIntBits(x2);
        long topLeft3_1 = Float.floatToRawIntBits(top0) & 0xffffffffL | x2Bits << 32;
        int firstWidthBits = Float.floatToRawIntBits(Math.min(160.0f * frameRate, lineWidth0));
        u1.d_2.v($this$RowsShape, color1, topLeft3_1,
                Float.floatToRawIntBits(9.0f * frameRate) & 0xffffffffL | (long) firstWidthBits << 32,
                cornerRadius, null, 0.0F, 240);

        long color2 = palette.placeholderSoft;
        float topY1 = 36.0f * frameRate + Float.intBitsToFloat(yBits);
        long topLeft3_2 = (long) Float.floatToRawIntBits(x2) << 32 | Float.floatToRawIntBits(topY1) & 0xffffffffL;
        long secondWidthBits = Float.floatToRawIntBits(Math.min(110.0f * frameRate, lineWidth0));
        u1.d_2.v($this$RowsShape, color2, topLeft3_2,
                Float.floatToRawIntBits(7.0f * frameRate) & 0xffffffffL | secondWidthBits << 32,
                cornerRadius, null, 0.0F, 240);
    }

    /**
     * Phone screen whose width and height come packed in canvasOffset: a 24·fr status strip and a
     * 56·fr card below it. Then 64·fr rows start at y = 80·fr, and a 64·fr tab bar leaves 48·fr
     * free at the bottom.
     */
    public static final void drawSegments(androidx.compose.ui.graphics.drawscope.DrawScope $this$SegmentedShape, long canvasOffset, float frameRate, MockupPalette palette) {
        float rowInset = frameRate * 24.0f;
        float segH = frameRate * 56.0f;
        float consumer = frameRate * 48.0f;
        float segH0 = frameRate * 64.0f;

        long color0 = palette.statusBar;
        int widthBits = (int) (canvasOffset >> 32);
        u1.d_2.x0($this$SegmentedShape, color0, 0L,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat(widthBits)) << 32
                | Float.floatToRawIntBits(rowInset) & 0xffffffffL, 0.0F, 122);

        drawCard(
                $this$SegmentedShape,
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(rowInset) & 0xffffffffL,
                Float.intBitsToFloat(widthBits),
                segH,
                frameRate,
                palette
        );

        int dot = 0;
        float cardBottom = rowInset + segH;
        int rowsDrawn = 0;
        int heightBits = (int) (canvasOffset & 0xffffffffL);

        // Rows are added while their top is at or above tabTop, at most 40. At frameRate 1 and
        // height 600, tabTop is 488, so the row tops are 80, 144 … 464, and the last row reaches
        // 528.
        while (cardBottom <= Float.intBitsToFloat(heightBits)
                - segH0
                - consumer
                && rowsDrawn < 40) {
            drawRows(
                    $this$SegmentedShape,
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(cardBottom) & 0xffffffffL,
                    Float.intBitsToFloat(widthBits),
                    segH0,
                    frameRate,
                    false,
                    palette
            );
            cardBottom = cardBottom + segH0;
            rowsDrawn = rowsDrawn + 1;
        }

        float tabTop = Float.intBitsToFloat(heightBits)
                - consumer
                - segH0;

        // The tab bar comes after the rows, so it covers the part of the last row below tabTop.
        u1.d_2.x0($this$SegmentedShape, palette.surface,
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(tabTop) & 0xffffffffL,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat(widthBits)) << 32
                | Float.floatToRawIntBits(segH0) & 0xffffffffL, 0.0F, 120);

        long color1 = palette.outline;
        long hLine = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(tabTop) & 0xffffffffL;
        float lineLength = Float.intBitsToFloat(widthBits);
        float dellLog = u1.d_2.d0($this$SegmentedShape, Dimens.Dimen010);
        u1.d_2.x0($this$SegmentedShape, color1, hLine,
                (long) Float.floatToRawIntBits(lineLength) << 32 | Float.floatToRawIntBits(dellLog) & 0xffffffffL,
                0.0F, 120);

        float third = Float.intBitsToFloat(widthBits) / 3;

        // Three tab dots of radius 12·fr, one centred in each third of the width, the first in
        // accent: at width 300 their x values are 50, 150 and 250, at y = tabTop + 24·fr.
        while (dot < 3) {
            float radius = frameRate * 12.0f;

            u1.d_2.A0(
                    $this$SegmentedShape,
                    dot == 0 ? palette.accent : palette.placeholder,
                    radius,
                    (long) Float.floatToRawIntBits((dot + 0.5f) * third) << 32
                    | Float.floatToRawIntBits(tabTop + radius + radius) & 0xffffffffL,
                    0.0F,
                    null,
                    120
            );

            dot = dot + 1;
        }
    }

    /**
     * Tablet screen: an 80·fr rail under a 24·fr status strip, a card over the remaining width, a
     * list column of 64·fr rows, and a detail pane to the right of the list.
     */
    public static final void drawGrid(androidx.compose.ui.graphics.drawscope.DrawScope $this$TabsShape, long canvasOffset, float frameRate, MockupPalette palette) {
        float rowInset = frameRate * 24.0f;
        float segH = frameRate * 56.0f;
        float consumer = frameRate * 48.0f;
        float navInset = frameRate * 80.0f;
        float rowH = frameRate * 64.0f;
        int widthBits = (int) (canvasOffset >> 32);
        // The list takes 42% of the width right of the rail, capped at 360·fr. At frameRate 1,
        // width 1000 gives min(360, 386.4) = 360, and width 600 gives 218.4.
        float panelW = Math.min(
                (360.0f * frameRate),
                (Float.intBitsToFloat(widthBits) - navInset) * 0.42f
        );

        long color0 = palette.statusBar;
        long fullWidthBits = Float.floatToRawIntBits(Float.intBitsToFloat(widthBits));
        u1.d_2.x0($this$TabsShape, color0, 0L,
                Float.floatToRawIntBits(rowInset) & 0xffffffffL | fullWidthBits << 32, 0.0F, 122);

        int heightBits = (int) (canvasOffset & 0xffffffffL);
        float railHeight = Float.intBitsToFloat(heightBits) - consumer - rowInset;
        u1.d_2.x0($this$TabsShape, palette.surface,
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(rowInset) & 0xffffffffL,
                (long) Float.floatToRawIntBits(navInset) << 32 | Float.floatToRawIntBits(railHeight) & 0xffffffffL,
                0.0F, 120);

        long color1 = palette.outline;
        float dividerWidth = Dimens.Dimen010;
        u1.d_2.x0($this$TabsShape, color1,
                (long) Float.floatToRawIntBits(navInset - u1.d_2.d0($this$TabsShape, dividerWidth)) << 32
                | Float.floatToRawIntBits(rowInset) & 0xffffffffL,
                (long) Float.floatToRawIntBits(u1.d_2.d0($this$TabsShape, dividerWidth)) << 32
                | Float.floatToRawIntBits(railHeight) & 0xffffffffL,
                0.0F, 120);

        // Four rail dots of radius 12·fr on the rail's centre line, 72·fr apart; at frameRate 1
        // their y values are 60, 132, 204 and 276.
        for (int i = 0; i < 4; i++) {
            float cy = frameRate * 12.0f;

            u1.d_2.A0(
                    $this$TabsShape,
                    i == 0
                            ? palette.accent
                            : palette.placeholder,
                    cy,
                    (long) Float.floatToRawIntBits(navInset / 2) << 32
                    | Float.floatToRawIntBits((i * 72.0f + 24.0f) * frameRate + rowInset + cy) & 0xffffffffL,
                    0.0F,
                    null,
                    120
            );
        }

        drawCard(
                $this$TabsShape,
                (long) Float.floatToRawIntBits(navInset) << 32 | Float.floatToRawIntBits(rowInset) & 0xffffffffL,
                Float.intBitsToFloat(widthBits) - navInset,
                segH,
                frameRate,
                palette
        );

        float cardBottom = rowInset + segH;
        int rowsDrawn = 0;

        // Rows continue while their top is above height − 48·fr, at most 60. Only rowsDrawn == 1,
        // the second row, is passed focused = true.
        for (float rowTop = cardBottom; rowTop < Float.intBitsToFloat(heightBits) - consumer
                && rowsDrawn < 60; rowTop += rowH, rowsDrawn++) {
            long hStart = (long) Float.floatToRawIntBits(navInset) << 32
                    | Float.floatToRawIntBits(rowTop) & 0xffffffffL;

            drawRows(
                    $this$TabsShape,
                    hStart,
                    panelW,
                    rowH,
                    frameRate,
                    rowsDrawn == 1,
                    palette
            );
        }

        float x2 = navInset + panelW;
        float paneWidth = Float.intBitsToFloat(widthBits) - x2;

        // The detail block's height is 45% of the space between the card and the bottom 48·fr, at
        // most 180·fr. Its width is the pane minus 24·fr on each side, floored at 0.
        float middleVertical = Math.min(
                (180.0f * frameRate),
                (Float.intBitsToFloat(heightBits) - consumer
                        - cardBottom) * 0.45f
        );

        long color2 = palette.placeholderSoft;
        float detailX = x2 + rowInset;
        float detailY = cardBottom + rowInset;
        long detailOffset = (long) Float.floatToRawIntBits(detailX) << 32
                | Float.floatToRawIntBits(detailY) & 0xffffffffL;
        float detailWidth = paneWidth - 2 * rowInset;
        long detailSize = (long) Float.floatToRawIntBits(Math.max(0.0F, detailWidth)) << 32
                | Float.floatToRawIntBits(middleVertical) & 0xffffffffL;
        float detailRadius = u1.d_2.d0($this$TabsShape, StrokeMax);
        long detailRadiusBits = Float.floatToRawIntBits(detailRadius);
        u1.d_2.v($this$TabsShape, color2, detailOffset, detailSize,
                Float.floatToRawIntBits(detailRadius) & 0xffffffffL | detailRadiusBits << 32, null, 0.0F, 240);

        // Six 8·fr lines under the block, starting 20·fr below it and spaced 20·fr apart,
        // alternating between 90% and 70% of the block width.
        for (int line = 0; line < 6; line++) {
            float nextMargin = (line * 20.0f + 20.0f) * frameRate + (detailY + middleVertical);
            float lineWidth = Math.max(0.0F, detailWidth) * (line % 2 == 0 ? 0.9f : 0.7f);
            long lineColor = palette.placeholder;
            long lineOffset = (long) Float.floatToRawIntBits(detailX) << 32
                    | Float.floatToRawIntBits(nextMargin) & 0xffffffffL;
            long lineWidthBits = Float.floatToRawIntBits(lineWidth);
            long lineSize = Float.floatToRawIntBits(8.0f * frameRate) & 0xffffffffL | lineWidthBits << 32;
            float radius = u1.d_2.d0($this$TabsShape, Alpha.cornerRadius);
            u1.d_2.v($this$TabsShape, lineColor, lineOffset, lineSize,
                    (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                    null, 0.0F, 240);
        }
    }
}
