/*
 * Keeps at most one live OwnedRequest for a preview card. setSource and bind record the wanted
 * request and visibility, then call rebind. rebind compares the request that activeRequest allows
 * with the one held. If comparator calls them equal, the held handle stays. Otherwise the old
 * handle is released through previewCard and the pool is cleared, and then factory builds a handle
 * for the new request and the pool receives it. Once destroyed is set, both entry points return at
 * once.
 */
package app.vmlist2;

import app.solvoza.DispatchLambda;
import app.screen.SwitchLambda;
import app.actions.ActionHandler;
import app.backup.SaverDispatcher;
import app.ui2.StateSetterFunction;

public final class VmCardBinder {
    public final SaverDispatcher comparator;
    public final StateSetterFunction pool;
    public OwnedRequest current;
    public boolean destroyed;
    public Object pendingRequest;
    public boolean resumed;
    public boolean visible;
    public final SwitchLambda factory;
    public final DispatchLambda scope;
    public final ActionHandler previewCard;

    public VmCardBinder(DispatchLambda dispatchLambda, SwitchLambda switchLambda, ActionHandler actionHandler, StateSetterFunction stateSetter, SaverDispatcher saverDispatcher) {
        this.scope = dispatchLambda;
        this.factory = switchLambda;
        this.previewCard = actionHandler;
        this.pool = stateSetter;
        this.comparator = saverDispatcher;
    }

    public final void rebind() {
        Object obj = activeRequest();
        OwnedRequest ownedRequest = this.current;
        Object obj2 = ownedRequest != null ? ownedRequest.request : null;
        // Nothing held and nothing wanted: no release and no creation.
        if (obj2 == null && obj == null) {
            return;
        }
        if (obj2 != null && obj != null && ((Boolean) this.comparator.compare(obj2, obj)).booleanValue()) {
            return;
        }
        OwnedRequest ownedRequest2 = this.current;
        StateSetterFunction stateSetterFunction = this.pool;
        // Releases first, so the old handle is gone before the new one exists. Example: holding A
        // while B becomes active releases A's handle and sets the pool to null, then builds and
        // publishes B's handle.
        if (ownedRequest2 != null) {
            this.previewCard.release(ownedRequest2.handle);
            this.current = null;
            stateSetterFunction.set(null);
        }
        Object obj3 = activeRequest();
        if (obj3 != null) {
            SurfaceHandle surfaceHandle = (SurfaceHandle) this.factory.invoke(obj3);
            this.current = new OwnedRequest(obj3, surfaceHandle);
            stateSetterFunction.set(surfaceHandle);
        }
    }

    public final void setSource(PreviewSurface saveContinuation, boolean z) {
        if (this.destroyed) {
            return;
        }
        this.pendingRequest = saveContinuation;
        this.visible = z;
        rebind();
    }

    /** Binds the preview to {@code surface} (none once it is gone), while visible, as setSource does. */
    public final void bind(PreviewSurface surface, boolean visible) {
        if (this.destroyed) {
            return;
        }
        this.pendingRequest = surface;
        this.visible = visible;
        rebind();
    }

    public final Object activeRequest() {
        Object obj = this.pendingRequest;
        // A request counts only when it is set, not destroyed, resumed, visible and accepted by
        // scope. Any failed check yields null, which rebind treats as a reason to release.
        if (obj != null && !this.destroyed && this.resumed && this.visible && ((Boolean) this.scope.invoke(obj)).booleanValue()) {
            return obj;
        }
        return null;
    }
}
