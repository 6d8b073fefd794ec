/*
 * Adapts a value for the wrapped function next, and the kind fixed at construction chooses how. In
 * most kinds g casts the input, passes it to j_2.g, and wraps it in an event or action object, or
 * turns it into a descriptor or string. It hands that to next and returns the shared r_2.a value,
 * so next's own result is dropped. Kinds 0, 15, 16 and 20 return what next produced instead. Kind
 * 15 also records the resulting snapshot id in shared state under a lock.
 */
package app.coroutines;

import app.activation2.PairCodeChanged;
import app.backup.SelectFound;
import app.backup2.HostBackupFile;
import app.device.ui.ChangeDraft;
import app.device.ui.RefreshHostWifiSsid;
import app.panelstate.PanelPosition;
import app.permission2.EditorChange;
import app.permission2.HostWallpaperChanged;
import app.permission2.NavigationKeysChanged;
import app.permission2.RotationLockChanged;
import app.permission2.SelectOrientation;
import app.permission2.SetFullscreenDisplay;
import app.permission2.SetHostSdCard;
import app.permission2.SettingsEvent;
import app.vm.model.BackupSpec;
import app.vm.model.BackupState;
import app.vm.model.NavigationKeys;
import app.vm.model.ScreenDraft;
import app.vm.model.SensorOverride;
import app.vm.setup.ScaleMode;
import app.vmlist.SaveOrder;
import app.vmlist.SetPreviewScale;
import app.evnoto.UpdateSensor;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import io.sentry.protocol.SentryId;

import ka.r_2;

import l2.e2_2;

import ui.clickable.m0_2;

import galronix.ui.AppTab;
import galronix.ui.LaunchAction;
import galronix.ui.ScrollAction;
import galronix.ui.SearchAction;
import galronix.ui.ToggleHostSelectionAction;

import ya.c_2;

import za.j_2;

import java.util.List;

public final class ActionMapper implements c_2 {
    /**
     * Selects the branch g takes. It is final, so one instance always maps inputs the same way,
     * and any value outside 0 through 28 falls to the default branch.
     */
    public final int kind;

