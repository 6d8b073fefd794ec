/*
 * Immutable state the display screen's UI reads, from which four checks derive the VM's phase.
 * isBlocked looks only at boot progress and failure, isBooting at shutdown, status and boot
 * progress, isReady adds a RUNNING status with neither booting, blocking nor shutdown, and
 * isActive further requires that nothing is open or pending. operation and errorMessage repeat
 * bootProgress and bootFailureRes, and the three request fields keep their constant initializers.
 * equals, hashCode and toString cover only the 24 constructor fields.
 */
package app.solvoza;

import app.hash.HashCombiner;
import app.hash.HashMixer;
import app.core.IconFactory;
import app.vm.model.BackupState;
import app.vm.model.Failed;
import app.vm.model.RunningProgress;
import app.vm.model.SavedScreenshot;
import app.vm.model.VmDisplayConfig;
import app.vm.model.VmState;

/**
 * Immutable screen state with most of SolvoZaLocalState's fields. It has displaySettled instead
 * of displayRead, lacks bootLatched and surfaceSize, and declares hostDisplay after muted.
 */
public final class SolvoZaUiState {
    public final String machineName;
    public final String machineUuid;
    public final int rotationDegrees;
    /**
     * A pending rotation, like an expanded panel, an open text editor or a pending paste, makes
     * isActive false but leaves isReady unaffected.
     */
    public final boolean rotationPending;
    public final boolean textEditorVisible;
    public final boolean textSubmitting;
    public final boolean pastePending;
    public final VmState status;
    /**
     * Read three ways: a Failed value makes isBlocked true, a RunningProgress can make isBooting
     * true, and operation holds the same reference.
     */
    public final BackupState bootProgress;
    /**
     * Any non-null value blocks through isBlocked whatever bootProgress holds; errorMessage holds
     * the same value.
     */
    public final Integer bootFailureRes;
    public final VmDisplayConfig display;
    public final boolean displaySettled;
    public final int completedBoots;
    public final boolean panelExpanded;
    public final boolean floatingBallEnabled;
    public final boolean hostWallpaperVisible;
    public final boolean fullscreenDisplay;
    /**
     * While true, isBooting is false and isReady and isActive are false, whatever status and
     * bootProgress say.
     */
    public final boolean shuttingDown;
    public final boolean shutdownCompleted;
    public final Integer volumePercent;
    public final Boolean muted;
    public final VmDisplayConfig hostDisplay;
    public final Integer messageRes;
    public final SavedScreenshot savedScreenshot;
    /** The start's progress or failure, as the display's retry actions read it (the boot progress). */
    public final BackupState operation;
    /** The message of a failed start, as the display's restart action reads it (the boot failure). */
    public final Integer errorMessage;
    /** An exit the screen asks for, as the back press reads it; the screen's state asks for none. */
    public final ExitRequest exitRequest = ExitRequest.NONE;
    /** Whether the screen asked to be finished, as the back press reads it; the screen's state never does. */
    public final boolean finishRequested = false;
    /** Whether the screen asks for its last frame to be copied for the VM list (BackgroundJob kind 0); the screen's state never does. */
    public final boolean frameCaptureRequested = false;

    /**
     * Only status and display are passed to za.j_2.g. operation and errorMessage are assigned from
     * bootProgress and bootFailureRes, so they never diverge from them; the three request fields
     * are not parameters and keep their constant values.
     */
    public SolvoZaUiState(String machineName, String machineUuid, int rotationDegrees, boolean rotationPending, boolean textEditorVisible, boolean textSubmitting, boolean pastePending, VmState status, BackupState bootProgress, Integer bootFailureRes, VmDisplayConfig display, boolean displaySettled, int completedBoots, boolean panelExpanded, boolean floatingBallEnabled, boolean hostWallpaperVisible, boolean fullscreenDisplay, boolean shuttingDown, boolean shutdownCompleted, Integer volumePercent, Boolean muted, VmDisplayConfig hostDisplay, Integer messageRes, SavedScreenshot savedScreenshot) {
        za.j_2.g(status, "status");
        za.j_2.g(display, "display");
        this.machineName = machineName;
        this.machineUuid = machineUuid;
        this.rotationDegrees = rotationDegrees;
        this.rotationPending = rotationPending;
        this.textEditorVisible = textEditorVisible;
        this.textSubmitting = textSubmitting;
        this.pastePending = pastePending;
        this.status = status;
        this.bootProgress = bootProgress;
        this.bootFailureRes = bootFailureRes;
        this.display = display;
        this.displaySettled = displaySettled;
        this.completedBoots = completedBoots;
        this.panelExpanded = panelExpanded;
        this.floatingBallEnabled = floatingBallEnabled;
        this.hostWallpaperVisible = hostWallpaperVisible;
        this.fullscreenDisplay = fullscreenDisplay;
        this.shuttingDown = shuttingDown;
        this.shutdownCompleted = shutdownCompleted;
        this.volumePercent = volumePercent;
        this.muted = muted;
        this.hostDisplay = hostDisplay;
        this.messageRes = messageRes;
        this.savedScreenshot = savedScreenshot;
        this.operation = bootProgress;
        this.errorMessage = bootFailureRes;
    }

