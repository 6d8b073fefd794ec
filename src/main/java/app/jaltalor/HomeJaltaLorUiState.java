/*
 * Immutable snapshot of the home screen's ROM-update state: a band value, the list of rows, the
 * sheet-open flag, the expanded VM id, the update awaiting confirmation, a notes map and a
 * message. Each of the last three constructor inputs fills two fields under different names.
 * equals, hashCode and toString use only the seven primary fields. The alias fields always hold
 * the same values as their sources, so leaving them out changes no result.
 */
package app.jaltalor;

import app.core.f2_2;

import app.ui3.UiMessage;
import app.vm.setup.VmJaltaLor;

import java.util.List;
import java.util.Map;

public final class HomeJaltaLorUiState {
    /**
     * Holds a LoadKeyContinuation such as Available or Upgrading, each carrying a count. hashCode
     * calls band.hashCode() without a null branch, so band must be non-null for the state to be
     * hashed.
     */
    public final LoadKeyContinuation band;
    public final List rows;
    public final boolean sheetOpen;
    public final Integer expandedVmId;
    public final VmJaltaLor confirming;
    public final Map notes;
    public final UiMessage message;
    /** The home screen's names: the ROM sheet is open (isChecking), the update awaiting confirmation, the message. */
    public final boolean isChecking;
    public final VmJaltaLor pendingEntry;
    public final UiMessage error;

    /**
     * z fills both sheetOpen and isChecking, vmJaltaLor fills both confirming and pendingEntry,
     * and uiMessage fills both message and error.
     */
    public HomeJaltaLorUiState(LoadKeyContinuation band, List rows, boolean z, Integer num, VmJaltaLor vmJaltaLor, Map notes, UiMessage uiMessage) {
        za.j_2.g(notes, "notes");
        this.band = band;
        this.rows = rows;
        this.sheetOpen = z;
        this.expandedVmId = num;
        this.confirming = vmJaltaLor;
        this.notes = notes;
        this.message = uiMessage;
        this.isChecking = z;
        this.pendingEntry = vmJaltaLor;
        this.error = uiMessage;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeJaltaLorUiState)) {
            return false;
        }
        HomeJaltaLorUiState homeJaltaLorUiState = (HomeJaltaLorUiState) other;
        return za.j_2.b(this.band, homeJaltaLorUiState.band) && za.j_2.b(this.rows, homeJaltaLorUiState.rows) && this.sheetOpen == homeJaltaLorUiState.sheetOpen && za.j_2.b(this.expandedVmId, homeJaltaLorUiState.expandedVmId) && za.j_2.b(this.confirming, homeJaltaLorUiState.confirming) && za.j_2.b(this.notes, homeJaltaLorUiState.notes) && za.j_2.b(this.message, homeJaltaLorUiState.message);
    }

    public final int hashCode() {
        int mixBoolean = id.n_2.d(wd.o_2.c(this.band.hashCode() * 31, 31, this.rows), 31, this.sheetOpen);
        Integer num = this.expandedVmId;
        // A null expandedVmId adds 0 before the running hash is multiplied by 31; confirming and
        // message are handled the same way below.
        int hashCode = (mixBoolean + (num == null ? 0 : num.hashCode())) * 31;
        VmJaltaLor vmJaltaLor = this.confirming;
        int mixHash = f2_2.a(this.notes, (hashCode + (vmJaltaLor == null ? 0 : vmJaltaLor.hashCode())) * 31, 31);
        UiMessage uiMessage = this.message;
        return mixHash + (uiMessage != null ? uiMessage.hashCode() : 0);
    }

    public final String toString() {
        return "HomeJaltaLorUiState(band=" + this.band + ", rows=" + this.rows + ", sheetOpen=" + this.sheetOpen + ", expandedVmId=" + this.expandedVmId + ", confirming=" + this.confirming + ", notes=" + this.notes + ", message=" + this.message + ")";
    }

    // Getters under the names the ROM-update sheet (JaltaLorSheetKt) reads.

    public final Integer getExpandedVmId() {
        return this.expandedVmId;
    }

    /**
     * Returns rows under the name the sheet reads; no separate vms field exists.
     */
    public final java.util.List getVms() {
        return this.rows;
    }

    public final boolean getSheetOpen() {
        return this.sheetOpen;
    }

    public final VmJaltaLor getConfirming() {
        return this.confirming;
    }
}
