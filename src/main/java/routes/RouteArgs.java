package routes;

/** The arguments a VM's nav graph starts with (app.ui.util.UiHelpers.navGraph hands them to its host; composeutil.MultiRestart kind 3 restarts it). */
public final class RouteArgs {
}
