/*
 * Declares three DataStore preference keys as static constants created through
 * io.sentry.config.a_2. StateCheckSuspendLambda sets phantomLimitRaised to true and removes the
 * other two. legacyKey and legacyAltKey refer to the same two Key objects rather than creating new
 * keys.
 */
package app.cursor;

public abstract class AdbPreferenceKeys {
	public static final androidx.datastore.preferences.core.Preferences.Key phantomLimitRaised = io.sentry.config.a_2.x("phantom_limit_raised");
	public static final androidx.datastore.preferences.core.Preferences.Key adbPrivateKey = io.sentry.config.a_2.d0("adb_private_key");
	public static final androidx.datastore.preferences.core.Preferences.Key adbVerifiedPortPeer = io.sentry.config.a_2.d0("adb_verified_port_peer");
	// The names the preferences migration reads them by.
	public static final androidx.datastore.preferences.core.Preferences.Key<String> legacyKey = adbPrivateKey;
	public static final androidx.datastore.preferences.core.Preferences.Key<String> legacyAltKey = adbVerifiedPortPeer;
}
