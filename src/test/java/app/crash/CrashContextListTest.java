package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;
import com.galtator.plus.core.model.VmBootSnapshot;
import com.galtator.plus.core.model.VmEvent$Crashed;
import com.galtator.plus.core.model.VmFailure;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsContext;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsSubmission;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Crash diagnostics: a VM crash is matched to the context the :server process registered for that
 * VM's boot session, and only to it: a crash from another session gets no VM uuid and no versions.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashContextListTest {
    private static final String VM_UUID = "6a1e0f7c-2b9d-4c3e-8f10-5d2a7b9c4e01";
    private static final String SESSION = "0f8fad5b-d9cb-469f-a165-70867728950e";

    @Test
    public void crashFindsTheContextOfItsOwnBootSessionOnly() {
        VmBootSnapshot boot = new VmBootSnapshot(Collections.singletonMap("enableRoot", true), Collections.emptyMap(), Collections.emptyMap(), SESSION, VM_UUID);
        VmDiagnosticsContext versions = new VmDiagnosticsContext("12.1", "12", "64", null, null, null, true, boot);
        CrashContextList contexts = new CrashContextList(Collections.singletonList(new CrashDiagnosticsContext(3, VM_UUID, versions)));
        VmFailure failure = new VmFailure(VmFailure.Kind.values()[0], "engine died", null, 1_700_000_000_000L);

        CrashDiagnosticsSubmission matched = contexts.buildSubmission(new VmEvent$Crashed(3, failure, SESSION.toUpperCase()));
        assertEquals(VM_UUID, matched.getUuid());
        assertEquals("12.1", matched.getContext().getRomVersion());
        assertEquals(SESSION, matched.getContext().getBootSnapshot().getSessionId());

        CrashDiagnosticsSubmission other = contexts.buildSubmission(new VmEvent$Crashed(3, failure, "1f8fad5b-d9cb-469f-a165-70867728950e"));
        assertEquals("", other.getUuid());
        assertNull(other.getContext().getRomVersion());
    }
}
