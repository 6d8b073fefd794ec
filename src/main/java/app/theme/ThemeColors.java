package app.theme;

import o.DraftStore;

/**
 * Four-float constants built once at class load. getAccentColor always returns accentGreen.
 */
public abstract class ThemeColors {
    public static final DraftStore deepPurple = new DraftStore(0.2f, 0.0f, 0.0f, 1.0f);
    public static final DraftStore accentGreen = new DraftStore(0.05f, 0.7f, 0.1f, 1.0f);
    public static final DraftStore black = new DraftStore(0.0f, 0.0f, 0.0f, 1.0f);
    public static final DraftStore violet = new DraftStore(0.3f, 0.0f, 1.0f, 1.0f);

    public static DraftStore getAccentColor() {
        return accentGreen;
    }
}
