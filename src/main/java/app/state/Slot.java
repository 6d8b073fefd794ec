package app.state;

/** One visible row of a wheel list: its value, where it starts along the list and its size there. */
public final class Slot {
    public final int value;
    public final int start;
    public final int width;

    public Slot(int value, int start, int width) {
        this.value = value;
        this.start = start;
        this.width = width;
    }
}
