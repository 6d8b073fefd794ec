package app.vmlist2;

/**
 * The home grid's dimensions in dp, as the grid layout (t4's createGridLayout, computeGridColumns,
 * windowSizeClass) reads them: the edge padding, the gap range (gaps are 4% of a card's width,
 * kept within it), the card widths where the compact and standard tiers start, and the widest card.
 */
public final class GridDimensions {
    public static final float EDGE_PADDING = 12f;
    public static final float MIN_GAP = 6f;
    public static final float MAX_GAP = 16f;
    public static final float COMPACT_MIN_WIDTH = 120f;
    public static final float STANDARD_MIN_WIDTH = 180f;
    public static final float MAX_CARD_WIDTH = 360f;

    private GridDimensions() {
    }
}
