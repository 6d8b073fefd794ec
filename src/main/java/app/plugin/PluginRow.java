/*
 * Immutable row for one plugin: its kind and install status, an enabled flag, a nullable pending
 * choice, unavailability, an optional minimum ROM version, a pending first install and a nullable
 * override of the checked state. The mask constructor builds a fresh row from defaults, and copy
 * builds one from an existing row. isSelected and isEnabled derive the checked state from the
 * override or the status.
 */
package app.plugin;

import app.vm.model.PluginInstallStatus;
import app.vm.model.PluginKind;
import id.HashMixer;

/** A single add-on as this screen sees it. */
public final class PluginRow {
    public final PluginKind kind;
    public final PluginInstallStatus status;
    public final boolean enabled;
    public final Boolean desired;
    /**
     * true marks the row as unavailable; the mask constructor sets it whenever bit 16 is clear.
     */
    public final boolean unavailable;
    /** Minimum ROM version this plugin needs. */
    public final Integer requiredRomVersion;
    public final boolean initialInstallPending;
    /** Overrides the status-derived checked state when set. */
    public final Boolean initialSelected;
    /** The plugin list's names of these values (PluginDialogs.PluginSection): the draft's pending choice, whether the
     *  row may be toggled, its unavailability, the ROM version badge and the pending first install. */
    public final Boolean pendingEnabled;
    public final boolean supported;
    public final boolean required;
    public final Integer badge;
    public final boolean beta;

    public PluginRow(PluginKind kind, PluginInstallStatus status, boolean enabled, Boolean desired, boolean unavailable, Integer requiredRomVersion, boolean initialInstallPending, Boolean initialSelected) {
        za.j_2.g(kind, "kind");
        za.j_2.g(status, "status");
        this.kind = kind;
        this.status = status;
        this.enabled = enabled;
        this.desired = desired;
        this.unavailable = unavailable;
        this.requiredRomVersion = requiredRomVersion;
        this.initialInstallPending = initialInstallPending;
        this.initialSelected = initialSelected;
        // Every alias is assigned from the same argument as its source, so no instance can have an
        // alias that differs from its source field.
        this.pendingEnabled = desired;
        this.supported = enabled;
        this.required = unavailable;
        this.badge = requiredRomVersion;
        this.beta = initialInstallPending;
    }

    /**
     * Bit 16 clear makes the row unavailable and bit 16 set makes it available; bit 32 set drops
     * requiredRomVersion to null. desired and initialSelected start null and initialInstallPending
     * starts false. For example, mask 48 gives an available row with no ROM version.
     */
    public PluginRow(PluginKind kind, PluginInstallStatus status, boolean enabled, Integer requiredRomVersion, int mask) {
        this(kind, status, enabled, (Boolean) null, (mask & 16) == 0, (mask & 32) != 0 ? null : requiredRomVersion, false, (Boolean) null);
    }

    /**
     * kind, status, unavailable and requiredRomVersion are always taken from the original. Set
     * bits 4, 8, 64 and 128 keep the original enabled, desired, initialInstallPending and
     * initialSelected, and clear bits take the arguments. For example, mask 196 (4+64+128) changes
     * only desired.
     */
    public static PluginRow copy(PluginRow original, boolean enabled, Boolean desired, boolean initialInstallPending, Boolean initialSelected, int mask) {
        PluginKind kind = original.kind;
        PluginInstallStatus status = original.status;
        boolean enabled2 = (mask & 4) != 0 ? original.enabled : enabled;
        Boolean desired2 = (mask & 8) != 0 ? original.desired : desired;
        boolean unavailable = original.unavailable;
        Integer requiredRomVersion = original.requiredRomVersion;
        boolean pending = (mask & 64) != 0 ? original.initialInstallPending : initialInstallPending;
        Boolean selected = (mask & 128) != 0 ? original.initialSelected : initialSelected;
        za.j_2.g(kind, "kind");
        za.j_2.g(status, "status");
        return new PluginRow(kind, status, enabled2, desired2, unavailable, requiredRomVersion, pending, selected);
    }

    /** Whether this row reads as checked: [initialSelected] when set; otherwise INSTALLED or
     *  PENDING_INSTALL reads as checked. */
    public final boolean isSelected() {
        // A non-null override decides the result alone, whatever the status is.
        Boolean bool = this.initialSelected;
        if (bool != null) {
            return bool.booleanValue();
        }
        PluginInstallStatus pluginInstallStatus = this.status;
        // With no override, INSTALLED gives true and PENDING_INSTALL gives true; every other
        // status gives false.
        return pluginInstallStatus == PluginInstallStatus.INSTALLED || pluginInstallStatus == PluginInstallStatus.PENDING_INSTALL;
    }

    /** The status-derived checked state under the plugin list's name. */
    public final boolean isEnabled() {
        // This reads isSelected and not the enabled field, so a row built with enabled false can
        // still report true here.
        return isSelected();
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PluginRow)) return false;
        PluginRow pluginRow = (PluginRow) obj;
        // The five alias fields are not compared; they always match their sources, so leaving them
        // out changes no result.
        if (this.kind != pluginRow.kind) return false;
        if (this.status != pluginRow.status) return false;
        if (this.enabled != pluginRow.enabled) return false;
        if (!za.j_2.b(this.desired, pluginRow.desired)) return false;
        if (this.unavailable != pluginRow.unavailable) return false;
        if (!za.j_2.b(this.requiredRomVersion, pluginRow.requiredRomVersion)) return false;
        if (this.initialInstallPending != pluginRow.initialInstallPending) return false;
        return za.j_2.b(this.initialSelected, pluginRow.initialSelected);
    }

    public final int hashCode() {
        // Builds a 31-based hash over the eight primary fields in declaration order, with nulls
        // counted as 0 and the booleans folded in through HashMixer.mix, so it stays consistent
        // with equals.
        int mix = HashMixer.mix((this.status.hashCode() + (this.kind.hashCode() * 31)) * 31, 31, this.enabled);
        Boolean bool = this.desired;
        int mix2 = HashMixer.mix((mix + (bool == null ? 0 : bool.hashCode())) * 31, 31, this.unavailable);
        Integer num = this.requiredRomVersion;
        int mix3 = HashMixer.mix((mix2 + (num == null ? 0 : num.hashCode())) * 31, 31, this.initialInstallPending);
        Boolean bool2 = this.initialSelected;
        return mix3 + (bool2 != null ? bool2.hashCode() : 0);
    }

    public final String toString() {
        return "PluginRow(kind=" + this.kind + ", status=" + this.status + ", enabled=" + this.enabled + ", desired=" + this.desired + ", unavailable=" + this.unavailable + ", requiredRomVersion=" + this.requiredRomVersion + ", initialInstallPending=" + this.initialInstallPending + ", initialSelected=" + this.initialSelected + ')';
    }
}
