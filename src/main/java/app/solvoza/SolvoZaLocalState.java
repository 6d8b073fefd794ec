/*
 * Snapshot of the display screen's state that SolvoZaSurface keeps in its uiState flow; each
 * change builds a new snapshot with copy, whose bit mask picks, field by field, between the
 * source's value and the caller's argument. Five mutable fields (capturingScreenshot,
 * screenshotReady, dialog, launchState, shortcutRequest) sit outside the constructor and the mask,
 * so copy carries them over unchanged. equals compares every field, while hashCode and toString
 * use only the constructor fields.
 */
package app.solvoza;

import app.core.IconFactory;
import app.hash.HashCombiner;
import app.hash.HashMixer;
import app.vm.model.BackupState;
import app.vm.model.SavedScreenshot;
import app.vm.model.VmDisplayConfig;
import app.vm.model.VmState;

public final class SolvoZaLocalState {
    /**
     * The constructor does not pass machineName or machineUuid to za.j_2.g, yet equals and
     * hashCode call methods on both directly, so both must be non-null for those to work; the
     * default constructor passes non-null strings.
     */
    public final String machineName;
    public final String machineUuid;
    public final int rotationDegrees;
    public final boolean rotationPending;
    public final boolean textEditorVisible;
    public final boolean textSubmitting;
    public final boolean pastePending;
    public final VmState status;
    /** The VM's status under the name the paste job reads it by. */
    public final VmState vmState;
    public final BackupState bootProgress;
    public final Integer bootFailureRes;
    /**
     * Replaced by SolvoZaCollector index 0 with each emitted VmDisplayConfig, and that same copy
     * also turns displayRead true.
     */
    public final VmDisplayConfig display;
    /**
     * Starts false in the default state; copy can only keep it or set it true, so once true it
     * stays true through every later copy.
     */
    public final boolean displayRead;
    public final boolean bootLatched;
    public final int completedBoots;
    public final VmDisplayConfig hostDisplay;
    public final kotlin.Pair surfaceSize;
    public final boolean panelExpanded;
    public final boolean floatingBallEnabled;
    public final boolean hostWallpaperVisible;
    public final boolean fullscreenDisplay;
    public final boolean shuttingDown;
    public final boolean shutdownCompleted;
    /**
     * Set together with muted from a ReadyState by SolvoZaCollector index 1; both stay null in the
     * default state until the first such update.
     */
    public final Integer volumePercent;
    public final Boolean muted;
    public final Integer messageRes;
    public final SavedScreenshot savedScreenshot;
    /** A screenshot is being taken (SolvoZaSurface's CaptureScreenshot until the capture ends). */
    public boolean capturingScreenshot;
    /** The last screenshot is saved and its notice may show. */
    public boolean screenshotReady;
    /** The dialog the screen shows, or null; a message shown with it stays until it is dismissed. */
    public SolvoZaDialog dialog;
    /** Where the VM's launch stands (SolvoZaFlowCollector kind 0), null before a launch is followed. */
    public vmstate.VmLaunchState launchState;
    /** The last text request came from a shortcut, so no submitted message shows (StatusUpdateTask). */
    public boolean shortcutRequest;

    /** The state a display screen starts from: no machine yet, the default display, nothing pending. */
    public SolvoZaLocalState() {
        // status starts at VmState.UNKNOWN and display at VmDisplayConfig.DEFAULT; rotationDegrees
        // and completedBoots are 0, every boolean is false, and bootProgress, bootFailureRes,
        // hostDisplay, surfaceSize, volumePercent, muted, messageRes and savedScreenshot are null,
        // as are the five mutable fields by Java's defaults.
        this("", "", 0, false, false, false, false, VmState.UNKNOWN, null, null, VmDisplayConfig.DEFAULT, false, false, 0,
                null, null, false, false, false, false, false, false, null, null, null, null);
    }

