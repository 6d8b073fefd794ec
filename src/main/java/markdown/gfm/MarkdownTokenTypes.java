package markdown.gfm;

import io.sentry.android.core.e0_2;

/**
 * Token types for strikethrough, tables and math. Each field is one shared instance.
 */
public abstract class MarkdownTokenTypes {
    public static final e0_2 strikethroughType = new e0_2("STRIKETHROUGH");
    public static final e0_2 tableType = new e0_2("TABLE");
    public static final e0_2 headerType = new e0_2("HEADER");
    public static final e0_2 rowType = new e0_2("ROW");
    public static final e0_2 inlineMathType = new e0_2("INLINE_MATH");
    public static final e0_2 blockMathType = new e0_2("BLOCK_MATH");
}
