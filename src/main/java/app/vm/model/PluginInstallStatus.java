/*
 * Five stages of a plugin's install lifecycle, including pending and failed.
 */
package app.vm.model;

public enum PluginInstallStatus {
    NOT_INSTALLED,
    PENDING_INSTALL,
    INSTALLED,
    PENDING_UNINSTALL,
    FAILED
}
