package app.state;

import java.util.List;

/** A wheel list's visible rows at one moment: the viewport's start and end, the rows, and the value now selected. */
public final class SlotSnapshot {
    public final int min;
    public final int max;
    public final List items;
    public final Object selected;

    public SlotSnapshot(int min, int max, List items, Object selected) {
        this.min = min;
        this.max = max;
        this.items = items;
        this.selected = selected;
    }
}
