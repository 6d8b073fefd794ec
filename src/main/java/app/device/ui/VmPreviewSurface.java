package app.device.ui;

import android.content.Context;
import android.view.TextureView;

import androidx.compose.runtime.MutableState;
import app.runtime.FailureResult;
import app.vm.model.VmInstance;
import app.vmlist2.DisplayHost;
import app.vmlist2.PreviewSurfaceListener;
import app.vmlist2.PreviewTouchListener;
import app.vmlist2.VmCardBinder;
import kotlin.jvm.internal.Ref;

/**
 * The VM card preview's view factory: a TextureView whose surface the card's binder binds to the VM's display
 * (PreviewSurfaceListener), and whose touches go to the VM while the preview is interactive (PreviewTouchListener).
 */
public final class VmPreviewSurface implements ya.c_2 {
    public final VmInstance instance;
    public final DisplayHost host;
    public final MutableState interactiveState;
    public final MutableState displayState;
    public final VmCardBinder binder;
    public final MutableState frameRendered;
    public final MutableState surfaceState;
    public final MutableState runningState;
    public final MutableState activeState;
    public final MutableState surfaceAttached;

    public VmPreviewSurface(VmInstance instance, DisplayHost host, MutableState interactiveState, MutableState displayState,
            VmCardBinder binder, MutableState frameRendered, MutableState surfaceState, MutableState runningState,
            MutableState activeState, MutableState surfaceAttached) {
        this.instance = instance;
        this.host = host;
        this.interactiveState = interactiveState;
        this.displayState = displayState;
        this.binder = binder;
        this.frameRendered = frameRendered;
        this.surfaceState = surfaceState;
        this.runningState = runningState;
        this.activeState = activeState;
        this.surfaceAttached = surfaceAttached;
    }

    @Override
    public Object g(Object context) {
        TextureView view = new TextureView((Context) context);
        view.setSurfaceTextureListener(new PreviewSurfaceListener(new FailureResult(0), this.binder, this.frameRendered,
                this.surfaceState, this.runningState, this.activeState, this.host, this.surfaceAttached));
        view.setOnTouchListener(new PreviewTouchListener(new Ref.BooleanRef(), this.host, this.instance,
                this.interactiveState, this.displayState));
        return view;
    }
}
