package app.designsystem.theme;

/** The home screen's text styles: the design system's. */
public final class AppTypography {
    public static final androidx.compose.ui.text.TextStyle caption = designsystem.AppTextStyles.caption;

    private AppTypography() {
    }
}
