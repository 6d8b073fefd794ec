package app.gartemex;

/**
 * The progress screen's wordmark (ProgressComponents.ProgressDetails): the boot screen's "VMOS+" (VmBootScreen.BootSpinner,
 * small), its look following the work's progress while the work runs, and at rest (VmBootSpecs.defaultWordmark) once it is
 * done or while its progress is unknown. The wordmark centres itself, so the column's modifier is not needed.
 */
public final class WordmarkComponents {
    private WordmarkComponents() {
    }

    public static void Wordmark(Float progress, androidx.compose.ui.Modifier modifier, boolean running, v0.f0_2 composer, int changed) {
        ya.a_2 reader = running && progress != null ? () -> progress : null;
        VmBootScreen.BootSpinner(BootVariant.SM, reader, composer, 0);
    }
}
