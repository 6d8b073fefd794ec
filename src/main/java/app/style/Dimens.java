/*
 * Holds the app's sizes in dp as static floats, in two groups. The numbered Dimen entries are
 * literals or aliases that copy an earlier entry. The named sizes either read a value from Dimens2
 * when the class initializes or set a plain literal. Each alias uses a simple name, so it must
 * stay below the field it copies, or Java rejects it as an illegal forward reference.
 */
package app.style;

public abstract class Dimens {
    /**
     * Casting a whole number to float changes nothing, so this is 38f; the same holds for every
     * (float) n below.
     */
    public static final float Dimen001 = (float) 38;
    /** The list row's manage button: its touch target (dp). */
    public static final float ManageIcon = 40f;
    public static final float Dimen002 = (float) 32;
    public static final float Dimen003 = (float) 20;
    public static final float Dimen004 = (float) 20;
    public static final float Dimen005 = (float) 148;
    public static final float Dimen006 = ((float) 46);
    public static final float Dimen007 = ((float) 40);
    public static final float Dimen008 = ((float) 200);
    public static final float Dimen009 = (float) 0;
    public static final float Dimen010 = ((float) 1);
    public static final float Dimen011 = (float) 17;
    public static final float Dimen012 = (float) 22;
    public static final float Dimen013 = (float) 24;
    public static final float Dimen014 = (float) 26;
    public static final float Dimen015 = (float) 30;
    public static final float Dimen016 = (float) 16;
    /**
     * Dimen017 copies Dimen014 (26), and Dimen023 copies Dimen017, so editing Dimen014 moves all
     * three.
     */
    public static final float Dimen017 = Dimen014;
    public static final float Dimen018 = Dimen007;
    public static final float Dimen019 = (float) 48;
    public static final float Dimen020 = ((float) 96);
    /**
     * Dimen021 copies Dimen019 (48), and touchTarget and Dimen061 copy those, so editing Dimen019
     * also changes the touch target.
     */
    public static final float Dimen021 = Dimen019;
    /** The least size of a touch target, 48 dp. */
    public static final float touchTarget = Dimen019;
    /**
     * The double literal is narrowed to float; halves like 63.5 stay exact, while 51.8 and 55.8
     * become the nearest float.
     */
    public static final float Dimen022 = (float) 63.5d;
    public static final float Dimen023 = Dimen017;
    public static final float Dimen024 = (float) 8;
    public static final float Dimen025 = (float) 18;
    public static final float Dimen026 = (float) 21;
    public static final float Dimen027 = (float) 7;
    public static final float Dimen028 = (float) 6;
    public static final float Dimen029 = ((float) 6);
    public static final float Dimen030 = ((float) 12);
    public static final float Dimen031 = (float) 51.8d;
    public static final float Dimen032 = (float) 14;
    public static final float Dimen033 = (float) 10;
    public static final float Dimen034 = (float) 13;
    public static final float Dimen035 = (float) 5;
    public static final float Dimen036 = Dimen034;
    public static final float Dimen037 = Dimen029;
    public static final float Dimen038 = (float) 9;
    public static final float Dimen039 = Dimen016;
    public static final float Dimen040 = (float) 15;
    public static final float Dimen041 = Dimen025;
    public static final float Dimen042 = (float) 55.8d;
    public static final float Dimen043 = Dimen026;
    public static final float Dimen044 = (float) 36;
    public static final float Dimen045 = (float) 3;
    public static final float Dimen046 = (float) 56;
    public static final float Dimen047 = ((float) 3);
    public static final float Dimen048 = (float) 4;
    public static final float Dimen049 = (float) 380;
    public static final float Dimen050 = (float) 2;
    public static final float Dimen051 = (float) 74;
    /**
     * Dimen052 copies Dimen002 (32), and Dimen080 and Dimen090 chain from it, so all four are 32.
     */
    public static final float Dimen052 = Dimen002;
    public static final float Dimen053 = Dimen012;
    public static final float Dimen054 = (float) 250;
    public static final float Dimen055 = (float) 240;
    /**
     * Dimen056 is 14 through Dimen032; Dimen064 copies it, and ShadowTokens uses it as level 8's
     * offset.
     */
    public static final float Dimen056 = Dimen032;
    public static final float Dimen057 = Dimen037;
    public static final float Dimen058 = Dimen050;
    public static final float Dimen059 = Dimen039;
    public static final float Dimen060 = (float) 44;
    public static final float Dimen061 = Dimen021;
    public static final float Dimen062 = Dimen015;
    public static final float Dimen063 = Dimen036;
    public static final float Dimen064 = Dimen056;
    public static final float Dimen065 = Dimen047;
    public static final float Dimen066 = (float) 11;
    public static final float Dimen067 = Dimen066;
    /**
     * Dimen068 and Dimen069 resolve through Dimen062 to Dimen015, so both are 30.
     */
    public static final float Dimen068 = Dimen062;
    public static final float Dimen069 = Dimen068;
    public static final float Dimen070 = (float) 46.5d;
    public static final float Dimen071 = (float) 45.5d;
    public static final float Dimen072 = (float) 1.5d;
    public static final float Dimen073 = Dimen044;
    public static final float Dimen074 = Dimen043;
    public static final float Dimen075 = Dimen011;
    public static final float Dimen076 = Dimen058;
    public static final float Dimen077 = (float) 24.5d;
    public static final float Dimen078 = Dimen038;
    public static final float  Dimen079 = Dimen048;
    public static final float Dimen080 = Dimen052;
    public static final float Dimen081 = (float) 19;
    public static final float Dimen082 = Dimen057;
    public static final float Dimen083 = (float) 34;
    public static final float Dimen084 = Dimen041;
    public static final float Dimen085 = (float) 320;
    /**
     * Dimen086 resolves through Dimen073 to Dimen044 (36), and Dimen087 through Dimen079 to
     * Dimen048 (4).
     */
    public static final float Dimen086 = Dimen073;
    public static final float Dimen087 = Dimen079;
    public static final float Dimen088 = Dimen046;
    public static final float Dimen089 = Dimen084;
    public static final float Dimen090 = Dimen080;
    public static final float Dimen091 = Dimen075;
    public static final float Dimen092 = Dimen040;
    public static final float Dimen093 = Dimen065;
    public static final float Dimen094 = Dimen013;
    public static final float Dimen095 = (float) 302;
    /**
     * Dimen096 and Dimen097 follow Dimen004 (20), not Dimen003, which is a separate literal 20.
     */
    public static final float Dimen096 = Dimen004;
    public static final float Dimen097 = Dimen096;
    public static final float Dimen098 = (float) 78;
    public static final float Dimen099 = Dimen094;
    public static final float Dimen100 = Dimen067;
    public static final float Dimen101 = (float) 100;
    public static final float Dimen102 = (float) 28;
    /**
     * Dimen103 resolves through Dimen063 and Dimen036 to Dimen034, so it is 13.
     */
    public static final float Dimen103 = Dimen063;

