/*
 * Describes one VM as the VM screens show it: its number and uuid, name, state, Android version,
 * ROM, display, start time, last failure, thumbnail and its time, last run and whether a restore
 * is under way. The constructor fills every alias field from the same arguments, so list cards,
 * other screens and the crash alert read one snapshot under their own names. copy makes a changed
 * instance guided by a bit mask. equals and hashCode look at the thirteen constructor values only,
 * since each alias follows from them.
 */
package app.vm.model;

import app.core.IconFactory;
import com.galtator.plus.core.model.VmFailure;
import id.HashMixer;
import org.bouncycastle.jcajce.provider.digest.a_2;
import za.j_2;

public final class VmInstance {
    public final int id;
    public final String uuid;
    public final String name;
    public final VmState status;
    public final String androidVersion;
    public final RomSummary rom;
    public final VmDisplayConfig display;
    /**
     * May be null; equals and hashCode accept null here, as for rom, lastError, thumbnailPath and
     * lastRunMillis.
     */
    public final Long startedAtMillis;
    public final VmFailure lastError;
    public final String thumbnailPath;
    /**
     * A primitive long, compared with != and hashed through HashMixer.hashLong.
     */
    public final long thumbnailUpdatedAtMillis;
    /**
     * copy never changes this; it always keeps the instance's value.
     */
    public final Long lastRunMillis;
    public final boolean restoring;
    // The names the VM list's cards read these by.
    /** The ROM's version; "" when the VM has no ROM (as toInstance gives androidVersion). */
    public final String romVersion;
    /** The system the VM runs, as its caption names it: its Android version. */
    public final String systemName;
    /** A restore into the VM is not complete yet: restoring. */
    public final boolean restoreIncomplete;
    /** The other screens' names: the status (state), the name (title), the display (displayConfig), the last frame's
     * file and time (previewPath, previewStamp), and the start a cached frame must not predate (frameTimestamp). */
    public final VmState state;
    public final String title;
    public final VmDisplayConfig displayConfig;
    public final String previewPath;
    public final long previewStamp;
    public final Long frameTimestamp;
    /** The crash alert snapshot's names: the VM's name (message) and its Android version (note). */
    public final String message;
    public final String note;

    /**
     * uuid, name, status, androidVersion and display must be non-null, because equals and hashCode
     * call their methods directly.
     */
    public VmInstance(int id, String uuid, String name, VmState status, String androidVersion, RomSummary rom, VmDisplayConfig display, Long startedAtMillis, VmFailure lastError, String thumbnailPath, long thumbnailUpdatedAtMillis, Long lastRunMillis, boolean restoring) {
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.status = status;
        this.androidVersion = androidVersion;
        this.rom = rom;
        this.display = display;
        this.startedAtMillis = startedAtMillis;
        this.lastError = lastError;
        this.thumbnailPath = thumbnailPath;
        this.thumbnailUpdatedAtMillis = thumbnailUpdatedAtMillis;
        this.lastRunMillis = lastRunMillis;
        this.restoring = restoring;
        // Only romVersion is computed; every other alias takes an argument unchanged.
        this.romVersion = rom != null ? rom.version : "";
        this.systemName = androidVersion;
        this.restoreIncomplete = restoring;
        this.state = status;
        this.title = name;
        this.displayConfig = display;
        this.previewPath = thumbnailPath;
        this.previewStamp = thumbnailUpdatedAtMillis;
        // frameTimestamp takes startedAtMillis, so it is null when the VM has no start time.
        this.frameTimestamp = startedAtMillis;
        this.message = name;
        this.note = androidVersion;
    }

