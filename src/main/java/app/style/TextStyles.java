/*
 * Builds a fixed set of shared text styles once, during class initialization, and exposes them as
 * static final fields. A static block assigns each style by calling app.semantics.TextStyle.create
 * with a FontWeight or a weight-slot value, two numbers packed through CommonKt, an optional
 * TextAlignment and offset, and a LineHeightStyle and PlatformTextStyle pair fetched from
 * ThemeDefaults. Two styles are derived instead from a style built earlier in the block through
 * copy$default, so they depend on the order of the assignments. After the block, more static
 * fields give the same objects under other names, so each alias and its source hold one reference.
 */
package app.style;

import androidx.compose.ui.text.style.LineHeightStyle;
import app.permission.CommonKt;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.util.TextAlignment;
import app.solvoza.util.VmUtils;

public final class TextStyles {

    /**
     * Each style field is a blank final that the static block must assign exactly once, or the
     * class will not compile; the declarations are alphabetical, while the assignments follow the
     * block's own order.
     */
    public static final TextStyle Accent;

    public static final TextStyle Alert;

    public static final TextStyle Badge;

    public static final TextStyle Banner;

    public static final TextStyle Body;

    public static final TextStyle Button;

    public static final TextStyle Callout;

    public static final TextStyle Caption;

    public static final TextStyle Code;

    public static final TextStyle Compact;

    public static final TextStyle Default;

    public static final TextStyle Disabled;

    public static final TextStyle Display;

    public static final TextStyle Emphasis;

    public static final TextStyle Error;

    public static final TextStyle Footer;

    public static final TextStyle Heading;

    public static final TextStyle Headline;

    public static final TextStyle Hero;

    public static final TextStyle Highlight;

    public static final TextStyle Hint;

    public static final TextStyle Info;

    public static final TextStyle Input;

    public static final TextStyle Label;

    public static final TextStyle Lead;

    public static final TextStyle Link;

    public static final TextStyle Menu;

    public static final TextStyle Message;

    public static final TextStyle Muted;

    public static final TextStyle Note;

    public static final TextStyle Overline;

    public static final TextStyle Placeholder;

    public static final TextStyle Primary;

    public static final TextStyle Quote;

    public static final TextStyle Secondary;

    public static final TextStyle Selected;

    public static final TextStyle Strong;

    public static final TextStyle Subtitle;

    public static final TextStyle Success;

    public static final TextStyle Tagline;

    public static final TextStyle Tertiary;

    public static final TextStyle Title;

    public static final TextStyle Tooltip;

    public static final TextStyle Warning;

