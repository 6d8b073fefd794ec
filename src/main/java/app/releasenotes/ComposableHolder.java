package app.releasenotes;

import app.runtime.g_2;

/**
 * Wraps each shared renderer once, at class load, under a fixed integer key.
 */
public abstract class ComposableHolder {

    public static final g_2 ZERO_LAMBDA;
    public static final g_2 ONE_LAMBDA;

    static {
        ComposableRenderer variant0 = ComposableRenderer.VARIANT_ZERO;
        ZERO_LAMBDA = new g_2(1560215296, variant0, false);
        ComposableRenderer variant1 = ComposableRenderer.VARIANT_ONE;
        ONE_LAMBDA = new g_2(-1023473633, variant1, false);
    }

    /** The same renderers under the names MarkdownDefaults reads: the ordered list's and the bullet list's (the order MarkdownContent hands them to x5.a_2). */
    public static final g_2 orderedList = ZERO_LAMBDA;
    public static final g_2 unorderedList = ONE_LAMBDA;
}
