package commands;

import kotlin.coroutines.Continuation;

/**
 * The continuation of a caller suspended in a VM command or text send
 * ({@code VmEngineFacade.sendCommand}, {@code sendText}); it resumes with Unit.
 */
public interface CommandContinuation extends Continuation {
}