    /**
     * Parameter order matches copy's mask bits, from 1 for machineName up to 67108864 for
     * savedScreenshot, with one unused bit, 1048576, between fullscreenDisplay and shuttingDown;
     * reordering parameters means remapping the bits as well.
     */
    public SolvoZaLocalState(String machineName,
                              String machineUuid,
                              int rotationDegrees,
                              boolean rotationPending,
                              boolean textEditorVisible,
                              boolean textSubmitting,
                              boolean pastePending,
                              VmState status,
                              BackupState bootProgress,
                              Integer bootFailureRes,
                              VmDisplayConfig display,
                              boolean displayRead,
                              boolean bootLatched,
                              int completedBoots,
                              VmDisplayConfig hostDisplay,
                              kotlin.Pair surfaceSize,
                              boolean panelExpanded,
                              boolean floatingBallEnabled,
                              boolean hostWallpaperVisible,
                              boolean fullscreenDisplay,
                              boolean shuttingDown,
                              boolean shutdownCompleted,
                              Integer volumePercent,
                              Boolean muted,
                              Integer messageRes,
                              SavedScreenshot savedScreenshot) {
        // Only status and display are passed to za.j_2.g; every other argument, the nullable
        // Integer, Boolean and model fields included, is stored as given.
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
        this.displayRead = displayRead;
        this.bootLatched = bootLatched;
        this.completedBoots = completedBoots;
        this.hostDisplay = hostDisplay;
        this.surfaceSize = surfaceSize;
        this.panelExpanded = panelExpanded;
        this.floatingBallEnabled = floatingBallEnabled;
        this.hostWallpaperVisible = hostWallpaperVisible;
        this.fullscreenDisplay = fullscreenDisplay;
        this.shuttingDown = shuttingDown;
        this.shutdownCompleted = shutdownCompleted;
        this.volumePercent = volumePercent;
        this.muted = muted;
        this.messageRes = messageRes;
        this.savedScreenshot = savedScreenshot;
        // vmState is assigned from the same argument as status, so the two fields always hold the
        // same value.
        this.vmState = status;
    }

