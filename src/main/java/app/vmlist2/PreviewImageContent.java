/*
 * Composes a VM card preview inside a BoxWithConstraints. A stopped VM that has a saved frame
 * shows that bitmap. A running VM can show the LastFrameCache frame while surfaceReady is false,
 * then gets a surface sized from its display dimensions and the box bounds according to the scale
 * mode. That surface takes three callbacks, a VmPreviewSurface built from the shared MutableState
 * fields and handlers, a SwitchLambda over resizeState and a VersionValidator, and passes them
 * with the sized modifier to l3.j_2.b.
 */
package app.vmlist2;

import android.graphics.Bitmap;
import app.device.ui.VmPreviewSurface;
import app.screen.SwitchLambda;
import app.style.StatusColors;
import app.vm.model.VmDisplayConfig;
import app.vm.model.VmInstance;
import app.vm.setup.ScaleMode;
import app.vmdetail.ToggleAction;
import app.gallarel.NavigationUi;
import app.belvizo.LastFrameCache;

/**
 * Holds every input as a final field; e reads them, and the MutableState fields, controller and
 * handler are passed on to VmPreviewSurface and SwitchLambda.
 */
public final class PreviewImageContent implements ya.f_2 {
    public final boolean isRunning;
    public final Bitmap lastFrame;
    public final VmInstance vmInstance;
    public final ScaleMode scaleMode;
    public final boolean showCachedFrame;
    public final androidx.compose.runtime.MutableState surfaceState;
    public final DisplayHost controller;
    public final androidx.compose.runtime.MutableState touchState;
    public final androidx.compose.runtime.MutableState surfaceReady;
    public final androidx.compose.runtime.MutableState inputState;
    public final VmCardBinder inputHandler;
    public final androidx.compose.runtime.MutableState resizeState;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableState overlayState;

