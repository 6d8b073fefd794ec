/*
 * Holds the result of SynoTixDraft.toChanges in four groups: changed scalar settings as VmSetting
 * values, capability fields, plugin kinds, and device-info fields. keys and visible are extra
 * names for the capabilities group. equals, hashCode and toString use only the four groups.
 */
package vm.settings;

import java.util.Set;

public final class SynoTixChanges {
    public final Set capabilities;
    public final Set settings;
    public final Set plugins;
    public final Set deviceInfo;
    /** The changed capability fields, under the name the settings sections mark changed rows by. */
    public final Set keys;
    /** The same changed capability fields under the name the proxy panel marks its rows by (app.gallarel.PanelUtils). */
    public final Set visible;

    public SynoTixChanges() {
        // The no-argument form passes la.w_2.a for all four groups.
        this(la.w_2.a, la.w_2.a, la.w_2.a, la.w_2.a);
    }

    /**
     * settings comes first in the parameter list, ahead of capabilities, which is not the field
     * order. Callers must pass arguments in this order.
     */
    public SynoTixChanges(Set settings, Set capabilities, Set plugins, Set deviceInfo) {
        za.j_2.g(settings, "settings");
        this.settings = settings;
        this.capabilities = capabilities;
        this.plugins = plugins;
        this.deviceInfo = deviceInfo;
        // keys and visible are assigned the same Set reference as capabilities, so all three names
        // always show one set.
        this.keys = capabilities;
        this.visible = capabilities;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SynoTixChanges)) {
            return false;
        }
        SynoTixChanges synoTixChanges = (SynoTixChanges) obj;
        if (!za.j_2.b(this.settings, synoTixChanges.settings) || !za.j_2.b(this.capabilities, synoTixChanges.capabilities) || !za.j_2.b(this.plugins, synoTixChanges.plugins) || !za.j_2.b(this.deviceInfo, synoTixChanges.deviceInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Follows the 31-multiplier chain settings, capabilities, plugins, deviceInfo, the same
        // order that equals checks.
        return this.deviceInfo.hashCode() + ((this.plugins.hashCode() + ((this.capabilities.hashCode() + (this.settings.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "SynoTixChanges(settings=" + this.settings + ", capabilities=" + this.capabilities + ", plugins=" + this.plugins + ", deviceInfo=" + this.deviceInfo + ")";
    }
}
