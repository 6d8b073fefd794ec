/*
 * Holds two shared f1.g_2 instances; PageBarScreen uses DefaultItemContent as its default trailing
 * content.
 */
package app.ui;

public abstract class PageBarComposables {
    public static final f1.g_2 DefaultItemContent = new f1.g_2(533915400, SheetContent.INSTANCE, false);
    public static final f1.g_2 DefaultBarContent =
            new f1.g_2(-236456792, AppBarContent.BackIcon, false);
}
