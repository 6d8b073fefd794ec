// Stand-in: a measured page of a lazy layout (foundation's pager page), as app/textfield/LayoutActions kind 0 places it;
// nothing creates that kind, so no page is ever built. Fields only.
package app.textfield;

public final class DragState {
    public java.util.List placeables;
    public boolean vertical;
    public int offset;
    public int[] placeableOffsets;
    public long visualOffset;
}