    static {
        // The first group reads ThemeDefaults.scheme and ThemeDefaults.shapes as fields and reuses
        // that one pair from Display through Quote; from Hint on, the block calls getScheme and
        // getShapes again before each style.
        LineHeightStyle scheme = ThemeDefaults.scheme;
        PlatformTextStyle shapes = ThemeDefaults.shapes;
        // In most styles the seventh argument is 1.5 times the second: here packInt(22) pairs with
        // packInt(33). Display also passes packDouble(0.3) in the fifth slot, where most styles
        // pass 0L.
        Display = app.semantics.TextStyle.create(0L, CommonKt.packInt(22), new FontWeight(800), null, CommonKt.packDouble(0.3d), 0, CommonKt.packInt(33), shapes, scheme, 15073145);
        // The same 1.5 ratio holds down this group: 18 to 27, 17 to 25.5, 16.5 to 24.75, 15 to
        // 22.5, 14.5 to 21.75 and 15.5 to 23.25.
        Headline = app.semantics.TextStyle.create(0L, CommonKt.packInt(18), new FontWeight(700), null, 0L, 0, CommonKt.packInt(27), shapes, scheme, 15073273);
        Title = app.semantics.TextStyle.create(0L, CommonKt.packInt(17), new FontWeight(700), null, 0L, 0, CommonKt.packDouble(25.5d), shapes, scheme, 15073273);
        Subtitle = app.semantics.TextStyle.create(0L, CommonKt.packDouble(16.5d), new FontWeight(700), null, 0L, 0, CommonKt.packDouble(24.75d), shapes, scheme, 15073273);
        Heading = app.semantics.TextStyle.create(0L, CommonKt.packInt(15), new FontWeight(600), null, 0L, 0, CommonKt.packDouble(22.5d), shapes, scheme, 15073273);
        Label = app.semantics.TextStyle.create(0L, CommonKt.packDouble(14.5d), new FontWeight(600), null, 0L, 0, CommonKt.packDouble(21.75d), shapes, scheme, 15073273);
        Caption = app.semantics.TextStyle.create(0L, CommonKt.packDouble(15.5d), new FontWeight(700), null, 0L, 0, CommonKt.packDouble(23.25d), shapes, scheme, 15073273);
        // Overline is created without alignment and then copied with TextAlignment.PRESET
        // supplied, whereas Emphasis passes PRESET straight to create;
        // FontWeight.Companion.getNormal() is weight 400, the same as the FontWeight(400) literals
        // further down.
        Overline = app.semantics.TextStyle.copy$default(app.semantics.TextStyle.create(0L, CommonKt.packDouble(12.5d), FontWeight.Companion.getNormal(), null, 0L, 0, CommonKt.packDouble(18.75d), shapes, scheme, 15073273), 0L, 0L, null, TextAlignment.PRESET, 0L, 0L, 0L, null, null, 16777183);
        Emphasis = app.semantics.TextStyle.create(0L, CommonKt.packInt(11), FontWeight.Companion.getNormal(), TextAlignment.PRESET, 0L, 0, CommonKt.packDouble(16.5d), shapes, scheme, 15073241);
        // Lead departs from the 1.5 ratio and uses 1.35: 13.5 times 1.35 gives 18.225.
        Lead = app.semantics.TextStyle.create(0L, CommonKt.packDouble(13.5d), new FontWeight(700), null, 0L, 0, CommonKt.packDouble(18.225d), shapes, scheme, 15073273);
        Quote = app.semantics.TextStyle.create(0L, CommonKt.packDouble(12.5d), new FontWeight(600), null, 0L, 0, CommonKt.packDouble(18.75d), shapes, scheme, 15073273);
        LineHeightStyle scheme12 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes12 = ThemeDefaults.getShapes();
        Hint = app.semantics.TextStyle.create(0L, CommonKt.packInt(12), new FontWeight(800), null, 0L, 0, CommonKt.packInt(18), shapes12, scheme12, 15073273);
        LineHeightStyle scheme13 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes13 = ThemeDefaults.getShapes();
        // Note takes its weight-slot value from VmUtils.getDefaultConfig() rather than a
        // FontWeight literal; Tagline, Badge, Tooltip, Menu, Button, Info, Muted and Secondary do
        // the same.
        Note = app.semantics.TextStyle.create(0L, CommonKt.packInt(14), VmUtils.getDefaultConfig(), null, 0L, 0, CommonKt.packInt(21), shapes13, scheme13, 15073273);
        LineHeightStyle scheme14 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes14 = ThemeDefaults.getShapes();
        // Compose's FontWeight accepts any weight from 1 to 1000 and throws outside that range, so
        // in-between values such as 650 are valid here.
        Footer = app.semantics.TextStyle.create(0L, CommonKt.packInt(12), new FontWeight(650), null, 0L, 0, CommonKt.packInt(18), shapes14, scheme14, 15073273);
        LineHeightStyle scheme15 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes15 = ThemeDefaults.getShapes();
        Tagline = app.semantics.TextStyle.create(0L, CommonKt.packInt(11), VmUtils.getDefaultConfig(), TextAlignment.PRESET, 0L, 0, CommonKt.packDouble(16.5d), shapes15, scheme15, 15073241);
        LineHeightStyle scheme16 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes16 = ThemeDefaults.getShapes();
        // Banner passes null in the weight slot, unlike every other create call, and uses a 1.6
        // ratio: 14.5 times 1.6 gives 23.2.
        Banner = app.semantics.TextStyle.create(0L, CommonKt.packDouble(14.5d), null, null, 0L, 0, CommonKt.packDouble(23.2d), shapes16, scheme16, 15073277);
        LineHeightStyle scheme17 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes17 = ThemeDefaults.getShapes();
        Badge = app.semantics.TextStyle.create(0L, CommonKt.packDouble(13.5d), VmUtils.getDefaultConfig(), null, 0L, 0, CommonKt.packDouble(20.25d), shapes17, scheme17, 15073273);
        // Callout reads Badge, so it must stay below Badge's assignment; copy$default is handed
        // only FontWeight(600), and the remaining arguments are left as defaults.
        Callout = app.semantics.TextStyle.copy$default(Badge, 0L, 0L, new FontWeight(600), null, 0L, 0L, 0L, null, null, 16777211);
        LineHeightStyle scheme19 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes19 = ThemeDefaults.getShapes();
        // Tooltip also uses the 1.6 ratio: 13 times 1.6 gives 20.8.
        Tooltip = app.semantics.TextStyle.create(0L, CommonKt.packInt(13), VmUtils.getDefaultConfig(), null, 0L, 0, CommonKt.packDouble(20.8d), shapes19, scheme19, 15073273);
        LineHeightStyle scheme20 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes20 = ThemeDefaults.getShapes();
        Hero = app.semantics.TextStyle.create(0L, CommonKt.packDouble(12.5d), new FontWeight(500), null, 0L, 0, CommonKt.packDouble(18.75d), shapes20, scheme20, 15073273);
        LineHeightStyle scheme21 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes21 = ThemeDefaults.getShapes();
        Menu = app.semantics.TextStyle.create(0L, CommonKt.packDouble(12.5d), VmUtils.getDefaultConfig(), null, 0L, 0, CommonKt.packDouble(18.75d), shapes21, scheme21, 15073273);
        LineHeightStyle scheme22 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes22 = ThemeDefaults.getShapes();
        Button = app.semantics.TextStyle.create(0L, CommonKt.packDouble(11.5d), VmUtils.getDefaultConfig(), null, 0L, 0, CommonKt.packDouble(17.25d), shapes22, scheme22, 15073273);
        LineHeightStyle scheme23 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes23 = ThemeDefaults.getShapes();
        Input = app.semantics.TextStyle.create(0L, CommonKt.packDouble(11.5d), new FontWeight(600), null, 0L, 0, CommonKt.packDouble(17.25d), shapes23, scheme23, 15073273);
        LineHeightStyle scheme24 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes24 = ThemeDefaults.getShapes();
        Link = app.semantics.TextStyle.create(0L, CommonKt.packInt(11), new FontWeight(700), null, 0L, 0, CommonKt.packDouble(16.5d), shapes24, scheme24, 15073273);
        LineHeightStyle scheme25 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes25 = ThemeDefaults.getShapes();
        Code = app.semantics.TextStyle.create(0L, CommonKt.packInt(12), new FontWeight(600), null, 0L, 0, CommonKt.packInt(18), shapes25, scheme25, 15073273);
        LineHeightStyle scheme26 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes26 = ThemeDefaults.getShapes();
        Message = app.semantics.TextStyle.create(0L, CommonKt.packInt(12), new FontWeight(400), null, 0L, 0, CommonKt.packInt(18), shapes26, scheme26, 15073273);
        LineHeightStyle scheme27 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes27 = ThemeDefaults.getShapes();
        // Built but not stored.
        app.semantics.TextStyle.create(0L, CommonKt.packInt(11), new FontWeight(700), null, CommonKt.packDouble(0.6d), 0, CommonKt.packDouble(16.5d), shapes27, scheme27, 15073145);
        LineHeightStyle scheme28 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes28 = ThemeDefaults.getShapes();
        // Alert's fifth argument is packDouble(1.2), the largest positive value in that slot.
        Alert = app.semantics.TextStyle.create(0L, CommonKt.packInt(11), new FontWeight(600), null, CommonKt.packDouble(1.2d), 0, CommonKt.packDouble(16.5d), shapes28, scheme28, 15073145);
        LineHeightStyle scheme29 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes29 = ThemeDefaults.getShapes();
        // Success pairs 22 with 30.8, a 1.4 ratio, and passes TextAlignment.PRESET to create
        // directly.
        Success = app.semantics.TextStyle.create(0L, CommonKt.packInt(22), new FontWeight(800), TextAlignment.PRESET, 0L, 0, CommonKt.packDouble(30.8d), shapes29, scheme29, 15073241);
        LineHeightStyle scheme30 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes30 = ThemeDefaults.getShapes();
        // Warning has the largest second argument, 30, paired with 45 at the 1.5 ratio, and the
        // only negative fifth argument, -0.5.
        Warning = app.semantics.TextStyle.create(0L, CommonKt.packInt(30), new FontWeight(800), TextAlignment.PRESET, CommonKt.packDouble(-0.5d), 0, CommonKt.packInt(45), shapes30, scheme30, 15073113);
        LineHeightStyle scheme31 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes31 = ThemeDefaults.getShapes();
        // Error uses the 1.4 ratio as well: 15.5 times 1.4 gives 21.7.
        Error = app.semantics.TextStyle.create(0L, CommonKt.packDouble(15.5d), new FontWeight(700), TextAlignment.PRESET, 0L, 0, CommonKt.packDouble(21.7d), shapes31, scheme31, 15073241);
        LineHeightStyle scheme32 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes32 = ThemeDefaults.getShapes();
        Info = app.semantics.TextStyle.create(0L, CommonKt.packInt(12), VmUtils.getDefaultConfig(), TextAlignment.PRESET, 0L, 0, CommonKt.packInt(18), shapes32, scheme32, 15073241);
        LineHeightStyle scheme33 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes33 = ThemeDefaults.getShapes();
        Muted = app.semantics.TextStyle.create(0L, CommonKt.packDouble(13.5d), VmUtils.getDefaultConfig(), TextAlignment.PRESET, 0L, 0, CommonKt.packDouble(20.25d), shapes33, scheme33, 15073241);
        LineHeightStyle scheme34 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes34 = ThemeDefaults.getShapes();
        // Strong doubles its second argument, 12 to 24, the widest ratio in the block.
        Strong = app.semantics.TextStyle.create(0L, CommonKt.packInt(12), new FontWeight(700), TextAlignment.PRESET, 0L, 0, CommonKt.packInt(24), shapes34, scheme34, 15073241);
        LineHeightStyle scheme35 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes35 = ThemeDefaults.getShapes();
        Accent = app.semantics.TextStyle.create(0L, CommonKt.packInt(20), new FontWeight(700), TextAlignment.PRESET, 0L, 0, CommonKt.packInt(30), shapes35, scheme35, 15073241);
        LineHeightStyle scheme36 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes36 = ThemeDefaults.getShapes();
        // Built but not stored.
        app.semantics.TextStyle.create(0L, CommonKt.packInt(11), VmUtils.getDefaultConfig(), TextAlignment.PRESET, 0L, 0, CommonKt.packDouble(16.5d), shapes36, scheme36, 15073241);
        LineHeightStyle scheme37 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes37 = ThemeDefaults.getShapes();
        // Primary and Body receive identical arguments, 13, FontWeight(650) and 19.5, but through
        // separate create calls, so editing one line leaves the other style unchanged.
        Primary = app.semantics.TextStyle.create(0L, CommonKt.packInt(13), new FontWeight(650), null, 0L, 0, CommonKt.packDouble(19.5d), shapes37, scheme37, 15073273);
        LineHeightStyle scheme38 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes38 = ThemeDefaults.getShapes();
        Secondary = app.semantics.TextStyle.create(0L, CommonKt.packInt(12), VmUtils.getDefaultConfig(), TextAlignment.PRESET, 0L, 0, CommonKt.packInt(18), shapes38, scheme38, 15073241);
        LineHeightStyle scheme39 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes39 = ThemeDefaults.getShapes();
        // Tertiary uses a 1.45 ratio: 16 times 1.45 gives 23.2.
        Tertiary = app.semantics.TextStyle.create(0L, CommonKt.packInt(16), new FontWeight(700), null, 0L, 0, CommonKt.packDouble(23.2d), shapes39, scheme39, 15073273);
        LineHeightStyle scheme40 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes40 = ThemeDefaults.getShapes();
        // Disabled, Selected and Highlight share a 1.65 ratio: 12.5 gives 20.625, 13 gives 21.45
        // and 11.5 gives 18.975.
        Disabled = app.semantics.TextStyle.create(0L, CommonKt.packDouble(12.5d), new FontWeight(400), null, 0L, 0, CommonKt.packDouble(20.625d), shapes40, scheme40, 15073273);
        LineHeightStyle scheme41 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes41 = ThemeDefaults.getShapes();
        Placeholder = app.semantics.TextStyle.create(0L, CommonKt.packInt(16), new FontWeight(700), null, 0L, 0, CommonKt.packInt(24), shapes41, scheme41, 15073273);
        LineHeightStyle scheme42 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes42 = ThemeDefaults.getShapes();
        Selected = app.semantics.TextStyle.create(0L, CommonKt.packInt(13), new FontWeight(400), null, 0L, 0, CommonKt.packDouble(21.45d), shapes42, scheme42, 15073273);
        LineHeightStyle scheme43 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes43 = ThemeDefaults.getShapes();
        Highlight = app.semantics.TextStyle.create(0L, CommonKt.packDouble(11.5d), new FontWeight(400), null, 0L, 0, CommonKt.packDouble(18.975d), shapes43, scheme43, 15073273);
        LineHeightStyle scheme44 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes44 = ThemeDefaults.getShapes();
        Default = app.semantics.TextStyle.create(0L, CommonKt.packDouble(13.5d), new FontWeight(600), null, 0L, 0, CommonKt.packDouble(20.25d), shapes44, scheme44, 15073273);
        // Compact is derived from Default, so it must stay below Default's assignment; it supplies
        // FontWeight(500) in place of Default's 600.
        Compact = app.semantics.TextStyle.copy$default(Default, 0L, 0L, new FontWeight(500), null, 0L, 0L, 0L, null, null, 16777211);
        LineHeightStyle scheme45 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes45 = ThemeDefaults.getShapes();
        Body = app.semantics.TextStyle.create(0L, CommonKt.packInt(13), new FontWeight(650), null, 0L, 0, CommonKt.packDouble(19.5d), shapes45, scheme45, 15073273);
        LineHeightStyle scheme46 = ThemeDefaults.getScheme();
        PlatformTextStyle shapes46 = ThemeDefaults.getShapes();
        // Built but not stored.
        app.semantics.TextStyle.create(0L, CommonKt.packDouble(12.5d), new FontWeight(650), null, 0L, 0, CommonKt.packDouble(18.75d), shapes46, scheme46, 15073273);
    }

