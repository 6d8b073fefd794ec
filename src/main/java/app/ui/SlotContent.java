package app.ui;

/**
 * A scaffold slot that shows what it was given, chosen by kind:
 * - 0: PageBarScreen's snackbar host, nothing when the page has none.
 */
public final class SlotContent implements ya.e_2 {
    public final int kind;
    public final ya.e_2 slot;

    public SlotContent(int kind, ya.e_2 slot) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public Object n(Object composer, Object changed) {
        switch (kind) {
            case 0:
                if (slot != null) {
                    slot.n(composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("SlotContent kind " + kind + " is not written");
        }
    }
}
