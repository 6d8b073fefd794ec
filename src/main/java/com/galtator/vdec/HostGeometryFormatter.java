/*
 * Builds the text of the host geometry file. The text is a WIDTHxHEIGHT header line, then a
 * version line, then key=value lines for generation, size, density, rotation and the four safe
 * insets. Every line ends in a newline.
 */
package com.galtator.vdec;

final class HostGeometryFormatter {
    private HostGeometryFormatter() {
    }

    public static String formatGeometryText(int width, int height, int densityDpi, int rotation,
                                            int safeLeft, int safeTop, int safeRight, int safeBottom,
                                            int generation) {
        // The header line uses the raw width and height, while each keyed value goes through
        // clampNonNegative; a width of -5 appears as -5 in the header but as width=0 below it.
        return width + "x" + height + "\n"
                + "version=1\n"
                + "generation=" + clampNonNegative(generation) + "\n"
                + "width=" + clampNonNegative(width) + "\n"
                + "height=" + clampNonNegative(height) + "\n"
                + "density=" + clampNonNegative(densityDpi) + "\n"
                + "rotation=" + clampNonNegative(rotation) + "\n"
                + "safeLeft=" + clampNonNegative(safeLeft) + "\n"
                + "safeTop=" + clampNonNegative(safeTop) + "\n"
                + "safeRight=" + clampNonNegative(safeRight) + "\n"
                + "safeBottom=" + clampNonNegative(safeBottom) + "\n";
    }

    /**
     * Maps any negative input to 0 and keeps zero and positive values as they are.
     */
    private static int clampNonNegative(int value) {
        return value < 0 ? 0 : value;
    }
}
