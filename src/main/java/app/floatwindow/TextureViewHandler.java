/*
 * Supplies four one-argument callbacks for the overlay's TextureView, chosen by index. They are a
 * focus-loss handler, a factory that builds the view, a touch handler that feeds events to the
 * session renderer, and a semantics setup whose action hides the VM through SurfaceActionRunner
 * index 8.
 */
package app.floatwindow;

import android.content.Context;
import android.view.MotionEvent;
import android.view.TextureView;
import app.dortario.SolvoZaSession;

public final class TextureViewHandler implements ya.c_2 {
    public final int index;
    public final OverlayHost viewModel;

    public TextureViewHandler(OverlayHost overlayHost, int i) {
        this.index = i;
        this.viewModel = overlayHost;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.index) {
            case 0:
                ((Long) obj).longValue();
                this.viewModel.controller.onFocusChanged(false);
                return ka.r_2.a;
            case 1:
                Context context = (Context) obj;
                za.j_2.g(context, "context");
                TextureView textureView = new TextureView(context);
                // Non-opaque so that content behind it shows through, and clipped to
                // RoundedOutlineProvider's outline. Each view gets its own listener and a fresh
                // ObjectRef, so views share no listener state.
                textureView.setOpaque(false);
                textureView.setClipToOutline(true);
                textureView.setOutlineProvider(new RoundedOutlineProvider(context));
                OverlayHost overlayHost = this.viewModel;
                overlayHost.getClass();
                textureView.setSurfaceTextureListener(new FloatTextureListener(new kotlin.jvm.internal.Ref.ObjectRef(), overlayHost, textureView));
                return textureView;
            case 2:
                MotionEvent event = (MotionEvent) obj;
                za.j_2.g(event, "event");
                this.viewModel.controller.getClass();
                FloatPicture floatPicture = this.viewModel.controller.boundsHelper;
                floatPicture.getClass();
                Object invoke = floatPicture.vmHost.get();
                WindowState windowState = invoke instanceof WindowState ? (WindowState) invoke : null;
                // Touches reach the renderer only when the window state is ready and interactive,
                // is not in NoTouchMode, and a renderer exists. Both paths return TRUE, so the
                // handler reports TRUE for every event.
                if (windowState != null && windowState.isReady() && windowState.interactive && !(windowState.mode instanceof NoTouchMode)) {
                    SolvoZaSession solvoZaSession = floatPicture.renderer;
                    if (solvoZaSession != null) {
                        solvoZaSession.dispatchTouch(event, floatPicture.showing);
                    }
                    return Boolean.TRUE;
                }
                return Boolean.TRUE;
            default:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                za.j_2.g(receiver, "$this$semantics");
                // The action passed here runs SurfaceActionRunner's default branch, which calls
                // onVmHidden(null).
                t2.x_2.f(receiver, 0);
                t2.x_2.c(receiver, null, (kotlin.jvm.functions.Function0) new SurfaceActionRunner(this.viewModel, 8));
                return ka.r_2.a;
        }
    }
}
