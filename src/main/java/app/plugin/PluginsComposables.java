/*
 * Wraps the two shared PluginsDialogContent instances in f1.g_2 holders, created once in the
 * static initializer with fixed int keys.
 */
package app.plugin;

public abstract class PluginsComposables {
    public static final f1.g_2 errorContent;
    public static final f1.g_2 listContent;

    static {
        PluginsDialogContent error = PluginsDialogContent.errorContent;
        errorContent = new f1.g_2(96561855, error, false);
        PluginsDialogContent list = PluginsDialogContent.listContent;
        listContent = new f1.g_2(1976088478, list, false);
    }
}