    // The same styles under the other spellings the screens read them by.
    public static final TextStyle BUTTON = Button;
    /**
     * These aliases read fields that only the static block assigns, so they must stay textually
     * after it: Java runs static initializers in source order, and a blank final cannot be read
     * before it is definitely assigned.
     */
    public static final TextStyle CAPTION = Caption;
    public static final TextStyle HEADING = Heading;
    public static final TextStyle LABEL = Label;
    public static final TextStyle LINK = Link;
    public static final TextStyle MESSAGE = Message;
    public static final TextStyle PRIMARY = Primary;
    public static final TextStyle SUBTITLE = Subtitle;
    public static final TextStyle badge = Badge;
    public static final TextStyle body = Body;
    public static final TextStyle callout = Callout;
    public static final TextStyle caption = Caption;
    public static final TextStyle label = Label;
    public static final TextStyle title = Title;

    // Styles the shared screens read that no file gives: each the existing style of the nearest size.
    public static final TextStyle Detail = Selected;
    /**
     * Each name in this group is the same object as Selected, so any change to Selected's create
     * call reaches every one of them.
     */
    public static final TextStyle bodySmall = Selected;
    public static final TextStyle rowSubtitle = Selected;
    public static final TextStyle sheetSubtitle = Selected;
    public static final TextStyle listValue = Selected;
    public static final TextStyle RowValue = Selected;
    /**
     * MetricLabel, itemMeta and listHint follow Highlight, the 11.5 style with the 1.65 ratio.
     */
    public static final TextStyle MetricLabel = Highlight;
    public static final TextStyle itemMeta = Highlight;
    public static final TextStyle listHint = Highlight;
    /**
     * MetricValue, percent and timer follow Headline, weight 700 with 18 and 27.
     */
    public static final TextStyle MetricValue = Headline;
    public static final TextStyle percent = Headline;
    public static final TextStyle timer = Headline;
    /**
     * RowLabel points at Default, weight 600, not at Compact, its 500-weight copy.
     */
    public static final TextStyle RowLabel = Default;
    /**
     * This group of names all resolve to Label, weight 600 with 14.5 and 21.75.
     */
    public static final TextStyle actionLabel = Label;
    public static final TextStyle backLabel = Label;
    public static final TextStyle labelStyle = Label;
    public static final TextStyle tabLabel = Label;
    public static final TextStyle titleSmall = Label;
    public static final TextStyle barTitle = Title;
    public static final TextStyle sectionTitle = Subtitle;
    /**
     * This group of names all resolve to Heading, weight 600 with 15 and 22.5.
     */
    public static final TextStyle itemTitle = Heading;
    public static final TextStyle listTitle = Heading;
    public static final TextStyle name = Heading;
    public static final TextStyle rowTitle = Heading;
    public static final TextStyle titleMedium = Heading;
    /**
     * chipLabel, progressPercent and volumeLabel take Footer, weight 650 with 12 and 18.
     */
    public static final TextStyle chipLabel = Footer;
    public static final TextStyle progressPercent = Footer;
    public static final TextStyle volumeLabel = Footer;
    /**
     * codeDigit takes Display, the only style combining weight 800 with packDouble(0.3) in the
     * fifth slot.
     */
    public static final TextStyle codeDigit = Display;
    public static final TextStyle stage = Quote;
    /**
     * tiny takes Tagline, which pairs 11 with 16.5 and carries TextAlignment.PRESET.
     */
    public static final TextStyle tiny = Tagline;
}
