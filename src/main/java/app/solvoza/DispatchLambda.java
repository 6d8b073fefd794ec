/*
 * A single Function1 whose variant selects one of nine one-argument branches. These cover a
 * graphics-layer fade and slide, building a SurfaceView, clearing a pending boot, two placement
 * blocks, a preview readiness check, and three factories that wrap plugin or upgrade coroutines in
 * a SuspendDelegate. The fields target, number and argument carry the captured values, and their
 * types depend on variant because each branch casts them at use. Any variant value without its own
 * case, including 5, falls to the upgrade branch.
 */
package app.solvoza;

import android.content.Context;
import android.view.SurfaceView;

import app.sync.SuspendDelegate;
import app.vm.model.PluginKind;
import app.vm.model.PreparedPluginArtifact;
import app.vm.model.RomCatalogEntry;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vm2.PluginManager2;
import app.vm2.UpgradeCoroutine;
import app.vm2.VmRepository;
import app.vmlist2.PreviewSurface;
import background.VmStateHolder;
import com.galtator.plus.core.vmsdk.internal.PendingBoot;
import com.galtator.plus.core.vmsdk.internal.VmLifecycleEngine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchLambda implements Function1 {
    public final int variant;
    public final int number;
    public final Object target;
    public final Object argument;

    /**
     * Fixes variant to 6, the preview readiness check. It takes the expected id and uuid and the
     * state that holds the current instance.
     */
    public DispatchLambda(int number, String uuid, androidx.compose.runtime.MutableState machine) {
        this.variant = 6;
        this.number = number;
        this.target = uuid;
        this.argument = machine;
    }

    /**
     * Stores the same fields as the next constructor, with number and argument swapped in the
     * parameter list. Callers must match the order to the casts of their variant.
     */
    public DispatchLambda(Object target, int number, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.number = number;
        this.argument = argument;
    }

    public DispatchLambda(Object target, Object argument, int number, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
        this.number = number;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.animation.core.Animatable panelAlpha = (androidx.compose.animation.core.Animatable) this.target;
                int offset = this.number;
                androidx.compose.runtime.State left = (androidx.compose.runtime.MutableState) this.argument;
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) arg;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // Alpha falls linearly with the animated value: 0 gives 1.0, and 1 gives 1 - 0.55
                // = 0.45.
                graphicsLayer.setAlpha(1.0f - (((Number) panelAlpha.getValue()).floatValue() * 0.55f));
                // The shift is a third of offset and is negative unless left is true. For example,
                // offset 300 with left false gives -100. This is scaled by the animated value, so
                // at 0.5 the layer moves by -50.
                float translation = (!((Boolean) left.getValue()).booleanValue() ? -1.0f : 1.0f) * offset * 0.33333334f;
                graphicsLayer.setTranslationX(((Number) panelAlpha.getValue()).floatValue() * translation);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 onSurfaceReady = (Function1) this.target;
                SolvoZaSurface surfacePresenter = (SolvoZaSurface) this.argument;
                int surfaceId = this.number;
                Context ctx = (Context) arg;
                Intrinsics.checkNotNullParameter(ctx, "context");
                SurfaceView view = new SurfaceView(ctx);
                // -3 is PixelFormat.TRANSLUCENT. Together with the transparent background, this
                // lets what lies beneath show through until the surface draws.
                view.getHolder().setFormat(-3);
                view.setBackgroundColor(0);
                // The view reaches onSurfaceReady before the SurfaceCallback is added, so the
                // receiver gets it with no callback attached yet.
                onSurfaceReady.invoke(view);
                view.getHolder().addCallback(new SurfaceCallback(surfacePresenter, surfaceId));
                return view;
            }
            case 2: {
                final VmLifecycleEngine vmLifecycleEngine = (VmLifecycleEngine) this.target;
                final int vmId = this.number;
                final PendingBoot pendingBoot = (PendingBoot) this.argument;
                Throwable it = (Throwable) arg;
                // The throwable argument is not read. Under the engine lock, the vmId entry is
                // removed only if it still maps to this same PendingBoot, so a newer boot
                // registered for that id stays in place.
                synchronized (vmLifecycleEngine.lock) {
                    if (vmLifecycleEngine.pendingBoots.get(vmId) == pendingBoot) {
                        vmLifecycleEngine.pendingBoots.remove(Integer.valueOf(vmId));
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                f0.j2_2 scrollModifier = (f0.j2_2) this.target;
                androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) this.argument;
                int maxHeight = this.number;
                androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
                int cursorOffset = scrollModifier.b;
                f0.y1_2 scrollerPosition = scrollModifier.a;
                b3.c0_2 transformedText = scrollModifier.c;
                f0.c2_2 layoutResult = (f0.c2_2) scrollModifier.d.invoke();
                // If the supplier d returns null, null is passed on instead of its a field.
                androidx.compose.ui.geometry.Rect cursorRect = f0.x0_2.j(placementScope, cursorOffset, transformedText, layoutResult != null ? layoutResult.a : null, false, placeable.getWidth());
                scrollerPosition.a(androidx.compose.foundation.gestures.Orientation.Vertical, cursorRect, maxHeight, placeable.getHeight());
                // The placeable goes at x 0 and at y minus the rounded value read after the
                // update. A value of 12.6 places it at y -13.
                j2.h1_2.k(placementScope, placeable, 0, Math.round(-scrollerPosition.a.g()));
                return Unit.INSTANCE;
            }
            case 4: {
                q.u1_2 scrollModifier = (q.u1_2) this.target;
                int maxScroll = this.number;
                androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) this.argument;
                androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
                int scroll = scrollModifier.x1.a.g();
                // Scroll is clamped to 0..maxScroll and then negated. For example, 250 with
                // maxScroll 200 gives -200, and -5 gives 0.
                if (scroll < 0) {
                    scroll = 0;
                }
                int offset = -(scroll <= maxScroll ? scroll : maxScroll);
                boolean reverseLayout = scrollModifier.y1;
                // When y1 is true the offset applies on y and x stays 0. Otherwise it applies on
                // x.
                int offsetX = reverseLayout ? 0 : offset;
                int offsetY = !reverseLayout ? 0 : offset;
                // Placed in the motion frame of reference, which is set only for this placement and reset right after.
                placementScope.withMotionFrameOfReferencePlacement(scope -> {
                    j2.h1_2.l(scope, placeable, offsetX, offsetY);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 6: {
                int id = this.number;
                String uuid = (String) this.target;
                androidx.compose.runtime.State machine = (androidx.compose.runtime.MutableState) this.argument;
                PreviewSurface previewSurface = (PreviewSurface) arg;
                Intrinsics.checkNotNullParameter(previewSurface, "it");
                // The state must hold a non-null instance, or the check below throws.
                VmInstance instance = (VmInstance) machine.getValue();
                Intrinsics.checkNotNullParameter(instance, "instance");
                // True only when the instance still has the expected id and uuid and is RUNNING,
                // and the preview texture is unattached with a valid surface. Width and height
                // must both be positive, so any zero size gives false.
                boolean ready = instance.id == id && instance.uuid.equals(uuid) && instance.status == VmState.RUNNING && !previewSurface.texture.attached && previewSurface.texture.surface.isValid() && previewSurface.width > 0 && previewSurface.height > 0;
                return Boolean.valueOf(ready);
            }
            case 7: {
                PluginManager2 pluginManager2 = (PluginManager2) this.target;
                int vmId = this.number;
                PreparedPluginArtifact artifact = (PreparedPluginArtifact) this.argument;
                // The VmStateHolder argument is only null-checked. The coroutine is built from the
                // captured manager, vmId and artifact.
                Intrinsics.checkNotNullParameter((VmStateHolder) arg, "it");
                VmActionCoroutine vmActionCoroutine = new VmActionCoroutine(pluginManager2, vmId, artifact, null, 18);
                return new SuspendDelegate(vmActionCoroutine);
            }
            case 8: {
                PluginManager2 pluginManager22 = (PluginManager2) this.target;
                int vmId = this.number;
                PluginKind kind = (PluginKind) this.argument;
                Intrinsics.checkNotNullParameter((VmStateHolder) arg, "it");
                // Dereferences the manager, so a null manager throws before the coroutine is
                // built.
                pluginManager22.getClass();
                InstallCoroutine installCoroutine = new InstallCoroutine(pluginManager22, vmId, kind, null, 5);
                return new SuspendDelegate(installCoroutine);
            }
            default: {
                VmRepository vmRepository = (VmRepository) this.target;
                int vmId = this.number;
                RomCatalogEntry entry = (RomCatalogEntry) this.argument;
                VmStateHolder step = (VmStateHolder) arg;
                Intrinsics.checkNotNullParameter(step, "step");
                vmRepository.getClass();
                // Unlike variants 7 and 8, this branch passes step into the coroutine instead of
                // only null-checking it.
                UpgradeCoroutine upgradeCoroutine = new UpgradeCoroutine(step, entry, vmRepository, vmId, null);
                // The upgrade delegate runs on the repository's dispatcher, not on a
                // caller scope.
                return qb.l_2.r(new SuspendDelegate(upgradeCoroutine), vmRepository.dispatcher);
            }
        }
    }
}