    /** The VM is shutting down. */
    public final boolean isStopping() {
        return this.shuttingDown;
    }

    /** The VM's shutdown has completed. */
    public final boolean isStopped() {
        return this.shutdownCompleted;
    }

    /**
     * Adds four conditions to isReady's: no pending rotation, a collapsed panel, a closed text
     * editor and no pending paste. Example: a running, fully booted VM with the text editor open
     * is ready but not active.
     */
    public final boolean isActive() {
        return this.status == VmState.RUNNING && !isBooting() && !isBlocked() && !this.shuttingDown && !this.rotationPending && !this.panelExpanded && !this.textEditorVisible && !this.pastePending;
    }

    /**
     * A RUNNING status alone is not enough: a RunningProgress in bootProgress still counts as
     * booting when isDeletingOrFailed is false, and a leftover bootFailureRes blocks, so either
     * keeps this false.
     */
    public final boolean isReady() {
        return this.status == VmState.RUNNING && !isBooting() && !isBlocked() && !this.shuttingDown;
    }

    /**
     * Example: a null bootProgress with bootFailureRes set is blocked, and so is a Failed
     * bootProgress with bootFailureRes null.
     */
    public final boolean isBlocked() {
        return this.bootProgress instanceof Failed || this.bootFailureRes != null;
    }

    /**
     * The two guards come first: shutting down or a deleting-or-failed status makes this false
     * even during a transition. Otherwise a transitional status or a RunningProgress is enough, so
     * isBooting and isBlocked can both be true, as with a RunningProgress beside a non-null
     * bootFailureRes.
     */
    public final boolean isBooting() {
        return !this.shuttingDown && !this.status.isDeletingOrFailed() && (this.status.isTransitional() || (this.bootProgress instanceof RunningProgress));
    }

