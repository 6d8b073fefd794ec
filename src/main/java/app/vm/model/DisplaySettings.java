package app.vm.model;

/** A VM's display settings as the DPI selector edits them (GalroNixScreenLambda kind 5): the density. */
public final class DisplaySettings {
    public final int dpi;

    public DisplaySettings(int dpi) {
        this.dpi = dpi;
    }
}
