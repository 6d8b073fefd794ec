/*
 * Shared spacing values as plain floats, small at 8 and medium at 12.
 */
package app.theme;

public abstract class Dimens {
    public static final float smallSpacing = 8;
    public static final float mediumSpacing = 12;
}