    // Named sizes of the design system, in dp; where Dimens2 has the same name, its value.
    public static final float SPACING_MEDIUM = Dimens2.SPACING_MEDIUM;
    /**
     * SPACING_SMALL and spacingSmall both read Dimens2.spacingSmall, so the two spellings always
     * agree.
     */
    public static final float SPACING_SMALL = Dimens2.spacingSmall;
    public static final float paddingMedium = Dimens2.paddingMedium;
    /**
     * base and baseUnit are separate literals of 8; changing one does not change the other.
     */
    public static final float base = 8f;
    public static final float iconSize = Dimens2.iconSize;
    public static final float verticalPadding = Dimens2.verticalPadding;
    public static final float borderWidth = Dimens2.borderWidth;
    public static final float lineHeight = 14f;
    /** The step above Dimens2.paddingMedium (12 dp), 16 dp; the app-list permission page pads its column with it. */
    public static final float paddingLarge = 16f;
    public static final float spacingSmall = Dimens2.spacingSmall;
    public static final float spacingLarge = Dimens2.spacingLarge;
    // The same sizes under the other spellings the screens read them by.
    public static final float dimen046 = Dimen046;
    /**
     * Copies SPACING_MEDIUM, and so Dimens2.SPACING_MEDIUM; it must stay below SPACING_MEDIUM.
     */
    public static final float spacingMedium = SPACING_MEDIUM;
    // Named sizes of the task rows and the task sheet (ui.task), in dp; chosen where no file gives them.
    public static final float stroke = Dimens2.borderWidth;
    public static final float actionIconSize = 16f;
    public static final float badgeSize = 36f;
    public static final float badgeIconSize = 20f;
    public static final float progressHeight = 4f;
    public static final float rowMinHeight = 64f;
    public static final float rowHorizontalPadding = Dimens2.Horizontal;
    public static final float groupHeaderInset = Dimens2.RowInset;
    // Named sizes the shared screens read that no file gives, in dp; plain values chosen here.
    public static final float HAIRLINE = 1f;
    /**
     * hairline and dividerThickness copy HAIRLINE, so one edit changes all three.
     */
    public static final float hairline = HAIRLINE;
    public static final float dividerThickness = HAIRLINE;
    public static final float baseUnit = 8f;
    public static final float small = Dimens2.small;
    public static final float medium = Dimens2.medium;
    /**
     * large, HorizontalPadding, ScreenHorizontal and paddingLarge are separate 16 literals;
     * changing one leaves the others at 16.
     */
    public static final float large = 16f;
    public static final float xLarge = 24f;
    public static final float spacingTiny = 4f;
    public static final float spacingNormal = 12f;
    public static final float itemSpacing = Dimens2.itemSpacing;
    public static final float toolbarSpacing = 8f;
    public static final float tabSpacing = 4f;
    public static final float HorizontalPadding = 16f;
    public static final float ScreenHorizontal = 16f;
    /** The home's status labels' box (VmListHomeKt.StatusLabels clips both labels to it): none, so their tags stay in the tree
     *  and no glyph shows. */
    public static final float statusPadding = 0f;
    public static final float listTop = 8f;
    public static final float sectionBottom = 16f;
    public static final float skeletonBottom = 16f;
    public static final float titlePaddingWithIcon = 4f;
    public static final float leadingWidth = 40f;
    /** The greatest height of a dialog's card (app.ui.GalroNixScreenLambda kind 0, every dismissableDialog); its content scrolls past it. */
    public static final float TopBarHeight = 560f;
    public static final float barHeight = 56f;
    /**
     * rowHeight, ManageIcon, leadingWidth and previewSize are independent 40 literals.
     */
    public static final float rowHeight = 40f;
    public static final float trackInset = 3f;
    public static final float SegmentedHeight = 36f;
    public static final float SegmentedInset = 3f;
    public static final float fieldHeight = 48f;
    public static final float pickerItemHeight = 44f;
    public static final float loadingSize = 24f;
    public static final float logoSize = 56f;
    public static final float previewSize = 40f;
    public static final float tileMinWidth = 96f;
    /**
     * sheetWidth repeats Dimen085's 320 as its own literal, so the two can drift apart.
     */
    public static final float sheetWidth = 320f;
    public static final float controlPanelWidth = 48f;
    /** The sheet's drag handle, 36 x 4. */
    public static final float Dimen0860 = 36f;
    /**
     * Dimen0860 and Dimen0870 repeat 36 and 4 as literals, so editing Dimen044 or Dimen048 does
     * not resize the drag handle.
     */
    public static final float Dimen0870 = 4f;
    /** A skeleton card's corner; CardContentLambda also compares its padding with it. */
    public static final float MinSize = 8f;
    /**
     * A skeleton badge is 56 wide and 20 high.
     */
    public static final float SkeletonBadgeWidth = 56f;
    public static final float SkeletonBadgeHeight = 20f;
    public static final float SkeletonTitleHeight = 16f;
    public static final float SkeletonTextHeight = 12f;
    /** The regular error layout's sizes (ErrorView's compact ones are 48, 14 and 22). */
    public static final float ErrorTextSpacing = 56f;
    public static final float ErrorButtonSize = 16f;
    public static final float ErrorTinySpacing = 24f;
    /** The activation info text's base style (its caller sets the size and color): Compose's default style. */
    public static final androidx.compose.ui.text.TextStyle InfoTextStyle = androidx.compose.ui.text.TextStyle.Companion.getDefault();
}
