package wifi;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import permission.PermissionRequester;

/**
 * The answer to the location permission request: the permission state and the host's requirements
 * are read again, and once granted the SSID is read again and taken into the draft.
 */
public final class PermissionResultHandler implements Function1<Object, Unit> {
    public final PermissionRequester requester;
    public final MutableState awaitingPermission;
    public final MutableState snapshotReader;
    public final MutableState snapshotState;
    public final MutableState permissionStatus;
    public final MutableState permissionChecker;
    public final MutableState awaitingLocation;
    public final MutableState refreshState;

    public PermissionResultHandler(PermissionRequester requester, MutableState awaitingPermission, MutableState snapshotReader,
            MutableState snapshotState, MutableState permissionStatus, MutableState permissionChecker,
            MutableState awaitingLocation, MutableState refreshState) {
        this.requester = requester;
        this.awaitingPermission = awaitingPermission;
        this.snapshotReader = snapshotReader;
        this.snapshotState = snapshotState;
        this.permissionStatus = permissionStatus;
        this.permissionChecker = permissionChecker;
        this.awaitingLocation = awaitingLocation;
        this.refreshState = refreshState;
    }

    /** [result] is the request's map of permission to grant; the checker decides, as some grants come later. */
    @Override
    public Unit invoke(Object result) {
        awaitingPermission.setValue(Boolean.FALSE);
        WifiPermissionSteps.reread(snapshotReader, snapshotState);
        if (WifiPermissionSteps.checkGranted(permissionChecker, permissionStatus)) {
            WifiPermissionSteps.refresh(refreshState, true);
        }
        return Unit.INSTANCE;
    }
}
