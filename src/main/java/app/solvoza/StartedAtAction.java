package app.solvoza;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The display's VM start under the name its boot continuation (ResumableContinuation) calls it by:
 * SolvoZaSurface is the one that boots a VM.
 */
public interface StartedAtAction {
    /** Boots {@code vmId} on {@code owner}'s surface; {@code checkpoint} runs after each step (none: no check). */
    static Object bootVm(StartedAtAction owner, int vmId, Function1 checkpoint, Continuation continuation) {
        Function1 check = checkpoint != null ? checkpoint : new SolvoZaStateSuspend(vmId, ((SolvoZaSurface) owner).generation, (SolvoZaSurface) owner, null);
        return ((SolvoZaSurface) owner).bootVm(vmId, check, continuation);
    }
}
