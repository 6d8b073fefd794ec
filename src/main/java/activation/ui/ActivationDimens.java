package activation.ui;

/** The activation sheet's paddings (dp): above and below its expanded panel (ContentSlot kind 2). */
public final class ActivationDimens {
    public static final float sheetTopPadding = 8f;
    public static final float sheetBottomPadding = 16f;

    private ActivationDimens() {
    }
}
