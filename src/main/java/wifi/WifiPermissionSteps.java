package wifi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import app.device.ui.WifiSsidHostRequirements;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import permission.PermissionRequester;
import permission.PermissionStatus;

/**
 * The steps the device-info Wi-Fi section shares: read the host's SSID requirements again, check
 * the location permission, ask the editor to read the SSID again, ask for the permission or open
 * the settings page that grants it.
 */
final class WifiPermissionSteps {
    private WifiPermissionSteps() {
    }

    /** Reads the host's requirements again and keeps them in [snapshotState]. */
    static WifiSsidHostRequirements reread(MutableState snapshotReader, MutableState snapshotState) {
        WifiSsidHostRequirements snapshot = (WifiSsidHostRequirements) ((Function0) snapshotReader.getValue()).invoke();
        snapshotState.setValue(snapshot);
        return snapshot;
    }

    /** Whether every location permission is granted now; the status state follows it. */
    static boolean checkGranted(MutableState permissionChecker, MutableState permissionStatus) {
        boolean granted = Boolean.TRUE.equals(((Function0) permissionChecker.getValue()).invoke());
        permissionStatus.setValue(new PermissionStatus(granted));
        return granted;
    }

    /** Asks the editor to read the host's SSID again; [apply] takes a found SSID into the draft. */
    static void refresh(MutableState refreshState, boolean apply) {
        ((Function1) refreshState.getValue()).invoke(apply);
    }

    /**
     * Asks for the location permissions; once asked and still refused, only the app's settings
     * page can grant them, so that page opens instead.
     */
    static void askPermission(PermissionRequester requester, List permissions, MutableState awaitingPermission,
            ManagedActivityResultLauncher permissionLauncher, ManagedActivityResultLauncher settingsLauncher, Context context) {
        awaitingPermission.setValue(Boolean.TRUE);
        if (requester.memory.wasRequested(permissions)) {
            settingsLauncher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null)));
        } else {
            requester.memory.markRequested(permissions);
            permissionLauncher.launch(permissions.toArray(new String[0]));
        }
    }
}
