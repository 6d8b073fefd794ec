package app.vmcreate;

/** The create screen's tag style (the "coming soon" tag borrows the picker's recommended-tag look: RomPickerUi). */
public final class DigestResult {
    public static final androidx.compose.ui.text.TextStyle tagTextStyle = RomPickerUi.tagTextStyle;
    public static final float tagCorner = RomPickerUi.cornerRadius;
    public static final float tagPadding = RomPickerUi.tagPadding;

    private DigestResult() {
    }
}
