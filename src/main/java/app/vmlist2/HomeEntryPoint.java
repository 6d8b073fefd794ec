package app.vmlist2;

/**
 * Entry point of the home screen into the application's component, through which it takes the
 * VM preview loader (app.ui.common.ComponentAccess.fromContext).
 */
public interface HomeEntryPoint {
}
