package wifi;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import app.device.ui.WifiSsidHostRequirements;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionBase;

import permission.PermissionRequester;

/**
 * The Wi-Fi section's request button: without the location permission it asks for it (or opens the
 * app's settings once it was refused), with location switched off it opens the location settings,
 * and with both it reads the SSID again and takes it into the draft.
 */
public final class RequestFlow implements Function0<Unit>, FunctionBase<Unit> {
    public final PermissionRequester requester;
    public final ManagedActivityResultLauncher settingsLauncher;
    public final List permissions;
    public final MutableState permissionStatus;
    public final MutableState awaitingPermission;
    public final MutableState awaitingLocation;
    public final MutableState snapshotReader;
    public final MutableState snapshotState;
    public final MutableState permissionChecker;
    public final MutableState refreshState;
    public final ManagedActivityResultLauncher permissionLauncher;
    public final Context context;

    public RequestFlow(PermissionRequester requester, ManagedActivityResultLauncher settingsLauncher, List permissions,
            MutableState permissionStatus, MutableState awaitingPermission, MutableState awaitingLocation,
            MutableState snapshotReader, MutableState snapshotState, MutableState permissionChecker,
            MutableState refreshState, ManagedActivityResultLauncher permissionLauncher, Context context) {
        this.requester = requester;
        this.settingsLauncher = settingsLauncher;
        this.permissions = permissions;
        this.permissionStatus = permissionStatus;
        this.awaitingPermission = awaitingPermission;
        this.awaitingLocation = awaitingLocation;
        this.snapshotReader = snapshotReader;
        this.snapshotState = snapshotState;
        this.permissionChecker = permissionChecker;
        this.refreshState = refreshState;
        this.permissionLauncher = permissionLauncher;
        this.context = context;
    }

    @Override
    public int getArity() {
        return 0;
    }

    @Override
    public Unit invoke() {
        WifiSsidHostRequirements snapshot = WifiPermissionSteps.reread(snapshotReader, snapshotState);
        if (!WifiPermissionSteps.checkGranted(permissionChecker, permissionStatus)) {
            WifiPermissionSteps.askPermission(requester, permissions, awaitingPermission, permissionLauncher, settingsLauncher, context);
        } else if (Boolean.FALSE.equals(snapshot.getLocationEnabled())) {
            awaitingLocation.setValue(Boolean.TRUE);
            settingsLauncher.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else {
            WifiPermissionSteps.refresh(refreshState, true);
        }
        return Unit.INSTANCE;
    }
}
