/*
 * Renders one VM's preview and saves preview frames when a VM is released or shut down.
 * renderPreview keeps per-VM remembered state, builds a binder from the host and instance, and
 * attaches lifecycle, side and launched effects to it. From running status, lifecycle stage,
 * binding state and cached frame it derives visibility, interactivity and a semantics label, then
 * composes renderOverlay and a centered Box of preview content. renderOverlay ties a per-VM
 * preview job to the back-press dispatcher and lifecycle owner. releaseInstance and grabLastFrame
 * read the TextureView that ViewCache holds by VM id and store a frame in LastFrameCache before
 * calling on.
 */
package app.vmlist2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.TextureView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.q_2;
import androidx.lifecycle.LifecycleOwner;

import app.actions.ActionHandler;
import app.backup.SaverDispatcher;
import ui.clickable.BackgroundModifiers;
import app.clickable.ClickableModifiers;
import androidx.compose.ui.draw.ClipKt;
import app.collections.FrameMap;
import kotlinx.coroutines.CoroutineScope;
import app.dispatch.ScreenLambda;
import app.dispatch.VoidActionLambda;
import app.floatwindow.ComposeLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.home.screen.ActionLambda;
import app.insets.PaddingModifiers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import kotlin.ResultKt;
import app.runtime.ComposableLambdas;
import app.runtime.RestartLambda;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty;
import app.runtime2.LocalKey;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import app.runtime2.RecomposeScope;
import androidx.compose.runtime.State;
import app.screen.SwitchLambda;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import app.storeui.PreviewEffect;
import app.style.StatusColors;
import app.tags.ModifierTags;
import app.ui.SemanticsLambda;
import app.ui2.StateSetterFunction;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vm.setup.ScaleMode;
import app.belvizo.CachedFrame;
import app.belvizo.LastFrameCache;
import app.vmlist.Shutdown;
import app.solvoza.DispatchLambda;
import app.solvoza.LambdaDispatcher;

import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.vmsdk.internal.BoundEffect;

import java.io.File;
import java.lang.ref.WeakReference;

public abstract class VmPreviewKt {
    /**
     * A Boolean composition local read in renderPreview: the preview can become interactive only
     * when it provides true.
     */
    public static final StaticProvidableCompositionLocal PreviewLocalState = new StaticProvidableCompositionLocal(new LocalKey(4));
    /** The preview's composition local, as the surface and touch listeners read it. */
    public static final StaticProvidableCompositionLocal previewLocal = PreviewLocalState;
    public static final StaticProvidableCompositionLocal LastFrameLocalState = new StaticProvidableCompositionLocal(new LocalKey(5));

