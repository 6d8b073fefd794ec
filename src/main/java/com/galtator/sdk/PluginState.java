/*
 * Install states of a plugin: absent, installed, failed, or pending an install or uninstall.
 */
package com.galtator.sdk;

public enum PluginState {
    NOT_INSTALLED,
    PENDING_INSTALL,
    INSTALLED,
    PENDING_UNINSTALL,
    FAILED
}
