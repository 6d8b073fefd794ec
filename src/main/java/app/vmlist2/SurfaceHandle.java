package app.vmlist2;

import android.view.Surface;
import kotlin.jvm.internal.Intrinsics;
import app.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import qb.r0_2;

/**
 * Pairs a non-null surface with its binder and feed. state starts at BindingState.Binding, and
 * flow exposes it read-only.
 */
public final class SurfaceHandle {
    public final r0_2 flow;
    public final ViewHolderRegistry binder;
    public final PreviewRenderJob feed;
    public final Object surface;
    public final MutableStateFlow state;
    /** The surface the handle binds, by which its session keys it. */
    public final Object key;
    /** The binding's end, completed with the state it ended in. */
    public final app.flow.PendingResult pending;

    public SurfaceHandle(ViewHolderRegistry binder, PreviewRenderJob feed, Surface surface) {
        Intrinsics.checkNotNullParameter(surface, "consumerIdentity");
        this.binder = binder;
        this.feed = feed;
        this.surface = surface;
        MutableStateFlow createState = FlowKt.createState(BindingState.Binding);
        this.state = createState;
        this.flow = new r0_2(createState);
        this.key = surface;
        this.pending = new app.flow.PendingResult(createState);
    }
}
