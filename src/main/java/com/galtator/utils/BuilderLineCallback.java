/*
 * Routes each read line into a shared StringBuilder through one of three SevenZUtils append
 * helpers, chosen once by mode, and returns that helper's result.
 */
package com.galtator.utils;

public final class BuilderLineCallback implements SevenZUtils.ReadLineCallback {

    public final int mode;
    public final StringBuilder builder;

    public BuilderLineCallback(StringBuilder builder, int mode) {
        this.mode = mode;
        this.builder = builder;
    }

    @Override
    public final Object onReadLine(String line) {
        // Any mode other than 0 or 1, such as 2 or -1, uses appendSegmentLine.
        return switch (mode) {
            case 0 -> SevenZUtils.appendNewLine(builder, line);
            case 1 -> SevenZUtils.appendSegmentQuietLine(builder, line);
            default -> SevenZUtils.appendSegmentLine(builder, line);
        };
    }

}
