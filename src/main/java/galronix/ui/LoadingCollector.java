/*
 * Runs a coroutine step that reacts to a permission request status. It sends ScreenActivated when
 * granted turns on, records the new value, and may call onLoad. n makes a fresh copy through q and
 * runs t on it.
 */
package galronix.ui;

import app.permission.PermissionRequest;
import java.util.List;

public final class LoadingCollector extends qa.i_2 implements ya.e_2 {

    public final PermissionRequest status;

    public final ya.c_2 onEvent;

    public final GalroNixUiState uiState;

    public final ya.a_2 onLoad;

    public final androidx.compose.runtime.MutableState activeState;

    public final androidx.compose.runtime.MutableState holdState;

    public LoadingCollector(PermissionRequest status, ya.c_2 onEvent, GalroNixUiState uiState, ya.a_2 onLoad, androidx.compose.runtime.MutableState activeState, androidx.compose.runtime.MutableState holdState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.status = status;
        this.onEvent = onEvent;
        this.uiState = uiState;
        this.onLoad = onLoad;
        this.activeState = activeState;
        this.holdState = holdState;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        LoadingCollector collector = (LoadingCollector) q((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = ka.r_2.a;
        // The body runs on the new copy, so any state carried between runs lives in the two
        // MutableState objects that every copy shares.
        collector.t(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation completion) {
        return new LoadingCollector(this.status, this.onEvent, this.uiState, this.onLoad, this.activeState, this.holdState, completion);
    }

    @Override
    public final Object t(Object result) {
        a9.b_2.F(result);
        PermissionRequest screenStatus = this.status;
        boolean active = screenStatus.granted;
        androidx.compose.runtime.MutableState state = this.activeState;
        // Report only the switch from inactive to active.
        if (active) {
            List sourceTypes = GalroNixScreensKt.sourceTypes;
            if (!((Boolean) state.getValue()).booleanValue()) {
                this.onEvent.g(ScreenActivated.INSTANCE);
            }
        }
        List sourceTypes = GalroNixScreensKt.sourceTypes;
        // The write must come after the check above. Writing first would make the stored value
        // always equal active and suppress the event. Example: stored false and granted true send
        // one event; the next run sees true and sends none.
        state.setValue(active);
        // A load is requested only on the FROM_HOST tab, with a vmUuid that hb.i_2.h0 rejects,
        // while permission is neither granted nor pending and holdState is false.
        if (this.uiState.tab == AppTab.FROM_HOST && !hb.i_2.h0(this.uiState.vmUuid) && !active && !screenStatus.pending && !((Boolean) this.holdState.getValue()).booleanValue()) {
            this.onLoad.a();
        }
        return ka.r_2.a;
    }
}