    /* A set bit in mask keeps the value from src; displayRead becomes true unless kept. */
    public static SolvoZaLocalState copy(SolvoZaLocalState src, String machineName, String machineUuid, int rotationDegrees, boolean rotationPending, boolean textEditorVisible, boolean textSubmitting, boolean pastePending, VmState status, BackupState bootProgress, Integer bootFailureRes, VmDisplayConfig display, boolean bootLatched, int completedBoots, VmDisplayConfig hostDisplay, kotlin.Pair surfaceSize, boolean panelExpanded, boolean floatingBallEnabled, boolean hostWallpaperVisible, boolean fullscreenDisplay, boolean shuttingDown, boolean shutdownCompleted, Integer volumePercent, Boolean muted, Integer messageRes, SavedScreenshot savedScreenshot, int mask) {
        // Example: with SolvoZaCollector's mask 134214655, every test below passes except those
        // for 1024 and 2048, so display comes from the argument, displayRead becomes true and
        // everything else is taken from src; with mask 0 every field would come from the arguments
        // and displayRead would still become true.
        String newMachineName = (mask & 1) != 0 ? src.machineName : machineName;
        String newMachineUuid = (mask & 2) != 0 ? src.machineUuid : machineUuid;
        int newRotationDegrees = (mask & 4) != 0 ? src.rotationDegrees : rotationDegrees;
        boolean newRotationPending = (mask & 8) != 0 ? src.rotationPending : rotationPending;
        boolean newTextEditorVisible = (mask & 16) != 0 ? src.textEditorVisible : textEditorVisible;
        boolean newTextSubmitting = (mask & 32) != 0 ? src.textSubmitting : textSubmitting;
        boolean newPastePending = (mask & 64) != 0 ? src.pastePending : pastePending;
        VmState newStatus = (mask & 128) != 0 ? src.status : status;
        BackupState newBootProgress = (mask & 256) != 0 ? src.bootProgress : bootProgress;
        Integer newBootFailureRes = (mask & 512) != 0 ? src.bootFailureRes : bootFailureRes;
        VmDisplayConfig newDisplay = (mask & 1024) != 0 ? src.display : display;
        // With bit 2048 clear the result is true whatever src held, so the default state's false
        // becomes true after the first display update.
        boolean newDisplayRead = (mask & 2048) != 0 ? src.displayRead : true;
        boolean newBootLatched = (mask & 4096) != 0 ? src.bootLatched : bootLatched;
        int newCompletedBoots = (mask & 8192) != 0 ? src.completedBoots : completedBoots;
        VmDisplayConfig newHostDisplay = (mask & 16384) != 0 ? src.hostDisplay : hostDisplay;
        kotlin.Pair newSurfaceSize = (mask & 32768) != 0 ? src.surfaceSize : surfaceSize;
        boolean newPanelExpanded = (mask & 65536) != 0 ? src.panelExpanded : panelExpanded;
        boolean newFloatingBallEnabled = (mask & 131072) != 0 ? src.floatingBallEnabled : floatingBallEnabled;
        boolean newHostWallpaperVisible = (mask & 262144) != 0 ? src.hostWallpaperVisible : hostWallpaperVisible;
        boolean newFullscreenDisplay = (mask & 524288) != 0 ? src.fullscreenDisplay : fullscreenDisplay;
        boolean newShuttingDown = (mask & 2097152) != 0 ? src.shuttingDown : shuttingDown;
        boolean newShutdownCompleted = (mask & 4194304) != 0 ? src.shutdownCompleted : shutdownCompleted;
        Integer newVolumePercent = (mask & 8388608) != 0 ? src.volumePercent : volumePercent;
        Boolean newMuted = (mask & 16777216) != 0 ? src.muted : muted;
        Integer newMessageRes = (mask & 33554432) != 0 ? src.messageRes : messageRes;
        SavedScreenshot newSavedScreenshot = (mask & 67108864) != 0 ? src.savedScreenshot : savedScreenshot;
        // These checks run on the selected values. A caller may therefore pass null for status or
        // display when bit 128 or 1024 keeps the source's value, as SolvoZaCollector does.
        za.j_2.g(newStatus, "status");
        za.j_2.g(newDisplay, "display");
        SolvoZaLocalState copied = new SolvoZaLocalState(
                newMachineName,
                newMachineUuid,
                newRotationDegrees,
                newRotationPending,
                newTextEditorVisible,
                newTextSubmitting,
                newPastePending,
                newStatus,
                newBootProgress,
                newBootFailureRes,
                newDisplay,
                newDisplayRead,
                newBootLatched,
                newCompletedBoots,
                newHostDisplay,
                newSurfaceSize,
                newPanelExpanded,
                newFloatingBallEnabled,
                newHostWallpaperVisible,
                newFullscreenDisplay,
                newShuttingDown,
                newShutdownCompleted,
                newVolumePercent,
                newMuted,
                newMessageRes,
                newSavedScreenshot
        );
        // These five fields are outside the mask and are copied from src after construction, so
        // copy never changes them; different values can only be assigned on the returned object.
        copied.capturingScreenshot = src.capturingScreenshot;
        copied.screenshotReady = src.screenshotReady;
        copied.dialog = src.dialog;
        copied.launchState = src.launchState;
        copied.shortcutRequest = src.shortcutRequest;
        // A new object comes back even when every bit is set; MutableStateFlow.compareAndSet then
        // finds it equal to the current value and, as it does for equal values, leaves the stored
        // reference in place.
        return copied;
    }

