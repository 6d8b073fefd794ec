package editor;

/**
 * The saved screen's edit button sizes (ui.ContentLambdas kind 17) under the names its content reads them by: the
 * button is app.screen.ScreenListKt.paddingLarge (28 dp), its icon paddingSmall (14 dp).
 */
public final class EditButtonDefaults {
    public static final float ButtonSize = app.screen.ScreenListKt.paddingLarge;
    public static final float IconSize = app.screen.ScreenListKt.paddingSmall;

    private EditButtonDefaults() {
    }
}
