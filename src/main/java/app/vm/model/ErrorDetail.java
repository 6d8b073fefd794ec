package app.vm.model;

/** An operation error's message as app.diskcache.DispatchingFunction kind 28 names it; ErrorInfo is the one. */
public interface ErrorDetail {
}
