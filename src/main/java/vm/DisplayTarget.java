package vm;

/** A VM's screen setting: where its size comes from (a PresetDisplay or a CustomDisplay) and its density in dpi. */
public final class DisplayTarget {
    public final Object source;
    public final int density;

    public DisplayTarget(Object source, int density) {
        this.source = source;
        this.density = density;
    }
}
