package vm;

/** The source of a screen setting that is a preset of the catalog. */
public final class PresetDisplay {
    public final PresetSpec spec;

    public PresetDisplay(PresetSpec spec) {
        this.spec = spec;
    }
}
