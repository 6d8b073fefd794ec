package com.galtator.core;

/**
 * The decoder state of VmProviderHelper.decodeString: its lock and its loop index. The release
 * build had merged it into app.common.SettingsContent's companion; it stands here, under the name
 * VmProviderHelper reads, so that the engine does not depend on the settings screen. Placeholder
 * state of the code's own string decoder: it recovers nothing.
 */
final class SettingsContent {
    static final Object LOCK = new Object();
    static int counter;

    private SettingsContent() {
    }
}
