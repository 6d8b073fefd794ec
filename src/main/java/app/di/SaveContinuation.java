package app.di;

/** Activity-component part that injects MainActivity. */
public interface SaveContinuation extends MainActivityEntryPoint {
}
