/*
 * Immutable screen state for the plugin list, with value equality over all eight fields. Its last
 * four fields have the same types and names as those of LocalState.
 */
package app.plugin;

import app.ui3.UiMessage;
import app.vm.model.BackupState;
import app.vm.model.PluginKind;
import id.HashMixer;
import java.util.List;

/** Plugin list plus transient local state (busy kind, progress, message). */
public final class VmPluginsUiState {
    /**
     * True while data has not arrived; the view model's initial state sets it.
     */
    public final boolean loading;
    public final String machineName;
    public final boolean running;
    public final List plugins;
    public final PluginKind busyKind;
    public final BackupState progress;
    public final boolean installedNeedsRestart;
    public final UiMessage message;

    public VmPluginsUiState(boolean loading, String machineName, boolean running, List plugins, PluginKind busyKind, BackupState progress, boolean installedNeedsRestart, UiMessage message) {
        // plugins is the only argument checked here; machineName, busyKind, progress and message
        // may be null.
        za.j_2.g(plugins, "plugins");
        this.loading = loading;
        this.machineName = machineName;
        this.running = running;
        this.plugins = plugins;
        this.busyKind = busyKind;
        this.progress = progress;
        this.installedNeedsRestart = installedNeedsRestart;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VmPluginsUiState)) return false;
        VmPluginsUiState vmPluginsUiState = (VmPluginsUiState) obj;
        // Booleans and busyKind compare directly; machineName, plugins, progress and message go
        // through za.j_2.b, which lets a nullable field match when both sides are null.
        if (this.loading != vmPluginsUiState.loading) return false;
        if (!za.j_2.b(this.machineName, vmPluginsUiState.machineName)) return false;
        if (this.running != vmPluginsUiState.running) return false;
        if (!za.j_2.b(this.plugins, vmPluginsUiState.plugins)) return false;
        if (this.busyKind != vmPluginsUiState.busyKind) return false;
        if (!za.j_2.b(this.progress, vmPluginsUiState.progress)) return false;
        if (this.installedNeedsRestart != vmPluginsUiState.installedNeedsRestart) return false;
        return za.j_2.b(this.message, vmPluginsUiState.message);
    }

    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.loading) * 31;
        String str = this.machineName;
        // Starts from the loading hash times 31, adds machineName with 0 for null, mixes in
        // running, then combines the plugin list through wd.HashCombiner.combine.
        int combine = wd.HashCombiner.combine(HashMixer.mix((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.running), 31, this.plugins);
        PluginKind pluginKind = this.busyKind;
        // busyKind and progress each count as 0 when null and are multiplied by 31.
        // installedNeedsRestart is then mixed in, and the message hash, 0 for null, is added last
        // with no further multiply.
        int hashCode2 = (combine + (pluginKind == null ? 0 : pluginKind.hashCode())) * 31;
        BackupState backupState = this.progress;
        int hashCode3 = HashMixer.mix((hashCode2 + (backupState == null ? 0 : backupState.hashCode())) * 31, 31, this.installedNeedsRestart);
        UiMessage uiMessage = this.message;
        return hashCode3 + (uiMessage != null ? uiMessage.hashCode() : 0);
    }

    public final String toString() {
        // Lists every field in declaration order; the plugins part is printed with the list's own
        // toString.
        return "VmPluginsUiState(loading=" + this.loading + ", machineName=" + this.machineName + ", running=" + this.running + ", plugins=" + this.plugins + ", busyKind=" + this.busyKind + ", progress=" + this.progress + ", installedNeedsRestart=" + this.installedNeedsRestart + ", message=" + this.message + ')';
    }
}
