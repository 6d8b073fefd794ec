/*
 * Places two placeables side by side in a placement scope, using the gap, offset and secondHeight
 * captured at construction.
 */
package app.ui;

public final class PlaceableOffsetLayout implements ya.c_2 {
    public final androidx.compose.ui.layout.Placeable first;
    public final androidx.compose.ui.layout.Placeable second;
    public final int gap;
    public final int offset;
    public final int secondHeight;

    public PlaceableOffsetLayout(androidx.compose.ui.layout.Placeable first, androidx.compose.ui.layout.Placeable second, int gap, int offset, int secondHeight) {
        this.first = first;
        this.second = second;
        this.gap = gap;
        this.offset = offset;
        this.secondHeight = secondHeight;
    }

    @Override
    public final Object g(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        // The first sits at the origin. Example: a first placeable 100 wide and 40 high, with gap
        // 8, offset 4 and secondHeight 20, puts the second at x 104, y 10. A second placeable
        // taller than the first gets a negative y.
        j2.h1_2.k(scope, this.first, 0, 0);
        // The second placeable follows the first and is centred vertically on it
        j2.h1_2.k(scope, this.second, (this.first.getWidth() + this.gap) - this.offset, (this.first.getHeight() - this.secondHeight) / 2);
        return ka.r_2.a;
    }
}
