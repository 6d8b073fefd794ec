package ui;

/**
 * A host whose content is drawn in the app's theme (ui.ContentLambdas kind 0): the theme mode it is drawn in, dark
 * or light as chosen, else as the system is.
 */
public final class ThemeHost {
    public final app.style.ThemeMode themeMode;

    public ThemeHost(app.style.ThemeMode themeMode) {
        this.themeMode = themeMode;
    }
}
