package g;

/** The apps grid's placeholder cell width in dp (AppListKt.PlaceholderAppGrid converts it to pixels). */
public final class b {
    public static final float c = app.style.Dimens.tileMinWidth;

    private b() {
    }
}
