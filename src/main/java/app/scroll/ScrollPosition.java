package app.scroll;

/**
 * A list's saved scroll position: the first visible item's index and its scroll offset, kept per
 * panel (keyed by the panel's name) so that a list comes back where it was left. Equal when both
 * values are.
 */
public final class ScrollPosition implements app.panelstate.PanelPosition {
    public final int index;
    public final int offset;

    public ScrollPosition(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollPosition)) {
            return false;
        }
        ScrollPosition position = (ScrollPosition) other;
        return index == position.index && offset == position.offset;
    }

    @Override
    public int hashCode() {
        return index * 31 + offset;
    }
}
