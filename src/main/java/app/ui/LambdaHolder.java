/*
 * Holds one f1.g_2, created once at class load around AppsTab.INSTANCE.
 */
package app.ui;

public abstract class LambdaHolder {
    public static final f1.g_2 cachedContent;

    static {
        AppsTab appsTab = AppsTab.INSTANCE;
        cachedContent = new f1.g_2(2059298473, appsTab, false);
    }
}
