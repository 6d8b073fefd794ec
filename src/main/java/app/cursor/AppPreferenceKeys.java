/*
 * Holds the app's DataStore preference keys as static constants. Each key is created once, when
 * the class is initialised, through one of a_2's factory methods (x, d0, Q or T), and is shared by
 * every reader and writer. StateCheckSuspendLambda writes multiVmWarningDismissed and
 * readinessBandDismissed as true. The keys are raw Preferences.Key values, so nothing at compile
 * time checks the type of the value stored under them.
 */
package app.cursor;

public abstract class AppPreferenceKeys {
	public static final androidx.datastore.preferences.core.Preferences.Key previewScale = io.sentry.config.a_2.d0("preview_scale");
	public static final androidx.datastore.preferences.core.Preferences.Key themeMode = io.sentry.config.a_2.d0("theme_mode");
	public static final androidx.datastore.preferences.core.Preferences.Key listViewMode = io.sentry.config.a_2.d0("list_view_mode");
	public static final androidx.datastore.preferences.core.Preferences.Key lastEnteredVmId = io.sentry.config.a_2.Q("last_entered_vm_id");
	public static final androidx.datastore.preferences.core.Preferences.Key vmOrder = io.sentry.config.a_2.d0("vm_order");
	public static final androidx.datastore.preferences.core.Preferences.Key vmRotationLocked = io.sentry.config.a_2.d0("vm_rotation_locked");
	public static final androidx.datastore.preferences.core.Preferences.Key floatingBallEnabled = io.sentry.config.a_2.x("floating_ball_enabled");
	public static final androidx.datastore.preferences.core.Preferences.Key crashAlertsEnabled = io.sentry.config.a_2.x("crash_alerts_enabled");
	static {
		// This key is created but not kept.
		io.sentry.config.a_2.x("battery_guide_shown");
	}

	/**
	 * Java runs static initialisers in source order, so this field and those after it are created
	 * after the unkept key in the static block above.
	 */
	public static final androidx.datastore.preferences.core.Preferences.Key gridColumns = io.sentry.config.a_2.Q("grid_columns");
	public static final androidx.datastore.preferences.core.Preferences.Key multiVmWarningDismissed = io.sentry.config.a_2.x("multi_vm_warning_dismissed");
	public static final androidx.datastore.preferences.core.Preferences.Key readinessBandDismissed = io.sentry.config.a_2.x("readiness_band_dismissed");
	public static final androidx.datastore.preferences.core.Preferences.Key ignoredAppUpdateVersionCode = io.sentry.config.a_2.Q("ignored_app_update_version_code");
	/**
	 * This is a separate entry from ignoredAppUpdateVersionCode, with its own name and built by a
	 * different factory, so each must be read and written through its own key.
	 */
	public static final androidx.datastore.preferences.core.Preferences.Key ignoredAppUpdateVersionCodeLong = io.sentry.config.a_2.T("ignored_app_update_version_code_long");
	public static final androidx.datastore.preferences.core.Preferences.Key savedScreens = io.sentry.config.a_2.d0("saved_screens");
}