    /**
     * Each set bit in mask keeps that field from instance and ignores the argument: 4 name, 8
     * status, 32 rom, 64 display, 256 startedAtMillis, 512 lastError, 1024 thumbnailPath, 2048
     * thumbnailUpdatedAtMillis, 8192 restoring. id, uuid, androidVersion and lastRunMillis always
     * come from instance. Example: mask 72 (8 + 64) keeps status and display and takes the name,
     * ROM, times, error, thumbnail and restoring flag from the arguments.
     */
    public static VmInstance copy(VmInstance instance, String name, RomSummary rom, VmDisplayConfig display, Long startedAtMillis, VmFailure lastError, String thumbnailPath, long thumbnailUpdatedAtMillis, boolean restoring, int mask) {
        int newId = instance.id;
        String newUuid = instance.uuid;
        String newName = (mask & 4) != 0 ? instance.name : name;
        // Without the status bit set, the copy is marked as shut down.
        VmState newStatus = (mask & 8) != 0 ? instance.status : VmState.SHUTDOWN;
        String newAndroidVersion = instance.androidVersion;
        RomSummary newRom = (mask & 32) != 0 ? instance.rom : rom;
        VmDisplayConfig newDisplay = (mask & 64) != 0 ? instance.display : display;
        Long newStartedAtMillis = (mask & 256) != 0 ? instance.startedAtMillis : startedAtMillis;
        VmFailure newLastError = (mask & 512) != 0 ? instance.lastError : lastError;
        String newThumbnailPath = (mask & 1024) != 0 ? instance.thumbnailPath : thumbnailPath;
        long newThumbnailUpdatedAtMillis = (mask & 2048) != 0 ? instance.thumbnailUpdatedAtMillis : thumbnailUpdatedAtMillis;
        Long newLastRunMillis = instance.lastRunMillis;
        boolean newRestoring = (mask & 8192) != 0 ? instance.restoring : restoring;
        j_2.g(newDisplay, "display");
        return new VmInstance(newId, newUuid, newName, newStatus, newAndroidVersion, newRom, newDisplay, newStartedAtMillis, newLastError, newThumbnailPath, newThumbnailUpdatedAtMillis, newLastRunMillis, newRestoring);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmInstance)) {
            return false;
        }
        VmInstance vmInstance = (VmInstance) obj;
        // All thirteen constructor values must match; rom, startedAtMillis, lastError,
        // thumbnailPath and lastRunMillis go through j_2.b, the rest through == or equals.
        if (this.id != vmInstance.id || !this.uuid.equals(vmInstance.uuid) || !this.name.equals(vmInstance.name) || this.status != vmInstance.status || !this.androidVersion.equals(vmInstance.androidVersion) || !j_2.b(this.rom, vmInstance.rom) || !this.display.equals(vmInstance.display) || !j_2.b(this.startedAtMillis, vmInstance.startedAtMillis) || !j_2.b(this.lastError, vmInstance.lastError) || !j_2.b(this.thumbnailPath, vmInstance.thumbnailPath) || this.thumbnailUpdatedAtMillis != vmInstance.thumbnailUpdatedAtMillis || !j_2.b(this.lastRunMillis, vmInstance.lastRunMillis) || this.restoring != vmInstance.restoring) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes in constructor order with a factor of 31 at each step; the alias fields add
        // nothing.
        int uuidAndName = a_2.b(a_2.b(Integer.hashCode(this.id) * 31, 31, this.uuid), 31, this.name);
        int withVersion = a_2.b((this.status.hashCode() + uuidAndName) * 31, 31, this.androidVersion);
        RomSummary romSummary = this.rom;
        // The storage size always contributes as -1.
        int hashCode = HashMixer.hashLong((this.display.hashCode() + ((withVersion + (romSummary == null ? 0 : romSummary.hashCode())) * 31)) * 31, 31, -1L);
        Long started = this.startedAtMillis;
        int hashCode2 = (hashCode + (started == null ? 0 : started.hashCode())) * 31;
        VmFailure vmFailure = this.lastError;
        int hashCode3 = (hashCode2 + (vmFailure == null ? 0 : vmFailure.hashCode())) * 31;
        String path = this.thumbnailPath;
        int withThumbnail = HashMixer.hashLong((hashCode3 + (path == null ? 0 : path.hashCode())) * 31, 31, this.thumbnailUpdatedAtMillis);
        Long lastRun = this.lastRunMillis;
        // restoring comes last and is added without a further factor of 31.
        return Boolean.hashCode(this.restoring) + ((withThumbnail + (lastRun != null ? lastRun.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = IconFactory.openRecord("VmInstance(id=", ", uuid=", this.id, this.uuid, ", name=");
        sb.append(this.name);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", androidVersion=");
        sb.append(this.androidVersion);
        sb.append(", rom=");
        sb.append(this.rom);
        sb.append(", display=");
        sb.append(this.display);
        // storageBytes is printed as the constant -1 that hashCode folds in, and no field stores
        // it.
        sb.append(", storageBytes=-1, startedAtMillis=");
        sb.append(this.startedAtMillis);
        sb.append(", lastError=");
        sb.append(this.lastError);
        sb.append(", thumbnailPath=");
        sb.append(this.thumbnailPath);
        sb.append(", thumbnailUpdatedAtMillis=");
        sb.append(this.thumbnailUpdatedAtMillis);
        sb.append(", lastRunMillis=");
        sb.append(this.lastRunMillis);
        sb.append(", restoring=");
        sb.append(this.restoring);
        sb.append(")");
        return sb.toString();
    }

    /** The VM's state, as the ROM-update sheet reads it. */
    public final VmState getStatus() {
        return this.status;
    }
}
