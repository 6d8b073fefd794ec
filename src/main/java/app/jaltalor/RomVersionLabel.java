package app.jaltalor;

/** A ROM's version number and name (which may be missing), as the home band's update row labels it. */
public final class RomVersionLabel {
    public final int number;
    public final String name;

    public RomVersionLabel(int number, String name) {
        this.number = number;
        this.name = name;
    }
}
