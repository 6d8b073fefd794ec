package app.style;

/**
 * Dimensions of the app's design system, in dp (alphas as fractions). Compile-time float constants, so
 * callers get the value inlined.
 */
public abstract class Dimens2 {
    public static final float Bottom = 8f;
    /** The release notes' markdown block gap and list item top (app.releasenotes.MarkdownContent; chosen). */
    public static final float Dimen001 = 4f;
    public static final float Dimen002 = Dimens.Dimen002;
    public static final float Dimen003 = Dimens.Dimen003;
    /** The release notes' markdown list indent (app.releasenotes.MarkdownContent; chosen). */
    public static final float Dimen008 = 8f;
    public static final float Dimen011 = Dimens.Dimen011;
    public static final float Dimen047 = Dimens.Dimen047;
    public static final float Dimen048 = Dimens.Dimen048;
    public static final float GAP = 8f;
    public static final float Gap = 8f;
    public static final float Horizontal = 16f;
    public static final float NoteBottom = 8f;
    public static final float NoteInset = 16f;
    public static final float PADDING_MAIN = 16f;
    public static final float RowInset = 16f;
    public static final float SMALL_HEIGHT = 8f;
    public static final float SPACING_MEDIUM = 12f;
    public static final float Top = 8f;
    public static final float badgePadding = 8f;
    public static final float barPadding = 8f;
    public static final float borderWidth = 1f;
    public static final float bottom = 8f;
    public static final float bottomPadding = 8f;
    public static final float brandHorizontalPadding = 16f;
    public static final float brandPaddingEnd = 16f;
    public static final float brandPaddingStart = 16f;
    public static final float builtinTitleTop = 8f;
    public static final float buttonPaddingHorizontal = 12f;
    public static final float buttonSpacing = 12f;
    public static final float cardPadding = 12f;
    public static final float compactBottomPadding = 8f;
    public static final float compactTopPadding = 8f;
    public static final float contentGap = 8f;
    public static final float contentPadding = 16f;
    public static final float contentSpacing = 16f;
    public static final float dialogPadding = 28f;
    public static final float dividerHeight = 1f;
    public static final float dropZoneGap = 8f;
    public static final float edge = 16f;
    public static final float emptyPadding = 16f;
    public static final float gap = 8f;
    public static final float gridUnit = 4f;
    public static final float h = 8f;
    public static final float horizontal = 16f;
    public static final float horizontalPadding = 16f;
    public static final float iconSize = 24f;
    public static final float innerPadding = 8f;
    public static final float itemGap = 8f;
    public static final float itemSpacing = 8f;
    public static final float medium = 12f;
    public static final float menuItemPaddingHorizontal = 12f;
    public static final float menuPaddingVertical = 12f;
    public static final float messageSpacing = 8f;
    public static final float minListWidth = 280f;
    public static final float padding = 8f;
    public static final float paddingEnd = 16f;
    public static final float paddingHorizontal = 16f;
    public static final float paddingMedium = 12f;
    public static final float paddingStart = 16f;
    public static final float paddingTop = 8f;
    public static final float paddingVertical = 8f;
    public static final float rowGap = 8f;
    public static final float rowMinHeight = 56f;
    public static final float rowPadding = 8f;
    public static final float savedTitleTop = 8f;
    public static final float sectionGap = 8f;
    public static final float sectionSpacing = 16f;
    public static final float sheetPaddingHorizontal = 24f;
    public static final float sheetPaddingVertical = 24f;
    public static final float small = 8f;
    public static final float smallGap = 8f;
    public static final float spaceLarge = 16f;
    public static final float spaceMedium = 12f;
    public static final float spaceSmall = 8f;
    public static final float spaceXSmall = 4f;
    public static final float spacing = 8f;
    public static final float spacingLarge = 16f;
    public static final float spacingMedium = 12f;
    public static final float spacingSmall = 8f;
    public static final float spread = 4f;
    public static final float titlePadding = 8f;
    public static final float titlePaddingStart = 16f;
    public static final float titleSpacing = 8f;
    public static final float top = 8f;
    public static final float topPadding = 8f;
    public static final float value = 8f;
    public static final float verticalPadding = 8f;
}