    public PreviewImageContent(boolean isRunning, Bitmap bitmap, VmInstance vmInstance, ScaleMode scaleMode, boolean showCachedFrame,
            androidx.compose.runtime.MutableState surfaceState, DisplayHost controller, androidx.compose.runtime.MutableState touchState, androidx.compose.runtime.MutableState surfaceReady,
            androidx.compose.runtime.MutableState inputState, VmCardBinder inputHandler, androidx.compose.runtime.MutableState resizeState, androidx.compose.runtime.MutableState focusState, androidx.compose.runtime.MutableState overlayState) {
        this.isRunning = isRunning;
        this.lastFrame = bitmap;
        this.vmInstance = vmInstance;
        this.scaleMode = scaleMode;
        this.showCachedFrame = showCachedFrame;
        this.surfaceState = surfaceState;
        this.controller = controller;
        this.touchState = touchState;
        this.surfaceReady = surfaceReady;
        this.inputState = inputState;
        this.inputHandler = inputHandler;
        this.resizeState = resizeState;
        this.focusState = focusState;
        this.overlayState = overlayState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int i;
        androidx.compose.foundation.layout.BoxWithConstraintsScope BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        v0.f0_2 composer = (v0.f0_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        za.j_2.g(BoxWithConstraints, "$this$BoxWithConstraints");
        // When bits 1 and 2 of the incoming mask are clear, the mask gets 4 or 2 from composer.f
        // on the box scope before the skip test below.
        if ((iIntValue & 6) == 0) {
            i = (composer.f(BoxWithConstraints) ? 4 : 2) | iIntValue;
        } else {
            i = iIntValue;
        }
        if ((i & 19) == 18 && composer.B()) {
            composer.T();
        } else {
            androidx.compose.runtime.MutableState previewState = (androidx.compose.runtime.MutableState) composer.j(StoreFactory.localPreviewState);
            Bitmap bitmap = this.lastFrame;
            final boolean z = this.isRunning;
            // z2 is true when there is something to show, either a saved frame or a running VM;
            // together with the preview state it decides when a new ToggleAction is built.
            final boolean z2 = bitmap != null || z;
            composer.Z(-2052721057);
            boolean zF = composer.f(previewState) | composer.g(z2);
            Object objN = composer.N();
            Object composerEmptyA = v0.j_2.a;
            // A new ToggleAction is made only when one of those inputs reports a change or
            // composer.N returns the v0.j_2.a marker; otherwise the stored object is reused.
            if (zF || objN == composerEmptyA) {
                objN = new ToggleAction(previewState, z2);
                composer.k0(objN);
            }
            ya.a_2 toggleAction = (ya.a_2) objN;
            composer.p(false);
            v0.p_2.k(toggleAction, composer);
            composer.Z(-2052719221);
            androidx.compose.ui.layout.ContentScale fitScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
            androidx.compose.ui.layout.ContentScale cropScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
            final VmInstance vmInstance = this.vmInstance;
            ScaleMode scaleMode = this.scaleMode;
            // The saved frame is drawn only for a stopped VM, because a running VM gets the cached
            // frame and the surface instead. CENTER_CROP selects crop scaling and every other mode
            // fits.
            if (bitmap != null && !z) {
                androidx.compose.ui.graphics.ImageBitmap s1_2VarB = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                androidx.compose.ui.Modifier modifier2W = m2.h0_2.w(q.n_2.f(w.c2_2.c, StatusColors.current(composer).containerColor, s1.c0_2.b), "vm." + vmInstance.id + ".preview.last-frame");
                androidx.compose.ui.layout.ContentScale contentScale = scaleMode == ScaleMode.CENTER_CROP ? cropScale : fitScale;
                q.n_2.c(s1_2VarB, modifier2W, NavigationUi.alignmentFor(scaleMode), contentScale, composer, 48, 224);
            }
            composer.p(false);
            if (z) {
                Bitmap bitmap2 = null;
                // The cache is read only when showCachedFrame is set and the surface is not ready
                // yet; a null entry leaves bitmap2 null, so no image is drawn.
                if (this.showCachedFrame && !((Boolean) this.surfaceReady.getValue()).booleanValue()) {
                    androidx.compose.runtime.snapshots.SnapshotStateMap cacheOwner = LastFrameCache.instance;
                    int i2 = vmInstance.id;
                    cc.CachedPreview e = LastFrameCache.cachedPreview(i2, vmInstance.uuid);
                    if (e != null) {
                        bitmap2 = (Bitmap) e.b;
                    }
                }
                composer.Z(-2052695361);
                if (bitmap2 != null) {
                    androidx.compose.ui.graphics.ImageBitmap s1_2VarB2 = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap2);
                    androidx.compose.ui.Modifier fillModifier = w.c2_2.c;
                    androidx.compose.ui.layout.ContentScale contentScale2 = scaleMode == ScaleMode.CENTER_CROP ? cropScale : fitScale;
                    q.n_2.c(s1_2VarB2, fillModifier, NavigationUi.alignmentFor(scaleMode), contentScale2, composer, 432, 224);
                }
                composer.p(false);
                float fB = w.BoxConstraints.maxWidth(BoxWithConstraints);
                float fA = w.BoxConstraints.maxHeight(BoxWithConstraints);
                VmDisplayConfig vmDisplayConfig = vmInstance.displayConfig;
                int i3 = vmInstance.id;
                int i4 = vmDisplayConfig.width;
                // Display dimensions below 1 are raised to 1 so the scale divisions below stay
                // finite.
                if (i4 < 1) {
                    i4 = 1;
                }
                int i5 = vmDisplayConfig.height;
                if (i5 < 1) {
                    i5 = 1;
                }
                za.j_2.g(scaleMode, "scale");
                // The box must have a finite, positive max width and height; an unbounded or
                // zero-sized box throws IllegalArgumentException here, and the negated comparisons
                // also reject NaN.
                if (!(Math.abs(fB) <= Float.MAX_VALUE) || !(Math.abs(fA) <= Float.MAX_VALUE) || !(fB > 0.0f)
                        || !(fA > 0.0f) || i4 <= 0 || i5 <= 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Crop uses the larger ratio so the surface covers the box, while fit uses the
                // smaller so it lies inside. Example: a 360 by 200 box and a 1080 by 1920 display
                // give ratios 0.333 and 0.104; fit yields 112.5 by 200 and crop 360 by 640.
                float fMax = scaleMode == ScaleMode.CENTER_CROP ? Math.max(fB / i4, fA / i5) : Math.min(fB / i4, fA / i5);
                float f = i4 * fMax;
                float f2 = i5 * fMax;
                composer.X(-2052668019, composer.E(i3, vmInstance.name));
                // The surface modifier uses the same alignment as the images, is sized f by f2,
                // and is labelled vm.<id>.preview.surface.
                androidx.compose.ui.Modifier modifier2W2 = m2.h0_2.w(w.c2_2.i(w.c2_2.t(androidx.compose.ui.Modifier.Companion, NavigationUi.alignmentFor(scaleMode), true), f, f2), "vm." + i3 + ".preview.surface");
                composer.Z(-2052656926);
                boolean zH = composer.h(vmInstance);
                boolean zF2 = zH | composer.f(this.surfaceState) | composer.h(this.controller);
                final boolean z3 = zF2 | composer.f(this.touchState) | composer.f(this.surfaceReady) | composer.f(this.inputState) | composer.h(this.inputHandler);
                // The single | evaluates every composer check instead of stopping at the first
                // true one, so each input is handed to the composer on every pass.
                boolean z4 = z3 | composer.f(this.resizeState) | composer.f(this.focusState) | composer.f(this.overlayState);
                Object objN2 = composer.N();
                // VmPreviewSurface receives the same ten inputs checked above, so a change
                // reported for any of them yields a new instance.
                if (z4 || objN2 == composerEmptyA) {
                    VmPreviewSurface vmPreviewSurface = new VmPreviewSurface(this.vmInstance, this.controller, this.surfaceState, this.touchState, this.inputHandler, this.surfaceReady, this.inputState, this.resizeState, this.focusState, this.overlayState);
                    composer.k0(vmPreviewSurface);
                    objN2 = vmPreviewSurface;
                }
                ya.c_2 function1 = (ya.c_2) objN2;
                composer.p(false);
                composer.Z(-2052513238);
                // SwitchLambda is rebuilt when resizeState or the VM instance reports a change,
                // while VersionValidator below depends on the VM instance alone.
                boolean zF3 = composer.f(this.resizeState) | composer.h(vmInstance);
                Object objN3 = composer.N();
                if (zF3 || objN3 == composerEmptyA) {
                    objN3 = new SwitchLambda(vmInstance, 13, this.resizeState);
                    composer.k0(objN3);
                }
                ya.c_2 function12 = ya.c_2.of((kotlin.jvm.functions.Function1) objN3);
                composer.p(false);
                composer.Z(-2052516923);
                boolean zH2 = composer.h(vmInstance);
                Object objN4 = composer.N();
                if (zH2 || objN4 == composerEmptyA) {
                    objN4 = new VersionValidator(vmInstance, 0);
                    composer.k0(objN4);
                }
                ya.c_2 function13 = (ya.c_2) objN4;
                composer.p(false);
                // The arguments go in this order: the surface factory, the sized modifier, then
                // the SwitchLambda and VersionValidator callbacks.
                l3.j_2.b(function1, modifier2W2, function12, function13, composer, 0);
                composer.p(false);
            }
        }
        return ka.r_2.a;
    }
}
