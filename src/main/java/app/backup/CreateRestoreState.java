/*
 * Holds one immutable snapshot of the restore screen: the chosen backup, a staging Integer, the
 * sheet, the dialog, three flags and the target check state. Changes go through copy, which builds
 * a new snapshot from a bit mask saying which fields to keep. copy always carries checkState over
 * from the old snapshot. equals compares every field including checkState, while hashCode and
 * toString leave it out; equal states still hash alike.
 */
package app.backup;

import id.HashMixer;
import app.core.IconFactory;
import util.HashCombiner;

/** Immutable state of the restore-creation flow (selection, sheet, dialog, submit lifecycle). */
public final class CreateRestoreState {
    /**
     * selection and selected always hold the same reference, because every constructor sets them
     * together.
     */
    public final RestoreSelection selection;
    /** The chosen backup (selection), under the name the restore page's pick row reads it by. */
    public final RestoreSelection selected;


    public final Integer staging;
    public final BackupSheet sheet;
    public final BackupDialog dialog;
    public final boolean nameEdited;
    public final boolean submitting;
    public final boolean started;
    /** The restore target check; Idle until one is asked for. */
    public final BackupCheckState checkState;

    /**
     * The only constructor that takes checkState; the seven-argument one sets it to Idle.
     */
    public CreateRestoreState(RestoreSelection restoreSelection, Integer staging, BackupSheet sheet, BackupDialog backupDialog, boolean nameEdited, boolean submitting, boolean started, BackupCheckState checkState) {
        this.selection = restoreSelection;
        this.selected = restoreSelection;
        this.staging = staging;
        this.sheet = sheet;
        this.dialog = backupDialog;
        this.nameEdited = nameEdited;
        this.submitting = submitting;
        this.started = started;
        this.checkState = checkState;
    }

    /** The state of a fresh restore screen. */
    public CreateRestoreState() {
        // Goes through CreateRestoreState(0, false), giving no selection, no staging, sheet
        // NetworkType.NONE, no dialog and every flag false.
        this(0, false);
    }

    public CreateRestoreState(RestoreSelection restoreSelection, Integer staging, BackupSheet sheet, BackupDialog backupDialog, boolean z, boolean z2, boolean z3) {
        this.selection = restoreSelection;
        this.selected = restoreSelection;
        this.staging = staging;
        this.sheet = sheet;
        this.dialog = backupDialog;
        this.nameEdited = z;
        this.submitting = z2;
        this.started = z3;
        this.checkState = BackupCheckState.Idle.INSTANCE;
    }

    public CreateRestoreState(int i, boolean z) {
        // Bit 16 of i forces nameEdited to false; otherwise the flag is z. Example: (16, true)
        // gives false and (0, true) gives true.
        this(null, null, NetworkType.NONE, null, (i & 16) != 0 ? false : z, false, false);
    }

    /**
     * Copies the state; each set bit of the mask keeps the current value. Where their bits
     * are clear, nameEdited and started become true.
     */
    public static CreateRestoreState copy(CreateRestoreState state, RestoreSelection restoreSelection, Integer staging, BackupSheet sheet, BackupDialog backupDialog, boolean submitting, int mask) {
        // Mask bits: 1 selection, 2 staging, 4 sheet, 8 dialog, 0x10 nameEdited, 0x20 submitting,
        // 0x40 started. Example: mask 0x5F keeps everything but submitting, so only the passed
        // submitting value changes. Mask 0 replaces the four objects and submitting, and sets
        // nameEdited and started to true.
        RestoreSelection newSelection = (mask & 1) != 0 ? state.selection : restoreSelection;
        Integer newStaging = (mask & 2) != 0 ? state.staging : staging;
        BackupSheet newSheet = (mask & 4) != 0 ? state.sheet : sheet;
        BackupDialog newDialog = (mask & 8) != 0 ? state.dialog : backupDialog;
        // No value is passed for nameEdited or started, so a clear bit can only turn them true,
        // never false.
        boolean newNameEdited = (mask & 0x10) != 0 ? state.nameEdited : true;
        boolean newSubmitting = (mask & 0x20) != 0 ? state.submitting : submitting;
        boolean newStarted = (mask & 0x40) != 0 ? state.started : true;
        za.j_2.g(newSheet, "sheet");
        return new CreateRestoreState(newSelection, newStaging, newSheet, newDialog, newNameEdited, newSubmitting, newStarted, state.checkState);
    }

    public static CreateRestoreState copy$default(CreateRestoreState state, RestoreSelection restoreSelection, Integer staging, BackupSheet sheet, BackupDialog backupDialog, boolean submitting, int mask) {
        return copy(state, restoreSelection, staging, sheet, backupDialog, submitting, mask);
    }

    /** A restore is refused while the target check found too little storage. */
    public final boolean getRestoreBlocked() {
        // Only the NotEnoughStorage check state blocks a restore; Idle and every other state allow
        // it.
        return this.checkState instanceof BackupCheckState.NotEnoughStorage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateRestoreState)) {
            return false;
        }
        CreateRestoreState createRestoreState = (CreateRestoreState) obj;
        if (!za.j_2.b(this.selection, createRestoreState.selection)) {
            return false;
        }
        if (!za.j_2.b(this.staging, createRestoreState.staging)) {
            return false;
        }
        if (!za.j_2.b(this.sheet, createRestoreState.sheet)) {
            return false;
        }
        if (!za.j_2.b(this.dialog, createRestoreState.dialog)) {
            return false;
        }
        if (this.nameEdited != createRestoreState.nameEdited) {
            return false;
        }
        if (this.submitting != createRestoreState.submitting) {
            return false;
        }
        if (!za.j_2.b(this.checkState, createRestoreState.checkState)) {
            return false;
        }
        return this.started == createRestoreState.started;
    }

    public final int hashCode() {
        RestoreSelection restoreSelection = this.selection;
        int hashCode = (restoreSelection == null ? 0 : restoreSelection.hashCode()) * 31;
        Integer num = this.staging;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        // sheet is hashed without a null check, so a null sheet throws here. selection, staging
        // and dialog instead hash as 0 when null.
        int hashCode3 = (this.sheet.hashCode() + hashCode2) * 31;
        BackupDialog backupDialog = this.dialog;
        int hashCode4 = HashMixer.mixBoolean(HashMixer.mixBoolean((hashCode3 + (backupDialog != null ? backupDialog.hashCode() : 0)) * 31, 31,
                this.nameEdited), 31, this.submitting);
        // Order: selection, staging, sheet and dialog, each followed by a multiply by 31. Then
        // HashMixer mixes in nameEdited and submitting, and started is added last.
        return Boolean.hashCode(this.started) + hashCode4;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CreateRestoreState(selection=");
        sb.append(this.selection);
        sb.append(", staging=");
        sb.append(this.staging);
        sb.append(", sheet=");
        sb.append(this.sheet);
        sb.append(", dialog=");
        sb.append(this.dialog);
        sb.append(", nameEdited=");
        HashCombiner.appendFields(sb, this.nameEdited, ", submitting=", this.submitting, ", started=");
        return IconFactory.appendLast(sb, this.started, ")");
    }
}
