package app.runtime2;

/** The local values a holder may read from (ContextStateProvider.getValue is handed one; AbstractSession.localValues gives it). */
public interface ClearAction {
}
