package background;

/**
 * The application component's diagnostics service (binding lazyDiagnostics), as its users hold it:
 * CrashDiagnostics implements it, and callers that report through it cast to that class or hand it
 * to the reporting helpers.
 */
public interface Diagnostics {
}
