/*
 * An immutable row model for one plugin toggle: its kind, install status, four boolean flags, an
 * optional required ROM version and a pending first install. installed and key are derived in the
 * constructor. Those two are left out of equals, hashCode and toString, which cover only the eight
 * constructor arguments.
 */
package app.permission2;

import app.hash.HashCombiner;
import app.text.BuilderUtils;
import app.vm.model.PluginInstallStatus;
import app.vm.model.PluginKind;
import kotlin.jvm.internal.Intrinsics;

public final class PluginSettingRow {
    public final PluginKind kind;
    public final PluginInstallStatus status;
    public final boolean on;
    public final boolean enabled;
    public final boolean changed;
    public final boolean unavailable;
    public final Integer requiredRomVersion;
    public final boolean initialInstallPending;
    /** The plugin is in the VM (installed, or installed with its removal pending). */
    public final boolean installed;
    /** The row's plugin kind under the name its toggle reports it by. */
    public final PluginKind key;

    public PluginSettingRow(PluginKind kind, PluginInstallStatus status, boolean on, boolean enabled, boolean changed, boolean unavailable, Integer requiredRomVersion, boolean initialInstallPending) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(status, "status");
        this.kind = kind;
        this.status = status;
        this.on = on;
        this.enabled = enabled;
        this.changed = changed;
        this.unavailable = unavailable;
        this.requiredRomVersion = requiredRomVersion;
        this.initialInstallPending = initialInstallPending;
        // Only INSTALLED and PENDING_UNINSTALL give true; any other status gives false.
        this.installed = status == PluginInstallStatus.INSTALLED || status == PluginInstallStatus.PENDING_UNINSTALL;
        this.key = kind;
    }

    /**
     * Builds a not-installed row with on, enabled, changed and initialInstallPending all false. If
     * bit 32 of mask is clear, unavailable is true, and if bit 64 is set, requiredRomVersion
     * becomes null. For example, mask 0 keeps the version and marks the row unavailable, while
     * mask 96 gives an available row with no version.
     */
    public PluginSettingRow(PluginKind kind, Integer requiredRomVersion, int mask) {
        this(kind, PluginInstallStatus.NOT_INSTALLED, false, false, false, (mask & 32) == 0, (mask & 64) != 0 ? null : requiredRomVersion, false);
    }

    @Override
    public final boolean equals(Object obj) {
        // Enum fields compare by identity and requiredRomVersion through Intrinsics.areEqual, so
        // two null versions are equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginSettingRow)) {
            return false;
        }
        PluginSettingRow pluginSettingRow = (PluginSettingRow) obj;
        if (this.kind != pluginSettingRow.kind) {
            return false;
        }
        if (this.status != pluginSettingRow.status) {
            return false;
        }
        if (this.on != pluginSettingRow.on) {
            return false;
        }
        if (this.enabled != pluginSettingRow.enabled) {
            return false;
        }
        if (this.changed != pluginSettingRow.changed) {
            return false;
        }
        if (this.unavailable != pluginSettingRow.unavailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requiredRomVersion, pluginSettingRow.requiredRomVersion)) {
            return false;
        }
        if (this.initialInstallPending != pluginSettingRow.initialInstallPending) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes kind and status with 31, folds in the four flags through HashCombiner.combine,
        // counts a null version as 0 and then adds initialInstallPending's Boolean hash. This
        // stays consistent with equals because both read the same eight fields.
        int hashCode = this.kind.hashCode() * 31;
        int hashCode2 = this.status.hashCode();
        int combine = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((hashCode2 + hashCode) * 31, 31, this.on), 31, this.enabled), 31, this.changed), 31, this.unavailable);
        Integer num = this.requiredRomVersion;
        return Boolean.hashCode(this.initialInstallPending) + ((combine + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The four middle flags are written in pairs by BuilderUtils.appendBooleanPair, each pair
        // followed by the next field's label.
        StringBuilder sb = new StringBuilder("PluginSettingRow(kind=");
        sb.append(this.kind);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", on=");
        BuilderUtils.appendBooleanPair(sb, this.on, ", enabled=", this.enabled, ", changed=");
        BuilderUtils.appendBooleanPair(sb, this.changed, ", unavailable=", this.unavailable, ", requiredRomVersion=");
        sb.append(this.requiredRomVersion);
        sb.append(", initialInstallPending=");
        sb.append(this.initialInstallPending);
        sb.append(")");
        return sb.toString();
    }
}
