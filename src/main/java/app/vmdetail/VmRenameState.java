/*
 * Immutable snapshot of a rename in progress: the typed name, the set of names already in use, an
 * optional error message and a saving flag. equals compares all four fields and hashCode combines
 * them.
 */
package app.vmdetail;

import app.ui3.TextDomain;
import app.ui3.UiMessage;

import java.util.Set;

public final class VmRenameState {

    public final String name;

    public final Set takenNames;

    public final UiMessage error;

    public final boolean saving;

    public VmRenameState(String name, Set takenNames, UiMessage uiMessage, boolean saving) {
        this.name = name;
        this.takenNames = takenNames;
        this.error = uiMessage;
        this.saving = saving;
    }

    /**
     * Keeps name and takenNames and always replaces error with the given value. saving is kept
     * only when mask has bit 8; example: mask 8 copies saving, mask 0 sets it to true. The
     * constructor takes a UiMessage, so the TextDomain passed in must be assignable to it.
     */
    public static VmRenameState copy(VmRenameState vmRenameState, TextDomain error, int mask) {
        String name = vmRenameState.name;
        Set takenNames = vmRenameState.takenNames;
        boolean saving = (mask & 8) != 0 ? vmRenameState.saving : true;
        vmRenameState.getClass();
        return new VmRenameState(name, takenNames, error, saving);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmRenameState)) {
            return false;
        }
        VmRenameState vmRenameState = (VmRenameState) obj;
        return za.j_2.b(this.name, vmRenameState.name) && za.j_2.b(this.takenNames, vmRenameState.takenNames) && za.j_2.b(this.error, vmRenameState.error) && this.saving == vmRenameState.saving;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order name, takenNames, error, saving; a null
        // error contributes 0.
        int result = (this.takenNames.hashCode() + (this.name.hashCode() * 31)) * 31;
        UiMessage uiMessage = this.error;
        return Boolean.hashCode(this.saving) + ((result + (uiMessage == null ? 0 : uiMessage.hashCode())) * 31);
    }

    public final String toString() {
        return "VmRenameState(name=" + this.name + ", takenNames=" + this.takenNames + ", error=" + this.error + ", saving=" + this.saving + ")";
    }
}
