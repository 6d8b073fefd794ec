/*
 * Holds several unrelated coroutine tasks chosen by variant: capturing a VM frame, turning backup
 * or download states into plugin events, handing off a restore, preparing a plugin artifact and
 * reacting to UI state. n builds a fresh instance through q from the same captured values and runs
 * t on it with the Unit value; t holds each task's body. For some variants q also stores n's first
 * argument in input, where t reads it as a scope, BackupState or DownloadOutcome. n returns t's
 * result only for variants 1 and 10.
 */
package app.solvoza;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import android.view.SurfaceView;

import app.backup.RestoreViewModel;
import app.plugin.Downloading;
import app.plugin.Installing;
import app.plugin.PluginChange;
import app.plugin.Working;
import app.update.AppUpdate;
import app.update.UpdateViewModel;
import app.vm.RomUpgradeManager;
import app.vm.VmRestoreManager;
import app.vm.model.BackupIdle;
import app.vm.model.BackupState;
import app.vm.model.PluginKind;
import app.vm.model.PreparedPluginArtifact;
import app.vm.model.RunningProgress;
import app.vm.setup.RestoreNewVmRequest;
import app.vm2.DownloadOutcome;
import app.vm2.DownloadSucceeded;
import app.vm2.PluginPackage;
import app.vm2.PluginPackageStore;
import app.vmcreate.VmCreateUiState;
import app.belvizo.FrameCopyListener;
import app.belvizo.FrameInfo;
import app.belvizo.LastFrameCache;
import synotix.CloseHandled;
import synotix.SettingsViewModel;
import synotix.SynoTixUiState;
import com.galtator.logger.VMOSLogger;
import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * Coroutine body shared by several screens; {@code variant} selects which task runs.
 */
public final class BackgroundJob extends qa.i_2 implements ya.e_2 {
    /**
     * Fixed at construction. n, q and t all switch on it and must agree, since q rebuilds the job
     * with the same number.
     */
    public final int variant;
    /**
     * Not final, because q writes n's first argument here for variants 1, 4, 9, 11, 12 and 13
     * after construction; for the other variants it keeps a captured value.
     */
    public Object input;
    public final Object secondary;
    public final Object primary;

