package vm;

/** A screen preset of the catalog: its name, size in pixels and density in dpi. */
public final class PresetSpec {
    public final String name;
    public final int width;
    public final int height;
    public final int density;

    public PresetSpec(String name, int width, int height, int density) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.density = density;
    }
}
