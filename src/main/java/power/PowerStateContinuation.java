package power;

import kotlin.coroutines.Continuation;

/**
 * The continuation of a caller suspended in {@code VmEngineFacade.setPowerState}; it resumes with
 * Unit.
 */
public interface PowerStateContinuation extends Continuation {
}