    /**
     * Compares all 26 constructor fields and the five mutable ones, status by reference and the
     * object fields through za.j_2.b; vmState needs no check since it always equals status.
     * Because uiState is a StateFlow, which compares with equals in compareAndSet and does not
     * deliver a value equal to the current one, these comparisons decide which updates collectors
     * see.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SolvoZaLocalState)) {
                return false;
            }
            SolvoZaLocalState solvoZaLocalState = (SolvoZaLocalState) obj;
            if (!this.machineName.equals(solvoZaLocalState.machineName) || !this.machineUuid.equals(solvoZaLocalState.machineUuid) || this.rotationDegrees != solvoZaLocalState.rotationDegrees || this.rotationPending != solvoZaLocalState.rotationPending || this.textEditorVisible != solvoZaLocalState.textEditorVisible || this.textSubmitting != solvoZaLocalState.textSubmitting || this.pastePending != solvoZaLocalState.pastePending || this.status != solvoZaLocalState.status || !za.j_2.b(this.bootProgress, solvoZaLocalState.bootProgress) || !za.j_2.b(this.bootFailureRes, solvoZaLocalState.bootFailureRes) || !za.j_2.b(this.display, solvoZaLocalState.display) || this.displayRead != solvoZaLocalState.displayRead || this.bootLatched != solvoZaLocalState.bootLatched || this.completedBoots != solvoZaLocalState.completedBoots || !za.j_2.b(this.hostDisplay, solvoZaLocalState.hostDisplay) || !za.j_2.b(this.surfaceSize, solvoZaLocalState.surfaceSize) || this.panelExpanded != solvoZaLocalState.panelExpanded || this.floatingBallEnabled != solvoZaLocalState.floatingBallEnabled || this.hostWallpaperVisible != solvoZaLocalState.hostWallpaperVisible || this.fullscreenDisplay != solvoZaLocalState.fullscreenDisplay || this.shuttingDown != solvoZaLocalState.shuttingDown) {
                return false;
            }
            if (this.shutdownCompleted != solvoZaLocalState.shutdownCompleted) {
                return false;
            }
            if (!za.j_2.b(this.volumePercent, solvoZaLocalState.volumePercent) || !za.j_2.b(this.muted, solvoZaLocalState.muted) || !za.j_2.b(this.messageRes, solvoZaLocalState.messageRes) || !za.j_2.b(this.savedScreenshot, solvoZaLocalState.savedScreenshot)) {
                return false;
            }
            if (this.capturingScreenshot != solvoZaLocalState.capturingScreenshot || this.screenshotReady != solvoZaLocalState.screenshotReady || !za.j_2.b(this.dialog, solvoZaLocalState.dialog)) {
                return false;
            }
            if (!za.j_2.b(this.launchState, solvoZaLocalState.launchState) || this.shortcutRequest != solvoZaLocalState.shortcutRequest) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the constructor fields in declaration order, the explicit steps multiplying by 31 and
     * each null adding 0; the five mutable fields are left out, which stays consistent with equals
     * because states equal there also agree on every field hashed here.
     */
    @Override
    public int hashCode() {
        int uuidHash = org.bouncycastle.jcajce.provider.digest.a_2.b(this.machineName.hashCode() * 31, 31, this.machineUuid);
        int flagsHash = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixInt(this.rotationDegrees, uuidHash, 31), 31, this.rotationPending), 31, this.textEditorVisible), 31, this.textSubmitting), 31, this.pastePending);
        int statusHash = (this.status.hashCode() + flagsHash) * 31;
        BackupState backupState = this.bootProgress;
        int progressHash = (statusHash + (backupState == null ? 0 : backupState.hashCode())) * 31;
        Integer failureRes = this.bootFailureRes;
        int displayHash = HashMixer.mixBoolean(HashMixer.mixBoolean((this.display.hashCode() + ((progressHash + (failureRes == null ? 0 : failureRes.hashCode())) * 31)) * 31, 31, this.displayRead), 31, this.bootLatched);
        int bootsHash = HashMixer.mixInt(this.completedBoots, displayHash, 31);
        VmDisplayConfig vmDisplayConfig = this.hostDisplay;
        int hostHash = (bootsHash + (vmDisplayConfig == null ? 0 : vmDisplayConfig.hashCode())) * 31;
        kotlin.Pair size = this.surfaceSize;
        // The constant false mixed after fullscreenDisplay takes the place that copy's mask leaves
        // unused and that toString prints as installing=false.
        int panelHash = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean((hostHash + (size == null ? 0 : size.hashCode())) * 31, 31, this.panelExpanded), 31, this.floatingBallEnabled), 31, this.hostWallpaperVisible), 31, this.fullscreenDisplay), 31, false), 31, this.shuttingDown), 31, this.shutdownCompleted);
        Integer volume = this.volumePercent;
        int volumeHash = (panelHash + (volume == null ? 0 : volume.hashCode())) * 31;
        Boolean bool = this.muted;
        int mutedHash = (volumeHash + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer message = this.messageRes;
        int messageHash = (mutedHash + (message == null ? 0 : message.hashCode())) * 31;
        SavedScreenshot savedScreenshot = this.savedScreenshot;
        return messageHash + (savedScreenshot != null ? savedScreenshot.hashCode() : 0);
    }

    /**
     * Prints the 26 constructor fields in order, with a fixed installing=false between
     * fullscreenDisplay and shuttingDown; vmState and the five mutable fields are not printed, so
     * two states that differ only there print the same text.
     */
    @Override
    public String toString() {
        StringBuilder builder = IconFactory.newBuilder("SolvoZaLocalState(machineName=", this.machineName, ", machineUuid=", this.machineUuid, ", rotationDegrees=");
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
        builder.append(", displayRead=");
        builder.append(this.displayRead);
        builder.append(", bootLatched=");
        builder.append(this.bootLatched);
        builder.append(", completedBoots=");
        builder.append(this.completedBoots);
        builder.append(", hostDisplay=");
        builder.append(this.hostDisplay);
        builder.append(", surfaceSize=");
        builder.append(this.surfaceSize);
        builder.append(", panelExpanded=");
        HashCombiner.appendFlags(builder, this.panelExpanded, ", floatingBallEnabled=", this.floatingBallEnabled, ", hostWallpaperVisible=");
        HashCombiner.appendFlags(builder, this.hostWallpaperVisible, ", fullscreenDisplay=", this.fullscreenDisplay, ", installing=false, shuttingDown=");
        HashCombiner.appendFlags(builder, this.shuttingDown, ", shutdownCompleted=", this.shutdownCompleted, ", volumePercent=");
        builder.append(this.volumePercent);
        builder.append(", muted=");
        builder.append(this.muted);
        builder.append(", messageRes=");
        builder.append(this.messageRes);
        builder.append(", savedScreenshot=");
        builder.append(this.savedScreenshot);
        builder.append(")");
        return builder.toString();
    }
    /** copy under the name Kotlin gives its default-argument form (StateFlagUpdater calls it so): the same mask rule. */
    public static SolvoZaLocalState copy$default(SolvoZaLocalState src, String machineName, String machineUuid, int rotationDegrees, boolean rotationPending, boolean textEditorVisible, boolean textSubmitting, boolean pastePending, VmState status, BackupState bootProgress, Integer bootFailureRes, VmDisplayConfig display, boolean bootLatched, int completedBoots, VmDisplayConfig hostDisplay, kotlin.Pair surfaceSize, boolean panelExpanded, boolean floatingBallEnabled, boolean hostWallpaperVisible, boolean fullscreenDisplay, boolean shuttingDown, boolean shutdownCompleted, Integer volumePercent, Boolean muted, Integer messageRes, SavedScreenshot savedScreenshot, int mask) {
        return copy(src, machineName, machineUuid, rotationDegrees, rotationPending, textEditorVisible, textSubmitting, pastePending, status, bootProgress, bootFailureRes, display, bootLatched, completedBoots, hostDisplay, surfaceSize, panelExpanded, floatingBallEnabled, hostWallpaperVisible, fullscreenDisplay, shuttingDown, shutdownCompleted, volumePercent, muted, messageRes, savedScreenshot, mask);
    }
}
