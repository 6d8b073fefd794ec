package theme;

import androidx.compose.runtime.Composer;
import app.style.PaletteFactory;
import app.style.StatusPalette;

/**
 * The palettes of the task states in the composition: system, file and app tasks, done and failed
 * tasks, and errors, each one of the app's status palettes.
 */
public final class StatusPalettes {
    public final StatusPalette systemStatus;
    public final StatusPalette fileStatus;
    public final StatusPalette appStatus;
    public final StatusPalette doneStatus;
    public final StatusPalette failedStatus;
    public final StatusPalette error;

    private StatusPalettes(PaletteFactory palettes) {
        this.systemStatus = palettes.primary;
        this.fileStatus = palettes.info;
        this.appStatus = palettes.highlight;
        this.doneStatus = palettes.success;
        this.failedStatus = palettes.error;
        this.error = palettes.error;
    }

    private static PaletteFactory source;
    private static StatusPalettes last;

    public static StatusPalettes current(Composer composer) {
        PaletteFactory palettes = PaletteFactory.current(composer);
        if (last == null || source != palettes) {
            last = new StatusPalettes(palettes);
            source = palettes;
        }
        return last;
    }
}
