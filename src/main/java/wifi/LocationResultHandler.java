package wifi;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import app.device.ui.WifiSsidHostRequirements;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import permission.PermissionRequester;

/**
 * The return from a settings page (location, or the app's page for a refused permission): the
 * requirements are read again; a permission still missing that was never asked for is asked for,
 * and with the permission granted and location not off the SSID is read again into the draft.
 */
public final class LocationResultHandler implements Function1<Object, Unit> {
    public final PermissionRequester requester;
    public final MutableState snapshotReader;
    public final MutableState snapshotState;
    public final MutableState permissionStatus;
    public final MutableState permissionChecker;
    public final MutableState awaitingLocation;
    public final MutableState refreshState;
    public final ManagedActivityResultLauncher permissionLauncher;
    public final MutableState awaitingPermission;
    public final Context context;

    public LocationResultHandler(PermissionRequester requester, MutableState snapshotReader, MutableState snapshotState,
            MutableState permissionStatus, MutableState permissionChecker, MutableState awaitingLocation,
            MutableState refreshState, ManagedActivityResultLauncher permissionLauncher, MutableState awaitingPermission,
            Context context) {
        this.requester = requester;
        this.snapshotReader = snapshotReader;
        this.snapshotState = snapshotState;
        this.permissionStatus = permissionStatus;
        this.permissionChecker = permissionChecker;
        this.awaitingLocation = awaitingLocation;
        this.refreshState = refreshState;
        this.permissionLauncher = permissionLauncher;
        this.awaitingPermission = awaitingPermission;
        this.context = context;
    }

    @Override
    public Unit invoke(Object result) {
        awaitingLocation.setValue(Boolean.FALSE);
        awaitingPermission.setValue(Boolean.FALSE);
        WifiSsidHostRequirements snapshot = WifiPermissionSteps.reread(snapshotReader, snapshotState);
        boolean granted = WifiPermissionSteps.checkGranted(permissionChecker, permissionStatus);
        if (!granted) {
            if (!requester.memory.wasRequested(requester.permissions)) {
                requester.memory.markRequested(requester.permissions);
                awaitingPermission.setValue(Boolean.TRUE);
                permissionLauncher.launch(requester.permissions.toArray(new String[0]));
            }
        } else if (!Boolean.FALSE.equals(snapshot.getLocationEnabled())) {
            WifiPermissionSteps.refresh(refreshState, true);
        }
        return Unit.INSTANCE;
    }
}