    /**
     * Stores its first three arguments in input, primary and secondary, in that order.
     */
    public BackgroundJob(Object obj, Object obj2, Object obj3, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.input = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    /**
     * Leaves input unset; the q cases that use this constructor fill it in right after.
     */
    public BackgroundJob(Object obj, Object obj2, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Chosen over the first constructor whenever the first argument is typed as a MutableState. It
     * puts that state in primary and the next argument in input, which variant 2 relies on.
     */
    public BackgroundJob(androidx.compose.runtime.MutableState mutableState, Object obj, Object obj2, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.primary = mutableState;
        this.input = obj;
        this.secondary = obj2;
    }

    /**
     * Variant 5: two states in primary and secondary and the fallback label in input.
     */
    public BackgroundJob(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.variant = 5;
        this.primary = mutableState;
        this.secondary = mutableState2;
        this.input = str;
    }

    /**
     * Variant 6: the UI state in input, the view model in secondary and the close callback's state
     * in primary.
     */
    public BackgroundJob(SynoTixUiState synoTixUiState, SettingsViewModel settingsViewModel, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.variant = 6;
        this.input = synoTixUiState;
        this.secondary = settingsViewModel;
        this.primary = mutableState;
    }

    /**
     * The cases differ only in the type that n's first argument is cast to and in what is
     * returned. Variants 1 and 10 return t's result; the rest discard it and return the Unit
     * value.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                BackgroundJob job = (BackgroundJob) q((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ka.r_2.a;
                job.t(unit);
                return unit;
            }
            case 1:
                return ((BackgroundJob) q((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).t(ka.r_2.a);
            case 2: {
                BackgroundJob job = (BackgroundJob) q((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ka.r_2.a;
                job.t(unit);
                return unit;
            }
            case 3: {
                BackgroundJob job = (BackgroundJob) q((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ka.r_2.a;
                job.t(unit);
                return unit;
            }
            case 4: {
                BackgroundJob job = (BackgroundJob) q((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ka.r_2.a;
                job.t(unit);
                return unit;
            }
            case 5: {
                BackgroundJob job = (BackgroundJob) q((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ka.r_2.a;
                job.t(unit);
                return unit;
            }
            case 6: {
                BackgroundJob job = (BackgroundJob) q((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ka.r_2.a;
                job.t(unit);
                return unit;
            }
            case 7: {
                BackgroundJob job = (BackgroundJob) q((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ka.r_2.a;
                job.t(unit);
                return unit;
            }
            case 9: {
                BackgroundJob job = (BackgroundJob) q((BackupState) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ka.r_2.a;
                job.t(unit);
                return unit;
            }
            case 10:
                return ((BackgroundJob) q((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).t(ka.r_2.a);
            case 11: {
                BackgroundJob job = (BackgroundJob) q((BackupState) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ka.r_2.a;
                job.t(unit);
                return unit;
            }
            case 12: {
                BackgroundJob job = (BackgroundJob) q((BackupState) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ka.r_2.a;
                job.t(unit);
                return unit;
            }
            // Covers variant 13, which q creates for DownloadOutcome jobs.
            default: {
                BackgroundJob job = (BackgroundJob) q((DownloadOutcome) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ka.r_2.a;
                job.t(unit);
                return unit;
            }
        }
    }

    /**
     * Each case must rebuild through the constructor that puts every captured value back in the
     * slot t reads. For example, variant 0 uses the first constructor, so the surface stays in
     * input.
     */
    @Override
    public final kotlin.coroutines.Continuation q(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new BackgroundJob((SolvoZaSurface) this.input, (androidx.compose.runtime.MutableState) this.primary, (androidx.compose.runtime.MutableState) this.secondary, continuation, 0);
            case 1: {
                // n's first argument becomes input, the scope that t later uses.
                BackgroundJob job = new BackgroundJob((androidx.compose.ui.input.pointer.PointerInputScope) this.primary, (f0.j1_2) this.secondary, continuation, 1);
                job.input = obj;
                return job;
            }
            case 2:
                // This call resolves to the MutableState constructor, which keeps the state in
                // primary and the b0.o_2 handler in input.
                return new BackgroundJob((androidx.compose.runtime.MutableState) this.primary, (b0.o_2) this.input, (String) this.secondary, continuation, 2);
            case 3:
                return new BackgroundJob((AppUpdate) this.input, (UpdateViewModel) this.primary, (ya.c_2) this.secondary, continuation, 3);
            case 4: {
                BackgroundJob job = new BackgroundJob((RestoreViewModel) this.primary, (RestoreNewVmRequest) this.secondary, continuation, 4);
                job.input = obj;
                return job;
            }
            case 5:
                return new BackgroundJob((androidx.compose.runtime.MutableState) this.primary, (androidx.compose.runtime.MutableState) this.secondary, (String) this.input, continuation);
            case 6:
                return new BackgroundJob((SynoTixUiState) this.input, (SettingsViewModel) this.secondary, (androidx.compose.runtime.MutableState) this.primary, continuation);
            case 7:
                return new BackgroundJob((ya.a_2) this.input, (androidx.compose.runtime.MutableState) this.primary, (androidx.compose.runtime.MutableState) this.secondary, continuation, 7);
            case 9: {
                BackgroundJob job = new BackgroundJob((RomUpgradeManager) this.primary, (String) this.secondary, continuation, 9);
                job.input = obj;
                return job;
            }
            case 10:
                return new BackgroundJob((PluginPackageStore) this.input, (PluginKind) this.primary, (String) this.secondary, continuation, 10);
            case 11: {
                BackgroundJob job = new BackgroundJob((ya.c_2) this.primary, (List) this.secondary, continuation, 11);
                job.input = obj;
                return job;
            }
            case 12: {
                BackgroundJob job = new BackgroundJob((ya.c_2) this.primary, (PluginChange) this.secondary, continuation, 12);
                job.input = obj;
                return job;
            }
            // Creates variant 13 explicitly; any variant without its own case also ends up here
            // and in t's default branch.
            default: {
                BackgroundJob job = new BackgroundJob((ya.c_2) this.primary, (PluginKind) this.secondary, continuation, 13);
                job.input = obj;
                return job;
            }
        }
    }

    @Override
    public final Object t(Object obj) {
        int variant = this.variant;
        kotlin.Unit unit = ka.r_2.a;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (variant) {
            case 0:
                a9.b_2.F(obj);
                // A frame is captured only when the UI state requests one, a SurfaceView is
                // present and the surface has a vmIdentity; if any of these is missing, t returns
                // without effect.
                if (((SolvoZaUiState) ((androidx.compose.runtime.MutableState) primary).getValue()).frameCaptureRequested) {
                    SurfaceView surfaceView = (SurfaceView) ((androidx.compose.runtime.MutableState) secondary).getValue();
                    if (surfaceView != null) {
                        androidx.compose.runtime.snapshots.SnapshotStateMap sharedState = LastFrameCache.sharedState;
                        SolvoZaSurface screenSurface = (SolvoZaSurface) this.input;
                        int vmId = screenSurface.currentVmId;
                        String frameKey = screenSurface.vmIdentity;
                        if (frameKey != null) {
                            // Zero or negative sizes and an invalid surface skip the copy, since
                            // PixelCopy.request rejects a surface that is not valid.
                            int width = surfaceView.getWidth();
                            int height = surfaceView.getHeight();
                            // Copy the current surface content into a bitmap for the frame cache.
                            if (width > 0 && height > 0 && surfaceView.getHolder().getSurface().isValid()) {
                                // The bitmap takes the size that LastFrameCache.scaledSize
                                // returns, not the view's own size. PixelCopy fills it
                                // asynchronously, and the FrameCopyListener gets the result along
                                // with the files directory, VM id and key.
                                kotlin.Pair size = LastFrameCache.scaledSize(width, height);
                                Bitmap bitmap = Bitmap.createBitmap(((Number) size.getFirst()).intValue(),
                                        ((Number) size.getSecond()).intValue(), Bitmap.Config.ARGB_8888);
                                za.j_2.f(bitmap, "createBitmap(...)");
                                File filesDir = surfaceView.getContext().getApplicationContext().getFilesDir();
                                PixelCopy.request(surfaceView, bitmap, new FrameCopyListener(filesDir, vmId, frameKey, bitmap), LastFrameCache.copyHandler());
                            }
                        }
                    }
                }
                return unit;
            case 1: {
                a9.b_2.F(obj);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.input;
                androidx.compose.ui.input.pointer.PointerInputScope source;
                f0.j1_2 state;
                // Calls nb.c0_2.v twice on the same scope with an UNDISPATCHED start, passing
                // f0.i0_2 objects that differ only in their last argument, 1 then 2. The second
                // call's result becomes t's result.
                f0.i0_2 firstTask = new f0.i0_2(source = (androidx.compose.ui.input.pointer.PointerInputScope) primary, state = (f0.j1_2) secondary, null, 1);
                kotlinx.coroutines.CoroutineStart start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
                nb.c0_2.v(scope, null, start, firstTask, 1);
                return nb.c0_2.v(scope, null, start, new f0.i0_2(source, state, null, 2), 1);
            }
            case 2: {
                a9.b_2.F(obj);
                // Acts only while VmCreateUiState has a pendingId. It then passes the id boxed as
                // an Integer, the captured text and FALSE to the handler.
                Number pendingId = ((VmCreateUiState) ((androidx.compose.runtime.MutableState) primary).getValue()).pendingId;
                if (pendingId != null) {
                    b0.o_2 handler = (b0.o_2) this.input;
                    String text = (String) secondary;
                    int intValue = pendingId.intValue();
                    handler.e(new Integer(intValue), text, Boolean.FALSE);
                }
                return unit;
            }
            // Variant 3 does nothing beyond a9.b_2.F; its captured update, view model and callback
            // are only carried through q.
            case 3:
                a9.b_2.F(obj);
                return unit;
            case 4: {
                a9.b_2.F(obj);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.input;
                RestoreViewModel viewModel = (RestoreViewModel) primary;
                RestoreNewVmRequest request = (RestoreNewVmRequest) secondary;
                Object outcome;
                // Any Throwable from restore is caught, so a failed hand-over is logged with the
                // request id under the tag CreateRestore instead of being thrown. t returns the
                // Unit value either way.
                try {
                    outcome = ((VmRestoreManager) viewModel.dependencies.restoreManager).restore(request);
                } catch (Throwable th) {
                    outcome = a9.b_2.h(th);
                }
                Throwable failure = ka.l_2.a(outcome);
                if (failure != null) {
                    VMOSLogger.et("CreateRestore", "restore hand-over failed request=%s", request.requestId, failure);
                }
                return unit;
            }
            case 5: {
                a9.b_2.F(obj);
                FrameInfo frameInfo = (FrameInfo) ((androidx.compose.runtime.MutableState) primary).getValue();
                // With no FrameInfo nothing is sent. Otherwise the label goes to the callback held
                // in secondary, unless hb.i_2.h0 accepts the label, in which case the fallback
                // string from input is sent instead.
                if (frameInfo != null) {
                    ya.c_2 onLabel = (ya.c_2) ((androidx.compose.runtime.MutableState) secondary).getValue();
                    String label = frameInfo.label;
                    String fallback = (String) this.input;
                    onLabel.g(hb.i_2.h0(label) ? fallback : label);
                }
                return unit;
            }
            case 6:
                a9.b_2.F(obj);
                // The close is reported to the view model as CloseHandled before the callback
                // stored in primary runs.
                if (((SynoTixUiState) this.input).closeRequested) {
                    ((SettingsViewModel) secondary).onEvent(CloseHandled.INSTANCE);
                    ((ya.a_2) ((androidx.compose.runtime.MutableState) primary).getValue()).a();
                }
                return unit;
            case 7: {
                androidx.compose.runtime.MutableState handledState = (androidx.compose.runtime.MutableState) secondary;
                a9.b_2.F(obj);
                // Fires only while both states are false. It sets handledState to TRUE before
                // invoking the callback, so later runs skip the callback until something resets
                // that state to false.
                if (!(Boolean) ((androidx.compose.runtime.MutableState) primary).getValue() && !(Boolean) handledState.getValue()) {
                    handledState.setValue(Boolean.TRUE);
                    ((ya.a_2) this.input).a();
                }
                return unit;
            }
            case 9:
                a9.b_2.F(obj);
                // Only BackupIdle records the key; other states leave completedKeys unchanged.
                // Each retry rebuilds the new set from a fresh getValue, so an update from a
                // concurrent writer is not overwritten.
                if ((BackupState) this.input instanceof BackupIdle) {
                    kotlinx.coroutines.flow.MutableStateFlow completed = ((RomUpgradeManager) primary).completedKeys;
                    String key = (String) secondary;
                    Object current;
                    // Retry until the key is added to the set atomically.
                    while (!completed.compareAndSet(current = completed.getValue(), la.c0_2.U(key, (Set) current))) {
                    }
                }
                return unit;
            case 10: {
                a9.b_2.F(obj);
                PluginPackageStore store = (PluginPackageStore) this.input;
                PluginKind kind = (PluginKind) primary;
                String version = (String) secondary;
                PluginPackage entry = store.findCatalogEntry(kind, version);
                // Both lookups must succeed. A missing catalog entry and a missing package each
                // throw IllegalArgumentException with its own message, checked in that order.
                if (entry == null) {
                    throw new IllegalArgumentException("Prepared plugin catalog entry is missing");
                }
                if (store.findPackage(kind, version) == null) {
                    throw new IllegalArgumentException("Prepared plugin package is missing or corrupted");
                }
                // A null version falls back to the entry's androidVersion, and the other fields
                // come from the catalog entry. This artifact is the value that n returns.
                return new PreparedPluginArtifact((PluginKind) primary, entry.cacheFileName(), entry.bytes, version == null ? entry.androidVersion : version, entry.minRomVersion, entry.md5, entry.sha256);
            }
            case 11: {
                List changes = (List) secondary;
                a9.b_2.F(obj);
                // Only RunningProgress emits an event: a Working event that takes pluginId and
                // enabled from the PluginChange that la.n_2.y0 returns for the list.
                if ((BackupState) this.input instanceof RunningProgress) {
                    ((ya.c_2) primary).g(new Working(((PluginChange) la.n_2.y0(changes)).pluginId, ((PluginChange) la.n_2.y0(changes)).enabled));
                }
                return unit;
            }
            case 12: {
                PluginChange change = (PluginChange) secondary;
                a9.b_2.F(obj);
                BackupState state = (BackupState) this.input;
                if (state instanceof RunningProgress) {
                    ya.c_2 onChange = (ya.c_2) primary;
                    Number progress = ((RunningProgress) state).progress;
                    Object event;
                    // A known progress becomes a Downloading event carrying that value as a float.
                    // Without one, the change is reported as Working with turnOn true. Other
                    // backup states emit nothing.
                    if (progress != null) {
                        float floatValue = progress.floatValue();
                        event = new Downloading(change.pluginId, floatValue);
                    } else {
                        event = new Working(change.pluginId, true);
                    }
                    onChange.g(event);
                }
                return unit;
            }
            default: {
                a9.b_2.F(obj);
                DownloadOutcome outcome = (DownloadOutcome) this.input;
                // Only DownloadSucceeded emits an event, a Working event with the captured kind
                // and the success result; other outcomes send nothing.
                if (outcome instanceof DownloadSucceeded) {
                    ((ya.c_2) primary).g(new Working((PluginKind) secondary, ((DownloadSucceeded) outcome).result));
                }
                return unit;
            }
        }
    }
}
