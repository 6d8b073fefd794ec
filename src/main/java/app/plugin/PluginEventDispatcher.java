package app.plugin;

import app.vm.model.PluginState2;

/**
 * Mode 0 (the installed row's button) sends an Uninstall and any other mode an Install. Both are built from
 * plugin.kind as read when a() runs.
 */
public final class PluginEventDispatcher implements ya.a_2 {
    public final int mode;
    public final ya.c_2 onEvent;
    public final PluginState2 plugin;

    public PluginEventDispatcher(ya.c_2 onEvent, PluginState2 plugin, int mode) {
        this.mode = mode;
        this.onEvent = onEvent;
        this.plugin = plugin;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                this.onEvent.g(new Uninstall(this.plugin.kind));
                break;
            default:
                this.onEvent.g(new Install(this.plugin.kind));
                break;
        }
        return ka.r_2.a;
    }
}
