/*
 * View model for the update prompt. Its pending flow feeds four inputs into UpdatePromptFlow kind
 * 0: the center's latest update, a version code read from preferences, the center's recorded
 * version code and a locally held update. The result is the AppUpdatePrompt to show, or null.
 * recordUpdate resets the local status and the local update and raises the center's recorded code,
 * which hides any non-forced latest update at or below that code.
 */
package app.update;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import app.backup.event.ReadFailureHandler;
import app.coroutines.FlowSwitch;
import app.vm2.PrefsSizeStore;

import events.EventBuffer;

import host.HostSdCardContinuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import qb.r0_2;

public final class UpdateViewModel extends ViewModel {
    public final UpdateCenter center;
    public final PrefsSizeStore preferences;
    /**
     * This build's version code, fixed at 11406; a latest update must exceed it to raise a prompt.
     */
    public final int channelCode;
    public final HostSdCardContinuation analytics;
    public final MutableStateFlow statusState;
    public final MutableStateFlow status;
    public final EventBuffer buffer;
    public final MutableStateFlow pendingState;
    public final r0_2 pending;

    public UpdateViewModel(UpdateCenter updateCenter, PrefsSizeStore preferenceStore, UpdateMetadata metadata, HostSdCardContinuation analyticsReceiver) {
        za.j_2.g(updateCenter, "center");
        za.j_2.g(preferenceStore, "preferences");
        this.center = updateCenter;
        this.preferences = preferenceStore;
        this.channelCode = 11406;
        this.analytics = analyticsReceiver;
        MutableStateFlow c = qb.l_2.c(MapLocation.a);
        this.statusState = c;
        // status is the same flow object as statusState.
        this.status = c;
        this.buffer = new EventBuffer(25);
        MutableStateFlow c2 = qb.l_2.c(null);
        this.pendingState = c2;
        FlowSwitch switchFlowV = preferenceStore.prefs.switchFlow;
        ReadFailureHandler readFailureHandler = new ReadFailureHandler(3, null, 3);
        qb.q_2 flow = new qb.q_2(switchFlowV, readFailureHandler);
        // Order matters: UpdatePromptFlow.o reads these as the latest update, the preference code,
        // the recorded code and the local update.
        this.pending = qb.l_2.v(qb.l_2.j(updateCenter.latest, flow, updateCenter.pending, c2, new UpdatePromptFlow(this, null, 0)), q0_2.i(this), qb.y0_2.a, null);
    }

    public final void recordUpdate(AppUpdate update) {
        za.j_2.g(update, "update");
        if (update.force) {
            return;
        }
        MutableStateFlow mutableStateFlow = this.statusState;
        mutableStateFlow.setValue(MapLocation.a);
        this.pendingState.setValue(null);
        long j = update.versionCode;
        UpdateCenter updateCenter = this.center;
        AppUpdate appUpdate = (AppUpdate) updateCenter.latestState.getValue();
        // A non-forced update with the same version code as a forced latest update is not
        // recorded.
        if (appUpdate != null && appUpdate.force && appUpdate.versionCode == j) {
            return;
        }
        // Atomically keep the highest version code stored so far
        MutableStateFlow mutableStateFlow2 = updateCenter.pendingState;
        Object value;
        Long l;
        // For example, with 11500 stored, recording 11450 keeps 11500; with null stored, it stores
        // 11450.
        do {
            value = mutableStateFlow2.getValue();
            l = (Long) value;
        } while (!mutableStateFlow2.compareAndSet(value, Math.max(l != null ? l.longValue() : j, j)));
    }

}
