package app.vmlist2;

/** The card width (dp) below which the density picker offers no more columns: the compact tier's start. */
public final class GridDefaults {
    public static final float MinCardWidth = GridDimensions.COMPACT_MIN_WIDTH;

    private GridDefaults() {
    }
}
