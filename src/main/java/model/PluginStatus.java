package model;

/** A guest plugin's install status, in the order the plugin-state switch tables number them. */
public enum PluginStatus {
    PENDING_INSTALL,
    INSTALLED,
    PENDING_UNINSTALL,
    FAILED,
    NOT_INSTALLED
}
