package app.ui;

/**
 * Click callbacks of the app's tab rows, chosen by kind:
 * - 1: a TabBar tab: onSelect gets the tab's index.
 */
public final class TabSelectCallback implements ya.a_2 {
    public final ya.c_2 onSelect;
    public final int index;
    public final int kind;

    public TabSelectCallback(ya.c_2 onSelect, int index, int kind) {
        this.onSelect = onSelect;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 1:
                onSelect.g(index);
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("TabSelectCallback kind " + kind + " is not written");
        }
    }
}
