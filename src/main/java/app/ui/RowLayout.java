/*
 * Places a prepared list of Placeables during a layout's placement step, right to left from
 * startOffset, with spacing between neighbours. When reversed is set, the iteration runs over
 * la.n_2.v0(items), and one further item, chosen by la.n_2.y0, is placed at x 0.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class RowLayout implements ya.c_2 {
    public final int startOffset;
    public final boolean reversed;
    public final ArrayList items;
    public final int crossSize;
    public final int spacing;

    public RowLayout(
            int startOffset, boolean reversed, ArrayList items, int crossSize, int spacing) {
        this.startOffset = startOffset;
        this.reversed = reversed;
        this.items = items;
        this.crossSize = crossSize;
        this.spacing = spacing;
    }

    @Override
    public final Object g(Object scope) {
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) scope;
        za.j_2.g(placementScope, "$this$layout");
        boolean reversed = this.reversed;
        ArrayList items = this.items;
        // The iterator starts at items.size() and walks back with previous(), so the last element
        // of the list from la.n_2.q0 is placed first, nearest startOffset.
        ListIterator reversedIterator = la.n_2.q0(reversed ? la.n_2.v0(items) : items).listIterator(items.size());
        int startOffset = this.startOffset;
        int crossSize;
        // Places the items from the end towards the start, each centered on the cross axis.
        while (true) {
            ListIterator delegate = reversedIterator;
            boolean hasPrevious = delegate.hasPrevious();
            crossSize = this.crossSize;
            if (!hasPrevious) {
                break;
            }
            androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) delegate.previous();
            // Each item ends at the current offset. With startOffset 100, spacing 8 and widths 20
            // and then 30 taken from the end, the items land at x 80 and x 42. With crossSize 41
            // and a height of 24, integer division gives y 8.
            int position = startOffset - placeable.getWidth();
            j2.h1_2.k(placementScope, placeable, position, (crossSize - placeable.getHeight()) / 2);
            startOffset = position - this.spacing;
        }
        if (reversed) {
            androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) la.n_2.y0(items);
            j2.h1_2.k(placementScope, placeable, 0, (crossSize - placeable.getHeight()) / 2);
        }
        return ka.r_2.a;
    }
}
