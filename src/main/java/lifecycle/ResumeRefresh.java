package lifecycle;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

import app.device.ui.WifiSsidHostRequirements;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import permission.PermissionStatus;

/**
 * The Wi-Fi section's resume step: back on screen without a pending request, the host's
 * requirements are read again; when they changed, the permission state follows and the SSID is
 * read again (not taken into the draft). A pending request's own result handler does this.
 */
public final class ResumeRefresh implements Function1<Object, Unit> {
    public final MutableState permissionStatus;
    public final MutableState snapshotReader;
    public final MutableState snapshotState;
    public final MutableState awaitingPermission;
    public final MutableState refreshState;
    public final MutableState awaitingLocation;

    public ResumeRefresh(MutableState permissionStatus, MutableState snapshotReader, MutableState snapshotState,
            MutableState awaitingPermission, MutableState refreshState, MutableState awaitingLocation) {
        this.permissionStatus = permissionStatus;
        this.snapshotReader = snapshotReader;
        this.snapshotState = snapshotState;
        this.awaitingPermission = awaitingPermission;
        this.refreshState = refreshState;
        this.awaitingLocation = awaitingLocation;
    }

    @Override
    public Unit invoke(Object event) {
        if (event != Lifecycle.Event.ON_RESUME
                || Boolean.TRUE.equals(awaitingPermission.getValue()) || Boolean.TRUE.equals(awaitingLocation.getValue())) {
            return Unit.INSTANCE;
        }
        WifiSsidHostRequirements snapshot = (WifiSsidHostRequirements) ((Function0) snapshotReader.getValue()).invoke();
        if (!snapshot.equals(snapshotState.getValue())) {
            snapshotState.setValue(snapshot);
            permissionStatus.setValue(new PermissionStatus(snapshot.getPermissionGranted()));
            ((Function1) refreshState.getValue()).invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
