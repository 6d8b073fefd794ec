package app.concurrent;

/** Entry point of the application component for service components. */
public interface ConcurrencyGate {
}
