/*
 * Static toolbar icon lambdas built once at class load and shared by every SheetContent
 * composition. Each one wraps a ToolbarIcon instance in a RestartableLambda with its own fixed
 * key.
 */
package app.sheet;

public abstract class SheetComposables {
    public static final app.runtime.RestartableLambda backIcon;
    public static final app.runtime.RestartableLambda closeIcon;

    static {
        // backIcon draws ToolbarIcon.BACK and is used for the back button shown when the toolbar
        // is expanded.
        backIcon = new app.runtime.RestartableLambda(
                1528270403,
                app.sheet.ToolbarIcon.BACK,
                false);
        final app.runtime.RestartableLambda closeIcon2 = new app.runtime.RestartableLambda(
                200364007,
                app.sheet.ToolbarIcon.CLOSE,
                false);
        // closeIcon draws ToolbarIcon.CLOSE for the close button, which is always present.
        closeIcon = closeIcon2;
    }
}
