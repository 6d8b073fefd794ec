package markdown.gfm;

import io.sentry.android.core.e0_2;

/**
 * Token types made with the extra true flag, one shared instance per field.
 */
public abstract class GfmTokenTypes {
    public static final e0_2 tilde = new e0_2("~", true);
    public static final e0_2 tableSeparator = new e0_2("TABLE_SEPARATOR", true);
    public static final e0_2 gfmAutolink = new e0_2("GFM_AUTOLINK", true);
    public static final e0_2 checkBox = new e0_2("CHECK_BOX", true);
    public static final e0_2 cell = new e0_2("CELL", true);
    public static final e0_2 dollar = new e0_2("DOLLAR", true);
}