    /**
     * Unboxes a Boolean state. renderPreview applies it to the active flag when judging resumed
     * and visible.
     */
    public static final boolean isActive(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    public static final boolean isVisible(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Composes the preview for one VM. changed carries the caller's per-parameter change state in
     * slots: instance at 6, renderer at 48, modifier at 384 and scaleMode at 3072. A slot left at
     * zero is filled in below from the composer's own comparison.
     */
    public static final void renderPreview(VmInstance instance, DisplayHost renderer, Modifier modifier, ScaleMode scaleMode, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        String uuid = instance.uuid;
        int vmId = instance.id;
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        composer.startRestartGroup(2049176552);
        int dirty;
        // Each check records 4, 32, 256 or 2048 when the argument differs from the last
        // composition, and 2, 16, 128 or 1024 when it matches.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(instance) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(renderer) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(scaleMode) ? 2048 : 1024;
        }
        // The body is skipped only when every argument matched and the lowest bit is clear.
        // Unchanged inputs give dirty 2|16|128|1024 = 1170, and 1170 & 1171 = 1170. A set lowest
        // bit makes the masked value 1171, so the body runs.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            // The lifecycle stage is collected as state, so moving between STARTED and RESUMED
            // recomposes the preview and re-evaluates resumed and visible below.
            State lifecycleState = Composables.collectAsState(lifecycle.getCurrentStateFlow(), composer);
            composer.startReplaceableGroup(-1952870369);
            // This remembered state and the next three are keyed on vmId and uuid. A call
            // recomposed for a different VM therefore starts with active false, no handle, no
            // surface and not bound, instead of inheriting the previous VM's values.
            boolean activeChanged = composer.changed(vmId) | composer.changed(uuid);
            Object activeValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (activeChanged || activeValue == empty) {
                activeValue = Composables.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(activeValue);
            }
            MutableState activeState = (MutableState) activeValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(-1952867729);
            boolean handleChanged = composer.changed(vmId) | composer.changed(uuid);
            Object handleValue = composer.rememberedValue();
            if (handleChanged || handleValue == empty) {
                handleValue = Composables.mutableStateOf(null);
                composer.updateRememberedValue(handleValue);
            }
            MutableState handleState = (MutableState) handleValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(-1952864624);
            boolean surfaceChanged = composer.changed(vmId) | composer.changed(uuid);
            Object surfaceValue = composer.rememberedValue();
            if (surfaceChanged || surfaceValue == empty) {
                surfaceValue = Composables.mutableStateOf(null);
                composer.updateRememberedValue(surfaceValue);
            }
            MutableState surfaceState = (MutableState) surfaceValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(-1952860097);
            boolean wasBoundChanged = composer.changed(vmId) | composer.changed(uuid);
            Object wasBoundValue = composer.rememberedValue();
            if (wasBoundChanged || wasBoundValue == empty) {
                wasBoundValue = Composables.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(wasBoundValue);
            }
            MutableState wasBoundState = (MutableState) wasBoundValue;
            composer.endGroup(false);
            boolean running;
            if (instance.status == VmState.RUNNING) {
                running = true;
            } else {
                running = false;
            }
            // The running flag and the instance are wrapped as state, and those state objects, not
            // the raw values, go into the binder and click lambdas below.
            MutableState runningState = Composables.rememberState(running, composer);
            MutableState instanceState = Composables.rememberState(instance, composer);
            composer.startReplaceableGroup(-1952851170);
            // The binder is rebuilt when the lifecycle, the VM identity or the host changes. It
            // receives instanceState, the host, a reference to the host's release method and a
            // setter for surfaceState, whose value is read later as the SurfaceHandle.
            boolean binderChanged = composer.changed(lifecycle) | composer.changed(vmId) | composer.changed(uuid) | composer.changed(renderer);
            Object binderValue = composer.rememberedValue();
            if (binderChanged || binderValue == empty) {
                binderValue = new VmCardBinder(new DispatchLambda(vmId, uuid, instanceState), new SwitchLambda(renderer, 12, instanceState),
                        new ActionHandler(1, renderer, DisplayHost.class, "release",
                        "release(Lcom/galtator/plus/feature/vmlist/component/VmPreviewHandle;)V", 0, 0, 16),
                        new StateSetterFunction(surfaceState), new SaverDispatcher(22));
                composer.updateRememberedValue(binderValue);
            }
            VmCardBinder vmCardBinder = (VmCardBinder) binderValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(-1952823585);
            // The observer block is remembered against the binder and the lifecycle, and the same
            // two values key the disposable effect that runs it.
            boolean observerChanged = composer.changedInstance(vmCardBinder) | composer.changedInstance(lifecycle);
            Object observerValue = composer.rememberedValue();
            if (observerChanged || observerValue == empty) {
                observerValue = new SwitchLambda(lifecycle, 11, vmCardBinder);
                composer.updateRememberedValue(observerValue);
            }
            Function1 observerEffect = (Function1) observerValue;
            composer.endGroup(false);
            Composables.disposableEffect(lifecycle, vmCardBinder, observerEffect, composer);
            composer.startReplaceableGroup(-1952812161);
            // The side-effect lambda captures the binder, the running flag and the handle and
            // active states, and it is rebuilt when any of them changes.
            boolean bindChanged = composer.changedInstance(vmCardBinder) | composer.changed(handleState) | composer.changed(running) | composer.changed(activeState);
            Object bindValue = composer.rememberedValue();
            if (bindChanged || bindValue == empty) {
                bindValue = new ActionLambda(vmCardBinder, running, handleState, activeState);
                composer.updateRememberedValue(bindValue);
            }
            Function0 bindEffect = (Function0) bindValue;
            composer.endGroup(false);
            Composables.sideEffect(bindEffect, composer);
            Boolean runningKey = running;
            Integer idKey = vmId;
            composer.startReplaceableGroup(-1952808835);
            boolean previewChanged = composer.changed(running) | composer.changedInstance(instance);
            Object previewValue = composer.rememberedValue();
            if (previewChanged || previewValue == empty) {
                previewValue = new PreviewEffect(running, instance, null);
                composer.updateRememberedValue(previewValue);
            }
            Function2 previewEffect = (Function2) previewValue;
            composer.endGroup(false);
            // The preview effect is relaunched whenever the running flag or the VM id changes; its
            // lambda also captures the current instance.
            Composables.launchedEffect(runningKey, idKey, previewEffect, composer);
            // startedAtMillis is a key only while running, so a new start time relaunches the
            // bound effect even when running, vmId and uuid are unchanged. While the VM is stopped
            // that slot is null.
            Object[] boundKeys = {running, vmId, uuid, running ? instance.startedAtMillis : null};
            composer.startReplaceableGroup(-1952789508);
            boolean boundChanged = composer.changed(running) | composer.changedInstance(context) | composer.changedInstance(instance);
            Object boundValue = composer.rememberedValue();
            if (boundChanged || boundValue == empty) {
                boundValue = new BoundEffect(running, context, instance, null);
                composer.updateRememberedValue(boundValue);
            }
            Function2 boundEffect = (Function2) boundValue;
            composer.endGroup(false);
            Composables.launchedEffect(boundKeys, boundEffect, composer);
            Bitmap bitmap;
            // A cached frame is used only while the VM is stopped, and only if its uuid matches
            // the instance. If VM id 7 is reused by a VM with a different uuid, the old frame is
            // dropped and bitmap stays null.
            if (!running) {
                CachedFrame cachedFrame = (CachedFrame) LastFrameCache.frames.get(vmId);
                if (cachedFrame != null) {
                    if (!Intrinsics.areEqual(cachedFrame.uuid, uuid)) {
                        cachedFrame = null;
                    }
                    if (cachedFrame != null) {
                        bitmap = cachedFrame.bitmap;
                    } else {
                        bitmap = null;
                    }
                } else {
                    bitmap = null;
                }
            } else {
                bitmap = null;
            }
            // resumed needs a running VM, a lifecycle at RESUMED or later, and the active flag;
            // visible relaxes the lifecycle test to STARTED. For example, a running, active card
            // whose screen is STARTED but not RESUMED gives resumed 0 and visible true.
            int resumed = running && ((Lifecycle.State) lifecycleState.getValue()).compareTo(Lifecycle.State.RESUMED) >= 0
                    && isActive(activeState) ? 1 : 0;
            int awaitingFrame;
            // awaitingFrame covers a stopped VM that had been bound but has no cached frame. It
            // makes visible true and sets the label to last-frame.
            if (!running && (Boolean) wasBoundState.getValue() && bitmap == null) {
                awaitingFrame = 1;
            } else {
                awaitingFrame = 0;
            }
            boolean visible;
            if (running && ((Lifecycle.State) lifecycleState.getValue()).compareTo(Lifecycle.State.STARTED) >= 0
                    && isActive(activeState) || awaitingFrame != 0) {
                visible = true;
            } else {
                visible = false;
            }
            composer.startReplaceableGroup(-1952760577);
            // Like the states above, shownState is reset to false whenever the VM identity
            // changes, and it is handed only to the preview content.
            boolean shownChanged = composer.changed(vmId) | composer.changed(uuid);
            Object shownValue = composer.rememberedValue();
            if (shownChanged || shownValue == empty) {
                shownValue = Composables.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(shownValue);
            }
            MutableState shownState = (MutableState) shownValue;
            composer.endGroup(false);
            SurfaceHandle surfaceHandle = (SurfaceHandle) surfaceState.getValue();
            kotlinx.coroutines.flow.StateFlow stateFlow;
            if (surfaceHandle != null) {
                stateFlow = surfaceHandle.state;
            } else {
                stateFlow = null;
            }
            // collectAsState is called only when a surface handle exists, so the call sits in its
            // own replaceable group to keep the slot layout consistent whether or not it runs.
            composer.startReplaceableGroup(-1952757455);
            State bindingStateValue;
            if (stateFlow == null) {
                bindingStateValue = null;
            } else {
                bindingStateValue = Composables.collectAsState(stateFlow, composer);
            }
            composer.endGroup(false);
            BindingState bindingState;
            if (bindingStateValue != null) {
                bindingState = (BindingState) bindingStateValue.getValue();
            } else {
                bindingState = null;
            }
            composer.startReplaceableGroup(-1952755652);
            // The binding effect relaunches on each new binding state, null included, and receives
            // wasBoundState, the flag that awaitingFrame reads.
            boolean bindingChanged = composer.changed(bindingState) | composer.changed(wasBoundState);
            Object bindingValue = composer.rememberedValue();
            if (bindingChanged || bindingValue == empty) {
                bindingValue = new q_2(bindingState, wasBoundState, null, 26);
                composer.updateRememberedValue(bindingValue);
            }
            Function2 bindingEffect = (Function2) bindingValue;
            composer.endGroup(false);
            Composables.launchedEffect(bindingState, composer, bindingEffect);
            boolean previewEnabled = (Boolean) composer.consume(VmPreviewKt.PreviewLocalState);
            BindingState bound = BindingState.Bound;
            boolean interactive;
            // Interactive requires all three conditions: the composition local set to true,
            // resumed, and a Bound state. Failed, a pending binding, or a missing surface handle
            // (null state) all leave it false.
            if (previewEnabled && resumed != 0 && bindingState == bound) {
                interactive = true;
            } else {
                interactive = false;
            }
            MutableState interactiveState = Composables.rememberState(interactive, composer);
            // dirty << 3 & 896 moves the renderer's slot (16 or 32) into renderOverlay's third
            // slot (128 or 256), so an unchanged renderer lets renderOverlay skip its own
            // comparison of displayHost. The active and vmId slots arrive as zero and are compared
            // there.
            renderOverlay(interactive, vmId, renderer, composer, dirty << 3 & 896);
            MutableState displayState = Composables.rememberState(instance.display, composer);
            String stateLabel;
            // The label is last-frame while awaiting a frame, or when a cached bitmap exists and
            // visible is false. Otherwise the first match among paused, interactive, bound, failed
            // and binding wins. For example, a running, resumed VM with a Bound state but the
            // local set to false gives bound.
            if (awaitingFrame == 0 && (bitmap == null || visible)) {
                if (resumed == 0) {
                    stateLabel = "paused";
                } else if (interactive) {
                    stateLabel = "interactive";
                } else if (bindingState == bound) {
                    stateLabel = "bound";
                } else if (bindingState == BindingState.Failed) {
                    stateLabel = "failed";
                } else {
                    stateLabel = "binding";
                }
            } else {
                stateLabel = "last-frame";
            }
            // The test tag embeds the VM id, so VM 3 gets vm.3.preview. The semantics block
            // carries stateLabel and is rebuilt only when the label text changes.
            Modifier taggedModifier = ModifierTags.testTag(modifier, "vm." + vmId + ".preview");
            composer.startReplaceableGroup(-1952723491);
            boolean labelChanged = composer.changed(stateLabel);
            Object semanticsValue = composer.rememberedValue();
            if (labelChanged || semanticsValue == empty) {
                semanticsValue = new SemanticsLambda(stateLabel, 19);
                composer.updateRememberedValue(semanticsValue);
            }
            Function1 semanticsBlock = (Function1) semanticsValue;
            composer.endGroup(false);
            Modifier semanticsModifier = SemanticsModifierKt.semantics(taggedModifier, false, semanticsBlock);
            composer.startReplaceableGroup(-1952721229);
            // The click block gets the binder and the active, handle and running states. The
            // result is clipped so the preview content cannot draw outside the modifier's bounds.
            boolean screenChanged = composer.changed(activeState) | composer.changedInstance(vmCardBinder) | composer.changed(handleState) | composer.changed(runningState);
            Object screenValue = composer.rememberedValue();
            if (screenChanged || screenValue == empty) {
                screenValue = new ScreenLambda(vmCardBinder, activeState, handleState, runningState, 7);
                composer.updateRememberedValue(screenValue);
            }
            Function1 screenBlock = (Function1) screenValue;
            composer.endGroup(false);
            Modifier clippedModifier = ClipKt.clipToBounds(ClickableModifiers.withClickable(semanticsModifier, screenBlock));
            composer.startReplaceableGroup(-1952704775);
            Modifier companion = ModifierCompanion.INSTANCE;
            // A palette-colored rectangle background is added only when a visible surface or a
            // cached bitmap is present; otherwise the bare companion modifier is chained.
            Modifier backgroundModifier = visible || bitmap != null
                    ? BackgroundModifiers.background(companion, StatusColors.getStatusPalette(composer).onContainer, RectangleShapeKt.getRectangleShape())
                    : companion;
            composer.endGroup(false);
            // The centered Box hosts the preview content, which receives the derived flags, the
            // cached bitmap, the binder and every remembered state.
            PaddingModifiers.Box(clippedModifier.then(backgroundModifier), Alignments.CENTER,
                    ComposableLambdas.composableLambda(1894850770,
                    new PreviewImageContent(visible, bitmap, instance, scaleMode, running, interactiveState, renderer, displayState,
                    shownState, handleState, vmCardBinder, runningState, activeState, wasBoundState), composer), composer,
                    3120, 4);
        }
        // When the composer returns a restart scope, its block re-invokes renderPreview with the
        // original arguments and the caller's changed value, not dirty.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(instance, renderer, modifier, scaleMode, changed, 12);
        }
    }

    /**
     * Keeps a preview job for one VM and host in step with the active flag. It uses the same slot
     * scheme as renderPreview: active at 6, vmId at 48 and displayHost at 384, with 4, 32 or 256
     * meaning changed and 2, 16 or 128 meaning unchanged.
     */
    public static final void renderOverlay(boolean active, int vmId, DisplayHost displayHost, Composer composer, int changed) {
        composer.startRestartGroup(2073987653);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(vmId) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(displayHost) ? 256 : 128;
        }
        // The body runs unless all three arguments matched and the lowest bit is clear, in which
        // case the masked value is 146 = 2|16|128.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            androidx.activity.OnBackPressedDispatcherOwner storeHolder = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 6);
            androidx.activity.OnBackPressedDispatcher viewModelStore;
            // With no back dispatcher there is nowhere to register the job. The group is closed here and the
            // composable returns before any state is remembered.
            if (storeHolder == null || (viewModelStore = storeHolder.getOnBackPressedDispatcher()) == null) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new OverlayRestart(active, vmId, displayHost, changed, 0);
                }
                return;
            }
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The coroutine scope is remembered with no keys, so one scope serves this call site
            // for as long as the group stays in the composition.
            if (scopeValue == empty) {
                scopeValue = Composables.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Boolean activeValue = active;
            int activeBits = dirty & 14;
            MutableState activeState = Composables.rememberState(activeValue, composer);
            composer.startReplaceableGroup(7561613);
            // (dirty & 112) == 32 holds exactly when vmId's slot reads changed. That condition, or
            // a changed host or dispatcher, creates a new PreviewJob bound to the remembered scope
            // and activeState.
            boolean jobChanged = (dirty & 112) == 32 | composer.changed(displayHost) | composer.changed(viewModelStore);
            Object jobValue = composer.rememberedValue();
            if (jobChanged || jobValue == empty) {
                PreviewJob job = new PreviewJob(coroutineScope, displayHost, vmId, viewModelStore, activeState);
                composer.updateRememberedValue(job);
                jobValue = job;
            }
            PreviewJob previewJob = (PreviewJob) jobValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(7581935);
            // activeBits == 4 means the active flag changed, so the side-effect action is rebuilt
            // with the new value; a new job also rebuilds it.
            boolean actionChanged = composer.changedInstance(previewJob) | (activeBits == 4);
            Object actionValue = composer.rememberedValue();
            if (actionChanged || actionValue == empty) {
                actionValue = new VoidActionLambda(previewJob, active, 4);
                composer.updateRememberedValue(actionValue);
            }
            Function0 action = (Function0) actionValue;
            composer.endGroup(false);
            Composables.sideEffect(action, composer);
            composer.startReplaceableGroup(7584654);
            // The disposable effect is keyed on the dispatcher, the lifecycle owner and the job,
            // and its block is rebuilt from the same three values whenever any of them changes
            // instance.
            boolean effectChanged = composer.changedInstance(viewModelStore) | composer.changedInstance(lifecycleOwner) | composer.changedInstance(previewJob);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new ComposeLambda(viewModelStore, lifecycleOwner, previewJob, 28);
                composer.updateRememberedValue(effectValue);
            }
            Function1 effectBlock = (Function1) effectValue;
            composer.endGroup(false);
            Composables.disposableEffect(viewModelStore, lifecycleOwner, previewJob, effectBlock, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // Both exits store a restart block built from the original arguments; the early-return
        // path passes 0 as its last argument and this path passes 1.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OverlayRestart(active, vmId, displayHost, changed, 1);
            return;
        }
    }

    /**
     * Saves a preview frame for a running VM before handing its id to the dispatcher. The
     * ViewCache entry pairs a uuid with a weakly held TextureView. If the VM is not RUNNING, no
     * entry exists, or the view is gone, nothing is cached, but the dispatcher is still invoked.
     */
    public static final void releaseInstance(VmInstance instance, LambdaDispatcher lambdaDispatcher) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        int id = instance.id;
        if (instance.status == VmState.RUNNING) {
            Pair pair2 = (Pair) ViewCache.cache.get(id);
            if (pair2 != null) {
                String uuid = (String) pair2.getFirst();
                TextureView textureView = (TextureView) ((WeakReference) pair2.getSecond()).get();
                if (textureView != null) {
                    LastFrameCache.cachePreview(id, uuid, textureView);
                }
            }
        }
        lambdaDispatcher.invoke(id);
    }

    /**
     * Grabs the current frame of a VM's TextureView and saves it under the app files directory,
     * keyed by vmId and uuid. It then reports Shutdown(vmId) to onEvent on every call, whether or
     * not a frame was saved.
     */
    public static final void grabLastFrame(int vmId, Function1 onEvent) {
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Pair pair2 = (Pair) ViewCache.cache.get(vmId);
        if (pair2 != null) {
            String uuid = (String) pair2.getFirst();
            TextureView textureView = (TextureView) ((WeakReference) pair2.getSecond()).get();
            if (textureView != null) {
                FrameMap frames = LastFrameCache.frames;
                // A frame is taken only with a known uuid, a laid-out view with both sides above
                // 0, and an available surface texture. For example, a 0x1080 view is skipped and
                // only the Shutdown event is sent.
                if (uuid != null) {
                    int width = textureView.getWidth();
                    int height = textureView.getHeight();
                    if (width > 0 && height > 0 && textureView.isAvailable()) {
                        // LastFrameCache.scaledSize supplies the size passed to getBitmap in place
                        // of the view's own width and height.
                        Pair size = LastFrameCache.scaledSize(width, height);
                        int scaledWidth = ((Number) size.getFirst()).intValue();
                        int scaledHeight = ((Number) size.getSecond()).intValue();
                        Object result;
                        // getBitmap is wrapped so any Throwable becomes a Result failure instead
                        // of escaping, which lets the Shutdown event below still fire.
                        try {
                            result = textureView.getBitmap(scaledWidth, scaledHeight);
                        } catch (Throwable e) {
                            result = ResultKt.createFailure(e);
                        }
                        Throwable error = ka.l_2.a(result);
                        if (error != null) {
                            // The failure is logged with the VM id. A failure result then becomes
                            // a null bitmap below, so nothing is saved.
                            VMOSLogger.wt("VmLastFrames", "last frame grab failed vmId=%s", vmId, error);
                        }
                        Bitmap bitmap = (Bitmap) (result instanceof Failure ? null : result);
                        if (bitmap != null) {
                            File filesDir = textureView.getContext().getApplicationContext().getFilesDir();
                            Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                            LastFrameCache.saveFrame(filesDir, vmId, uuid, bitmap);
                        }
                    }
                }
            }
        }
        onEvent.invoke(new Shutdown(vmId));
    }
}
