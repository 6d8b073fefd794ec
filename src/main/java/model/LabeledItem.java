package model;

/** An item listed by its label, or by its id when the label is blank (ModeComparator's modes above 6). */
public final class LabeledItem {
    public final String id;
    public final String label;

    public LabeledItem(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
