/*
 * Immutable snapshot of four screen fields: the busy plugin kind, a BackupState progress, a
 * restart flag and a message, each of which may be null or false. Changes are made by calling copy
 * on an existing snapshot, and equality covers all four fields.
 */
package app.plugin;

import app.ui3.UiMessage;
import app.vm.model.BackupState;
import app.vm.model.PluginKind;
import id.HashMixer;

/** Transient state local to the plugin screen. */
public final class LocalState implements plugin.PluginsLocalState {
    public final PluginKind busyKind;
    public final BackupState progress;
    public final boolean installedNeedsRestart;
    public final UiMessage message;

    public LocalState(PluginKind busyKind, BackupState progress, boolean installedNeedsRestart, UiMessage message) {
        this.busyKind = busyKind;
        this.progress = progress;
        this.installedNeedsRestart = installedNeedsRestart;
        this.message = message;
    }

    /**
     * Each set mask bit keeps the original's field and each clear bit takes the argument: 1 keeps
     * busyKind, 2 keeps progress, 4 keeps the flag and 8 keeps the message. For example, mask 12
     * takes the new busyKind and progress but keeps the original flag and message.
     */
    public static LocalState copy(LocalState original, PluginKind busyKind, BackupState progress, UiMessage msg, int mask) {
        PluginKind busyKind2 = (mask & 1) != 0 ? original.busyKind : busyKind;
        BackupState progress2 = (mask & 2) != 0 ? original.progress : progress;
        // There is no flag parameter, so when bit 4 is clear the copy always gets true, never
        // false.
        boolean installedNeedsRestart = (mask & 4) != 0 ? original.installedNeedsRestart : true;
        UiMessage uiMessage = (mask & 8) != 0 ? original.message : msg;
        original.getClass();
        return new LocalState(busyKind2, progress2, installedNeedsRestart, uiMessage);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LocalState)) return false;
        LocalState localState = (LocalState) obj;
        // busyKind is compared by identity; progress and message go through za.j_2.b.
        if (this.busyKind != localState.busyKind) return false;
        if (!za.j_2.b(this.progress, localState.progress)) return false;
        if (this.installedNeedsRestart != localState.installedNeedsRestart) return false;
        return za.j_2.b(this.message, localState.message);
    }

    public final int hashCode() {
        int hashCode = (0 + (this.busyKind == null ? 0 : this.busyKind.hashCode())) * 31;
        BackupState backupState = this.progress;
        // Multiplies the busyKind and progress hashes by 31 in turn, counting null as 0, then
        // mixes in the flag through HashMixer.mix before adding the message hash, with 0 for null.
        int hashCode2 = HashMixer.mix((hashCode + (backupState == null ? 0 : backupState.hashCode())) * 31, 31, this.installedNeedsRestart);
        UiMessage uiMessage = this.message;
        return hashCode2 + (uiMessage != null ? uiMessage.hashCode() : 0);
    }

    public final String toString() {
        return "LocalState(busyKind=" + this.busyKind + ", progress=" + this.progress + ", installedNeedsRestart=" + this.installedNeedsRestart + ", message=" + this.message + ')';
    }
}
