package app.ui;

import kotlin.Unit;

/** A selector item's click (SelectorList): selects the item's index, unless it is the selected one already. */
public final class IconStore implements ya.a_2 {
    public final boolean isSelected;
    public final ya.c_2 onSelect;
    public final int index;

    public IconStore(boolean isSelected, ya.c_2 onSelect, int index) {
        this.isSelected = isSelected;
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object a() {
        if (!this.isSelected) {
            this.onSelect.invoke(Integer.valueOf(this.index));
        }
        return Unit.INSTANCE;
    }
}