    /**
     * Compares the 24 constructor fields, status by reference and the object fields through
     * za.j_2.b; the alias and constant fields either follow compared fields or never vary, so
     * skipping them loses nothing.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SolvoZaUiState)) {
                return false;
            }
            SolvoZaUiState solvoZaUiState = (SolvoZaUiState) obj;
            if (!this.machineName.equals(solvoZaUiState.machineName) || !this.machineUuid.equals(solvoZaUiState.machineUuid) || this.rotationDegrees != solvoZaUiState.rotationDegrees || this.rotationPending != solvoZaUiState.rotationPending || this.textEditorVisible != solvoZaUiState.textEditorVisible || this.textSubmitting != solvoZaUiState.textSubmitting || this.pastePending != solvoZaUiState.pastePending || this.status != solvoZaUiState.status || !za.j_2.b(this.bootProgress, solvoZaUiState.bootProgress) || !za.j_2.b(this.bootFailureRes, solvoZaUiState.bootFailureRes) || !za.j_2.b(this.display, solvoZaUiState.display) || this.displaySettled != solvoZaUiState.displaySettled || this.completedBoots != solvoZaUiState.completedBoots || this.panelExpanded != solvoZaUiState.panelExpanded || this.floatingBallEnabled != solvoZaUiState.floatingBallEnabled || this.hostWallpaperVisible != solvoZaUiState.hostWallpaperVisible || this.fullscreenDisplay != solvoZaUiState.fullscreenDisplay) {
                return false;
            }
            if (this.shuttingDown != solvoZaUiState.shuttingDown || this.shutdownCompleted != solvoZaUiState.shutdownCompleted || !za.j_2.b(this.volumePercent, solvoZaUiState.volumePercent) || !za.j_2.b(this.muted, solvoZaUiState.muted) || !za.j_2.b(this.hostDisplay, solvoZaUiState.hostDisplay) || !za.j_2.b(this.messageRes, solvoZaUiState.messageRes) || !za.j_2.b(this.savedScreenshot, solvoZaUiState.savedScreenshot)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the constructor fields in declaration order, the explicit steps multiplying by 31 and
     * each null adding 0, so hostDisplay is mixed between muted and messageRes rather than before
     * surfaceSize as in SolvoZaLocalState.
     */
    @Override
    public int hashCode() {
        int uuidHash = org.bouncycastle.jcajce.provider.digest.a_2.b(this.machineName.hashCode() * 31, 31, this.machineUuid);
        int flagsHash = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixInt(this.rotationDegrees, uuidHash, 31), 31, this.rotationPending), 31, this.textEditorVisible), 31, this.textSubmitting), 31, this.pastePending);
        int statusHash = (this.status.hashCode() + flagsHash) * 31;
        BackupState backupState = this.bootProgress;
        int progressHash = (statusHash + (backupState == null ? 0 : backupState.hashCode())) * 31;
        Integer failureRes = this.bootFailureRes;
        int displayHash = HashMixer.mixBoolean((this.display.hashCode() + ((progressHash + (failureRes == null ? 0 : failureRes.hashCode())) * 31)) * 31, 31, this.displaySettled);
        // The constant false after fullscreenDisplay matches the installing=false that toString
        // prints at the same place.
        int panelHash = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixInt(this.completedBoots, displayHash, 31), 31, this.panelExpanded), 31, this.floatingBallEnabled), 31, this.hostWallpaperVisible), 31, this.fullscreenDisplay), 31, false), 31, this.shuttingDown), 31, this.shutdownCompleted);
        Integer volume = this.volumePercent;
        int volumeHash = (panelHash + (volume == null ? 0 : volume.hashCode())) * 31;
        Boolean bool = this.muted;
        int mutedHash = (volumeHash + (bool == null ? 0 : bool.hashCode())) * 31;
        VmDisplayConfig vmDisplayConfig = this.hostDisplay;
        int hostHash = (mutedHash + (vmDisplayConfig == null ? 0 : vmDisplayConfig.hashCode())) * 31;
        Integer message = this.messageRes;
        int messageHash = (hostHash + (message == null ? 0 : message.hashCode())) * 31;
        SavedScreenshot savedScreenshot = this.savedScreenshot;
        return messageHash + (savedScreenshot != null ? savedScreenshot.hashCode() : 0);
    }

    /**
     * Prints the constructor fields in declaration order, hostDisplay after muted, with
     * installing=false after fullscreenDisplay; operation, errorMessage and the three request
     * fields are not printed.
     */
    @Override
    public String toString() {
        StringBuilder builder = IconFactory.newBuilder("SolvoZaUiState(machineName=", this.machineName, ", machineUuid=", this.machineUuid, ", rotationDegrees=");
        builder.append(this.rotationDegrees);
        builder.append(", rotationPending=");
        builder.append(this.rotationPending);
        builder.append(", textEditorVisible=");
        HashCombiner.appendFlags(builder, this.textEditorVisible, ", textSubmitting=", this.textSubmitting, ", pastePending=");
        builder.append(this.pastePending);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", bootProgress=");
        builder.append(this.bootProgress);
        builder.append(", bootFailureRes=");
        builder.append(this.bootFailureRes);
        builder.append(", display=");
        builder.append(this.display);
        builder.append(", displaySettled=");
        builder.append(this.displaySettled);
        builder.append(", completedBoots=");
        builder.append(this.completedBoots);
        builder.append(", panelExpanded=");
        builder.append(this.panelExpanded);
        builder.append(", floatingBallEnabled=");
        HashCombiner.appendFlags(builder, this.floatingBallEnabled, ", hostWallpaperVisible=", this.hostWallpaperVisible, ", fullscreenDisplay=");
        HashCombiner.appendFlags(builder, this.fullscreenDisplay, ", installing=false, shuttingDown=", this.shuttingDown, ", shutdownCompleted=");
        builder.append(this.shutdownCompleted);
        builder.append(", volumePercent=");
        builder.append(this.volumePercent);
        builder.append(", muted=");
        builder.append(this.muted);
        builder.append(", hostDisplay=");
        builder.append(this.hostDisplay);
        builder.append(", messageRes=");
        builder.append(this.messageRes);
        builder.append(", savedScreenshot=");
        builder.append(this.savedScreenshot);
        builder.append(")");
        return builder.toString();
    }
}
