package ui;

/**
 * ui.ContentLambdas as the Kotlin files make it (app.floatwindow.UpdateStatusContent, the create screen's action bar):
 * Kotlin finds a Java class by its folder, and ContentLambdas's file stands in app/ui.
 */
public final class Contents {
    private Contents() {
    }

    /** new ContentLambdas(first, kind, second) */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function2<Object, Object, Object> of(Object first, int kind, Object second) {
        return new ContentLambdas(first, kind, second);
    }

    /** new ContentLambdas(content, value, kind): the content goes second. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function2<Object, Object, Object> of(app.runtime.ComposableLambda content, Object value, int kind) {
        return new ContentLambdas(content, value, kind);
    }
}
