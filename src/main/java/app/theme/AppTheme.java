package app.theme;

/** The app's color scheme of the composition (colors), under the theme package's name; see app.style.AppTheme. */
public abstract class AppTheme extends app.style.AppTheme {
}