    @Override
    public final Object g(Object obj) {
        // An input of the wrong type for this instance's kind fails at the cast with
        // ClassCastException before next is reached.
        switch (this.kind) {
            case 1:
                String text = (String) obj;
                j_2.g(text, "it");
                // Strings longer than 4096 characters are dropped silently: a 5000-character text
                // never reaches next, yet g still returns r_2.a, so the caller cannot tell it was
                // skipped. A string of exactly 4096 characters passes.
                if (text.length() <= 4096) {
                    this.next.g(text);
                }
                return r_2.a;
            case 2:
                SentryId sentryThread = (SentryId) obj;
                j_2.g(sentryThread, "it");
                // The id reaches next in its string form, not as the SentryId object.
                String sentryText = sentryThread.toString();
                j_2.f(sentryText, "toString(...)");
                this.next.g(sentryText);
                return r_2.a;
            case 3:
                String pairCode = (String) obj;
                j_2.g(pairCode, "it");
                this.next.g(new PairCodeChanged(pairCode));
                return r_2.a;
            case 4:
                SensorOverride sensorOverride = (SensorOverride) obj;
                j_2.g(sensorOverride, "it");
                this.next.g(new UpdateSensor(sensorOverride));
                return r_2.a;
            case 0:
                // Passes the input through unchanged and returns next's result, which must be a
                // BackupState or the cast throws.
                return (BackupState) this.next.g(obj);
            case 15:
                j1.l_2 request = (j1.l_2) obj;
                // next runs outside the lock, and only the read and write of j1.m_2.d are guarded
                // by the object in j1.m_2.c. Two callers of this branch therefore cannot
                // interleave that update.
                androidx.compose.runtime.snapshots.Snapshot outcome = (androidx.compose.runtime.snapshots.Snapshot) this.next.g(request);
                Object lock = j1.m_2.c;
                synchronized (lock) {
                    j1.m_2.d = j1.m_2.d.e(outcome.getSnapshotId());
                }
                // The snapshot from next is returned only after its id has been folded into
                // j1.m_2.d.
                return outcome;
            case 16:
                ((Long) obj).longValue();
                return this.next.g((Long) obj);
            case 5:
                SettingsEvent navigationKeysResponse = (SettingsEvent) obj;
                j_2.g(navigationKeysResponse, "it");
                // Kinds 5 through 9 are identical: each converts its SettingsEvent with
                // ErrorHelper.toDescriptor and forwards the descriptor.
                this.next.g(ErrorHelper.toDescriptor(navigationKeysResponse));
                return r_2.a;
            case 6:
                SettingsEvent launchResponse = (SettingsEvent) obj;
                j_2.g(launchResponse, "it");
                this.next.g(ErrorHelper.toDescriptor(launchResponse));
                return r_2.a;
            case 7:
                SettingsEvent wallpaperResponse = (SettingsEvent) obj;
                j_2.g(wallpaperResponse, "it");
                this.next.g(ErrorHelper.toDescriptor(wallpaperResponse));
                return r_2.a;
            case 8:
                SettingsEvent screenshotResponse = (SettingsEvent) obj;
                j_2.g(screenshotResponse, "it");
                this.next.g(ErrorHelper.toDescriptor(screenshotResponse));
                return r_2.a;
            case 9:
                SettingsEvent clipboardResponse = (SettingsEvent) obj;
                j_2.g(clipboardResponse, "it");
                this.next.g(ErrorHelper.toDescriptor(clipboardResponse));
                return r_2.a;
            case 10:
                String query = (String) obj;
                j_2.g(query, "it");
                this.next.g(new SearchAction(query));
                return r_2.a;
            case 11:
                String launchTarget = (String) obj;
                j_2.g(launchTarget, "it");
                this.next.g(new LaunchAction(launchTarget));
                return r_2.a;
            case 12:
                PanelPosition vmPosition = (PanelPosition) obj;
                j_2.g(vmPosition, "it");
                // Kinds 12 and 14 differ only in the tab: this one tags the position with
                // AppTab.IN_VM, and kind 14 with AppTab.FROM_HOST.
                this.next.g(new ScrollAction(AppTab.IN_VM, vmPosition));
                return r_2.a;
            case 13:
                String selection = (String) obj;
                j_2.g(selection, "it");
                this.next.g(new ToggleHostSelectionAction(selection));
                return r_2.a;
            case 14:
                PanelPosition hostPosition = (PanelPosition) obj;
                j_2.g(hostPosition, "it");
                this.next.g(new ScrollAction(AppTab.FROM_HOST, hostPosition));
                return r_2.a;
            case 17:
                String draft = (String) obj;
                j_2.g(draft, "it");
                this.next.g(new ChangeDraft(draft));
                return r_2.a;
            case 18:
                Boolean refreshEnabled = (Boolean) obj;
                // The Boolean kinds 18, 23, 24, 25 and 26 unbox without a j_2.g call, so a null
                // input throws NullPointerException at the unboxing.
                this.next.g(new RefreshHostWifiSsid(refreshEnabled.booleanValue()));
                return r_2.a;
            case 19:
                HostBackupFile backup = (HostBackupFile) obj;
                j_2.g(backup, "it");
                this.next.g(new SelectFound(backup));
                return r_2.a;
            case 20:
                e2_2 node = (e2_2) obj;
                // Any node that is not an m0_2 is rejected with IllegalStateException, and only
                // its x1 field is given to next.
                if (!(node instanceof m0_2)) {
                    throw new IllegalStateException("Node is not a GestureNode instance");
                }
                Boolean handled = (Boolean) this.next.g(((m0_2) node).x1);
                // Calling getClass on the result throws NullPointerException if next returned
                // null, so a null answer fails here instead of reaching the caller.
                handled.getClass();
                return handled;
            case 21:
                List ids = (List) obj;
                j_2.g(ids, "it");
                this.next.g(new SaveOrder(ids));
                return r_2.a;
            case 22:
                ScaleMode scale = (ScaleMode) obj;
                j_2.g(scale, "it");
                this.next.g(new SetPreviewScale(scale));
                return r_2.a;
            case 23:
                Boolean wallpaperEnabled = (Boolean) obj;
                this.next.g(new HostWallpaperChanged(wallpaperEnabled.booleanValue()));
                return r_2.a;
            case 24:
                Boolean sdCardEnabled = (Boolean) obj;
                this.next.g(new SetHostSdCard(sdCardEnabled.booleanValue()));
                return r_2.a;
            case 25:
                Boolean rotationEnabled = (Boolean) obj;
                // The flag is inverted: true yields RotationLockChanged(false) and false yields
                // RotationLockChanged(true).
                this.next.g(new RotationLockChanged(!rotationEnabled.booleanValue()));
                return r_2.a;
            case 26:
                Boolean fullscreenEnabled = (Boolean) obj;
                this.next.g(new SetFullscreenDisplay(fullscreenEnabled.booleanValue()));
                return r_2.a;
            case 27:
                NavigationKeys preferences = (NavigationKeys) obj;
                j_2.g(preferences, "it");
                this.next.g(new NavigationKeysChanged(preferences));
                return r_2.a;
            case 28:
                ScreenDraft screen = (ScreenDraft) obj;
                j_2.g(screen, "it");
                this.next.g(new EditorChange(screen));
                return r_2.a;
            default:
                // Reached for kind 29 and for every other unlisted value, including negatives. The
                // input must then be a BackupSpec.
                BackupSpec spec = (BackupSpec) obj;
                j_2.g(spec, "it");
                this.next.g(new SelectOrientation(spec));
                return r_2.a;
        }
    }

    /**
     * Both fields are set once here. next is not checked, so a null function fails with
     * NullPointerException on the first g call.
     */
    public ActionMapper(int i, c_2 function1) {
        this.kind = i;
        this.next = function1;
    }

    /**
     * The function g calls at most once per invocation; kind 1 skips it for long strings.
     */
    public final c_2 next;
}
