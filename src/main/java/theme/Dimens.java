package theme;

/**
 * Dimensions of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class Dimens {
    public static final float BUTTON_VERTICAL = 12f;
    public static final float DefaultSpacing = 8f;
    public static final float ITEM_SPACING = 8f;
    public static final float PAGE_HORIZONTAL = 16f;
    public static final float SECTION_BOTTOM = 16f;
    public static final float itemSpacing = 8f;
    public static final float sectionSpacing = 16f;
    public static final float spacing = 8f;
}
