package app.activation2;

/** The pair-code field's cells (dp): six cells in a row, the one at the cursor outlined. Chosen sizes; no file gives them. */
public final class CodeFieldDimens {
    public static final float rowPaddingTop = 4f;
    public static final float rowPaddingBottom = 4f;
    public static final float cellWidth = 40f;
    public static final float cellHeight = 48f;
    public static final float cellBorderWidth = 1.5f;

    private CodeFieldDimens() {
    }
}
