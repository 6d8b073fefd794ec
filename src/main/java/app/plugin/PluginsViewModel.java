/*
 * Screen model for one machine's plugins. It reads the machine id from the saved state, then
 * passes the repository's flow for that id, two VmRepository flows wrapped together with
 * StatusReportCoroutine objects, and its own localState to qb.l_2.j with a CombineContinuation.
 * The result is held as uiState in viewModelScope, with an initial state that is loading.
 */
package app.plugin;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.evnoto.CombineContinuation;
import app.evnoto.StatusReportCoroutine;
import app.vm2.PluginManager2;
import app.vm2.VmRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import qb.r0_2;
import qb.y0_2;

public final class PluginsViewModel extends ViewModel {
    public final PluginManager2 repository;

    public final int vmId;
    /**
     * Starts with no busy kind, no progress, the flag false and no message; because it is passed
     * in as one of the flows, every later value of it reaches uiState.
     */
    public final MutableStateFlow<LocalState> localState = qb.l_2.c(new LocalState(null, null, false, null));
    public final r0_2 uiState;

    public PluginsViewModel(SavedStateHandle savedStateHandle, PluginManager2 repository, VmRepository vmRepository) {
        za.j_2.g(savedStateHandle, "savedStateHandle");
        za.j_2.g(repository, "repository");
        za.j_2.g(vmRepository, "vmRepository");
        this.repository = repository;
        // The id is stored as a string under "vmId". A missing key, or a null from the parse call,
        // throws IllegalStateException, so the object is never built without an id.
        String str = (String) savedStateHandle.get("vmId");
        Number intOrNull = str != null ? hb.p_2.U(str) : null;
        if (intOrNull == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.vmId = intOrNull.intValue();
        kotlinx.coroutines.flow.Flow downloaded = repository.newJob(this.vmId);
        kotlinx.coroutines.flow.Flow flow = vmRepository.getSdkInstance(this.vmId);
        StatusReportCoroutine statusReportCoroutine = new StatusReportCoroutine(3, null, 7);
        qb.q_2 unaryOp = new qb.q_2(vmRepository.createHostTask(this.vmId), new StatusReportCoroutine(3, null, 8));
        MutableStateFlow stateFlow = this.localState;
        // In the initial state below, (0xfe & 8) is 8, which is non-zero, so the plugins argument
        // always takes la.u_2.a and never the null branch.
        CombineContinuation combineContinuation = new CombineContinuation(5, null, 4);
        // Starts out loading, with an empty plugin list.
        this.uiState = qb.l_2.v(qb.l_2.j(downloaded, new qb.q_2(flow, statusReportCoroutine), unaryOp,
                stateFlow, combineContinuation), ViewModelKt.getViewModelScope(this), y0_2.a(2), new VmPluginsUiState(true, (String) null, false, (0xfe & 8) != 0 ? la.u_2.a : null, null, null, false, null));
    }
}
