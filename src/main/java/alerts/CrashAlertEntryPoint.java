package alerts;

/**
 * The application component's entry point for the :server crash-alert provider
 * (com.galtator.plus.crashalerts.CrashAlertStateProvider), which reaches the component through it for the
 * crash-diagnostics reporter and the crash-alert controller.
 */
public interface CrashAlertEntryPoint {
}
