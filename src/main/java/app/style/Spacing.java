package app.style;

/**
 * Dimensions of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class Spacing {
    public static final float CONTENT_PADDING = 16f;
    public static final float FIELD_SPACING = 8f;
    public static final float INNER_PADDING = 8f;
    public static final float ITEM_SPACING = 8f;
    public static final float OUTER_PADDING = 16f;
    public static final float ROW_PADDING = 8f;
    public static final float cardContent = 12f;
    public static final float cardPadding = 12f;
    public static final float contentPadding = 16f;
    public static final float extraLarge = 24f;
    public static final float extraSmall = 4f;
    public static final float iconTextGap = 8f;
    public static final float itemGap = 8f;
    public static final float itemSpacing = 8f;
    public static final float large = 16f;
    public static final float listTopPadding = 8f;
    public static final float medium = 12f;
    public static final float screenHorizontal = 16f;
    public static final float small = 8f;
}
