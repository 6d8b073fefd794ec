/*
 * Runs one of 29 numbered screen actions, or a default action, chosen by the task number fixed at
 * construction. Each case casts the receiver to the type it expects, such as SolvoZaActivity,
 * FloatPermissionGate, VmFloatController or OverlayHost, so a task number paired with the wrong
 * receiver fails with ClassCastException. Most cases return the Unit value. Case 6 returns a
 * picture-in-picture outcome, and cases 21 to 27 return the View built by the OverlayHost. The
 * launch cases 7 and 8 change state on both the activity and its screen model before starting
 * PendingLaunchTask.
 */
package app.solvoza;

import app.dortario.SolvoZaState;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Rational;
import android.view.View;

import app.dortario.SolvoZaSession;
import app.floatwindow.CloseEvent;
import app.floatwindow.DragEndEvent;
import app.floatwindow.FloatAction;
import app.floatwindow.FloatPicture;
import app.floatwindow.FloatOverlayContent;
import app.floatwindow.FloatPermissionGate;
import app.floatwindow.FloatShown;
import app.floatwindow.FloatState;
import app.floatwindow.GestureState;
import app.floatwindow.HeightChangeListener;
import app.floatwindow.HideEvent;
import app.floatwindow.OverlayHost;
import app.floatwindow.ResizeEndEvent;
import app.floatwindow.SurfaceState;
import app.floatwindow.TextureViewHandler;
import app.floatwindow.VmFloatController;
import app.floatwindow.VmFloatUi;
import app.vm.model.Failed;
import app.vm.model.BackupState;
import app.vm.model.VmDisplayConfig;
import galronix.ui.VmInstallState;
import galronix.ui.VmInstallViewModel;
import com.galtator.gcb.R;
import com.galtator.logger.VMOSLogger;
import com.galtator.plus.feature.galronix.GalroNixSheetActivity;
import com.galtator.plus.feature.solvoza.SolvoZaActivity;
import com.galtator.plus.feature.solvoza.floating.VmFloatService;

public final class ScreenActionTask extends za.h_2 implements ya.a_2 {
    /**
     * Selects the case that a runs. It never changes after construction, and any value outside 0
     * to 28 runs the default case.
     */
    public final int task;

    /**
     * The first seven arguments go unchanged to the superclass; only task is kept here.
     */
    public ScreenActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int task) {
        super(arity, receiver, owner, name, signature, flags, mode);
        this.task = task;
    }

    /**
     * Takes no arguments, so every input comes from the receiver and the state reachable through
     * it.
     */
    @Override
    public final Object a() {
        kotlin.Unit unit = ka.r_2.a;
        // Each case casts this receiver to its own expected type.
        Object receiver = this.b;
        switch (this.task) {
            case 0:
                // Cases 0 and 5 both close the screen through the same static call.
                SolvoZaActivity.closeScreen((SolvoZaActivity) receiver);
                return unit;
            case 1:
                ((SolvoZaActivity) receiver).finish();
                return unit;
            case 2: {
                SolvoZaActivity activity = (SolvoZaActivity) receiver;
                // Floating needs a running VM. Otherwise the request is only logged with the vmId,
                // and no state changes.
                if (!((SolvoZaState) activity.getScreenModel().session.state.getValue()).isRunning()) {
                    VMOSLogger.wt("SolvoZaActivity", "float request ignored; vm not running vmId=%s", activity.vmId);
                } else {
                    FloatPermissionGate gate = activity.floatPermission;
                    // When permission is granted, floating is entered. When it is not, the dialog
                    // is made visible and floating is not entered in this call.
                    boolean granted = (Boolean) gate.hasPermission.a();
                    FloatAction action;
                    if (granted) {
                        action = FloatAction.ENTER;
                    } else {
                        gate.setDialogVisible(true);
                        action = FloatAction.SHOW_DIALOG;
                    }
                    if (action == FloatAction.ENTER) {
                        activity.enterFloat();
                    }
                }
                return unit;
            }
            case 3:
                ((FloatPermissionGate) receiver).setDialogVisible(false);
                return unit;
            case 4: {
                SolvoZaActivity activity = (SolvoZaActivity) receiver;
                FloatPermissionGate gate = activity.floatPermission;
                // The package Uri points the first and third intents at this app; the second opens
                // the same overlay screen without it, as a less specific entry.
                Uri uri = Uri.parse("package:" + activity.getPackageName());
                Intent[] intents = new Intent[3];
                intents[0] = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri);
                intents[1] = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                intents[2] = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                // Try each settings entry until one of them opens
                for (Intent intent : (Iterable<Intent>) la.m_2.U(intents)) {
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        VMOSLogger.wt("VmFloatPermission", "overlay settings entry unavailable action=%s",
                                intent.getAction(), e);
                        continue;
                    } catch (SecurityException e) {
                        VMOSLogger.wt("VmFloatPermission", "overlay settings entry refused action=%s",
                                intent.getAction(), e);
                        continue;
                    }
                    // This is reached only after a start that did not throw. The dialog closes,
                    // and awaitingResult records that a settings screen was opened.
                    gate.setDialogVisible(false);
                    gate.awaitingResult = true;
                    return unit;
                }
                // Every entry threw, so the dialog closes and the screen model gets
                // OverlaySettingsUnavailable instead.
                gate.setDialogVisible(false);
                activity.getScreenModel().postEvent(OverlaySettingsUnavailable.INSTANCE);
                return unit;
            }
            case 5:
                SolvoZaActivity.closeScreen((SolvoZaActivity) receiver);
                return unit;
            case 6: {
                SolvoZaActivity activity = (SolvoZaActivity) receiver;
                SolvoZaState state = (SolvoZaState) activity.getScreenModel().session.state.getValue();
                // pipActive is set before the attempt and is cleared below for every result except
                // Entered.
                activity.pipActive = true;
                VmDisplayConfig display = state.displaySize;
                int width = display.widthPx;
                int height = display.heightPx;
                int rotation = state.rotation;
                // Both display dimensions must be positive, and the rotation must be 0, 90, 180 or
                // 270. Otherwise IllegalArgumentException goes to the caller.
                if (width <= 0 || height <= 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (!la.c0_2.d0(new Integer[]{0, 90, 180, 270}).contains(rotation)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int sdk = Build.VERSION.SDK_INT;
                boolean hasPipFeature = activity.getPackageManager()
                        .hasSystemFeature("android.software.picture_in_picture");
                // Denied is the starting value, so a false return from enterPictureInPictureMode,
                // or a SecurityException, yields Denied. A missing system feature yields
                // Unsupported, and an IllegalArgumentException or IllegalStateException yields
                // Failed.
                TextInputResult result = TextInputResult.Denied;
                if (!hasPipFeature) {
                    result = TextInputResult.Unsupported;
                } else {
                    try {
                        // For 90 and 270 the sides swap, so the ratio follows the rotated picture:
                        // a 1080 by 1920 display at rotation 90 gives 1920:1080.
                        boolean upright = rotation != 90 && rotation != 270;
                        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder()
                                .setAspectRatio(new Rational(upright ? width : height, upright ? height : width));
                        if (sdk >= 31) {
                            a3.l_2.o(builder);
                        }
                        if (activity.enterPictureInPictureMode(builder.build())) {
                            result = TextInputResult.Entered;
                        }
                    } catch (SecurityException e) {
                        result = TextInputResult.Denied;
                    } catch (IllegalArgumentException | IllegalStateException e) {
                        result = TextInputResult.Failed;
                    }
                }
                if (result != TextInputResult.Entered) {
                    activity.pipActive = false;
                }
                return result;
            }
            case 7: {
                SolvoZaActivity activity = (SolvoZaActivity) receiver;
                PendingIntent intent = (PendingIntent) activity.resolutionIntent.getValue();
                // A relaunch needs a pending resolution intent, no launch already in progress, and
                // a Failed operation that carries a detail. If any of these is missing, nothing
                // happens.
                if (intent != null) {
                    SolvoZaSurface surface = activity.getScreenModel();
                    if (!surface.launching) {
                        BackupState operation = ((SolvoZaUiState) surface.screenState.getValue()).operation;
                        Failed failed;
                        if (operation instanceof Failed) {
                            failed = (Failed) operation;
                        } else {
                            failed = null;
                        }
                        if ((failed != null ? failed.detail : null) != null) {
                            // launching is set first, so a later call fails the launching check
                            // above; startAttempted and generation record the new attempt.
                            surface.launching = true;
                            surface.startAttempted = true;
                            surface.generation += 1L;
                            // Any existing start job is cancelled and the session released before
                            // the new launch is started.
                            kotlinx.coroutines.Job job = surface.startJob;
                            if (job != null) {
                                job.cancel(null);
                            }
                            surface.releaseSession();
                            // launchGeneration is incremented and the new value goes to the task:
                            // if it was 4, it becomes 5 and the task is built with 5.
                            long generation = activity.launchGeneration += 1L;
                            activity.launchPending = true;
                            activity.lastIntent = intent;
                            // The intent moves into lastIntent and resolutionIntent is cleared, so
                            // this case does nothing again until a new intent is set.
                            activity.resolutionIntent.setValue(null);
                            // The launch runs as PendingLaunchTask with last argument 0; case 8
                            // builds the same task with 1.
                            nb.c0_2.v(androidx.lifecycle.q0_2.g(activity), null, null,
                                    new PendingLaunchTask(activity, generation, intent, null, 0), 3);
                        }
                    }
                }
                return unit;
            }
            case 8: {
                SolvoZaActivity activity = (SolvoZaActivity) receiver;
                PendingIntent intent = (PendingIntent) activity.restartIntent.getValue();
                // Without a restart intent, the screen model receives RestartIntentMissing and
                // nothing else happens.
                if (intent == null) {
                    activity.getScreenModel().postEvent(RestartIntentMissing.INSTANCE);
                } else {
                    SolvoZaSurface surface = activity.getScreenModel();
                    kotlinx.coroutines.flow.StateFlow uiState = surface.screenState;
                    // A restart needs an earlier start attempt, no launch in progress, and no
                    // active start job.
                    if (!surface.launching && surface.startAttempted) {
                        kotlinx.coroutines.Job job = surface.startJob;
                        if (job == null || !job.isActive()) {
                            Integer message = ((SolvoZaUiState) uiState.getValue()).errorMessage;
                            // The identity-failure message blocks a restart, and so does a Failed
                            // operation that is not retryable. Any operation that is not Failed
                            // allows it.
                            if (message == null || message.intValue() != R.string.feature_solvoza_start_identity_failed) {
                                BackupState operation = ((SolvoZaUiState) uiState.getValue()).operation;
                                Failed failed;
                                if (operation instanceof Failed) {
                                    failed = (Failed) operation;
                                } else {
                                    failed = null;
                                }
                                if (failed == null || failed.retryable) {
                                    // This is the same reset as in case 7, except that
                                    // startAttempted is left alone and restartIntent keeps its
                                    // value; the intent is not stored in lastIntent.
                                    surface.launching = true;
                                    surface.generation += 1L;
                                    kotlinx.coroutines.Job previousJob = surface.startJob;
                                    if (previousJob != null) {
                                        previousJob.cancel(null);
                                    }
                                    surface.releaseSession();
                                    long generation = activity.launchGeneration += 1L;
                                    activity.launchPending = true;
                                    nb.c0_2.v(androidx.lifecycle.q0_2.g(activity), null, null,
                                            new PendingLaunchTask(activity, generation, intent, null, 1), 3);
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 9: {
                ((androidx.compose.material3.SnackbarData) receiver).performAction();
                return unit;
            }
            case 10:
                ((SolvoZaSurface) receiver).releaseSession();
                return unit;
            case 11:
                ((androidx.activity.OnBackPressedDispatcher) receiver).onBackPressed();
                return unit;
            case 12:
                ((androidx.activity.OnBackPressedDispatcher) receiver).onBackPressed();
                return unit;
            case 13: {
                // The close event reaches the controller before it is dismissed.
                VmFloatController controller = (VmFloatController) receiver;
                controller.onEvent(CloseEvent.INSTANCE);
                controller.dismiss();
                return unit;
            }
            case 14: {
                // With no audio controller, this case does nothing.
                SolvoZaSession audioController = ((VmFloatController) receiver).boundsHelper.getAudioController();
                if (audioController != null) {
                    audioController.applyAudioMute();
                }
                return unit;
            }
            case 15: {
                VmFloatController controller = (VmFloatController) receiver;
                // HideEvent is sent first, then the app's own launcher intent is started with the
                // return-home extra set to true.
                controller.onEvent(HideEvent.INSTANCE);
                Context service = (VmFloatService) controller.host.service;
                Intent launchIntent = service.getPackageManager()
                        .getLaunchIntentForPackage(service.getPackageName());
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity, and then only the hide event takes effect.
                if (launchIntent != null) {
                    launchIntent.putExtra("vmos_plus_float_return_home", true);
                    launchIntent.addFlags(872415232);
                    try {
                        service.startActivity(launchIntent);
                    } catch (RuntimeException e) {
                        // A failed start is logged and not rethrown, and the hide event already
                        // sent is not undone.
                        VMOSLogger.et("VmFloatService", "float home entry failed", e);
                    }
                }
                return unit;
            }
            case 16: {
                VmFloatController controller = (VmFloatController) receiver;
                controller.onEvent(HideEvent.INSTANCE);
                kotlinx.coroutines.flow.MutableStateFlow infoFlow = controller.infoFlow;
                // copy is built from the value just read, with true in one field and 63 as its
                // last argument. A lost compareAndSet therefore rebuilds from the newer value
                // instead of overwriting it.
                Object value;
                // Retry until the update is applied to the latest value
                while (!infoFlow.compareAndSet(value = infoFlow.getValue(),
                        VmFloatUi.copy((VmFloatUi) value, 0, null, null, null, null, null, true, 63))) {
                }
                // infoFlow is read again here, so the playback update gets the current value,
                // which may already hold later writes.
                controller.playbackController.update((FloatState) controller.stateFlow.getValue(), (VmFloatUi) infoFlow.getValue());
                return unit;
            }
            case 17: {
                VmFloatController controller = (VmFloatController) receiver;
                GestureState gesture = controller.dragAccumulator;
                // The drag offsets are zeroed before DragEndEvent is sent; cases 17 and 18 are
                // identical.
                gesture.dx = 0.0F;
                gesture.dy = 0.0F;
                controller.onEvent(DragEndEvent.INSTANCE);
                return unit;
            }
            case 18: {
                VmFloatController controller = (VmFloatController) receiver;
                GestureState gesture = controller.dragAccumulator;
                gesture.dx = 0.0F;
                gesture.dy = 0.0F;
                controller.onEvent(DragEndEvent.INSTANCE);
                return unit;
            }
            case 19: {
                VmFloatController controller = (VmFloatController) receiver;
                Object state = controller.stateFlow.getValue();
                FloatShown shown = null;
                if (state instanceof FloatShown) {
                    shown = (FloatShown) state;
                }
                // The resize start is ignored unless the float is shown and unlocked. It takes the
                // layout scale as its base and restarts scale and rotation from zero.
                if (shown != null && !shown.locked) {
                    GestureState gesture = controller.dragAccumulator;
                    gesture.baseScale = shown.layout.scale;
                    gesture.scale = 0.0F;
                    gesture.rotation = 0.0F;
                    FloatPicture boundsHelper = controller.boundsHelper;
                    SurfaceState surface = boundsHelper.getSurface();
                    if (surface != null) {
                        int width = surface.width;
                        // The current surface size is pinned in sizeOverride only when both sides
                        // are positive: for example, 720 by 1280 becomes Pair(720, 1280).
                        if (width > 0 && surface.height > 0) {
                            Integer boxedWidth = width;
                            Integer boxedHeight = surface.height;
                            boundsHelper.sizeOverride = new kotlin.Pair(boxedWidth, boxedHeight);
                        }
                    }
                }
                return unit;
            }
            case 20: {
                VmFloatController controller = (VmFloatController) receiver;
                FloatPicture boundsHelper = controller.boundsHelper;
                // The resize end drops the pinned size first. It then applies the surface's real
                // size when both sides are positive, and only after that sends ResizeEndEvent.
                boundsHelper.sizeOverride = null;
                SurfaceState surface = boundsHelper.getSurface();
                if (surface != null) {
                    int width = surface.width;
                    if (width > 0 && surface.height > 0) {
                        surface.view.applySize(width, surface.height);
                    }
                }
                controller.onEvent(ResizeEndEvent.INSTANCE);
                return unit;
            }
            case 21: {
                OverlayHost host = (OverlayHost) receiver;
                // Cases 21 to 27 each build an overlay view through createView. They differ in the
                // number given to FloatOverlayContent, the integer given to f1.g_2, and the first
                // createView argument.
                FloatOverlayContent content = new FloatOverlayContent(host, 2);
                return host.createView(null, new f1.g_2(1663670866, content, true));
            }
            case 22: {
                OverlayHost host = (OverlayHost) receiver;
                FloatOverlayContent content = new FloatOverlayContent(host, 3);
                return host.createView(null, new f1.g_2(422659746, content, true));
            }
            case 23: {
                OverlayHost host = (OverlayHost) receiver;
                // Only this case passes a TextureViewHandler as the first createView argument;
                // cases 21, 22, 24 and 25 pass null.
                TextureViewHandler reference = new TextureViewHandler(host, 0);
                FloatOverlayContent content = new FloatOverlayContent(host, 1);
                return host.createView(reference, new f1.g_2(-1137975213, content, true));
            }
            case 24: {
                OverlayHost host = (OverlayHost) receiver;
                FloatOverlayContent content = new FloatOverlayContent(host, 6);
                return host.createView(null, new f1.g_2(-350969967, content, true));
            }
            case 25: {
                OverlayHost host = (OverlayHost) receiver;
                FloatOverlayContent content = new FloatOverlayContent(host, 0);
                return host.createView(null, new f1.g_2(-649746078, content, true));
            }
            case 26: {
                OverlayHost host = (OverlayHost) receiver;
                // Outside touches go to the controller's onOutsideTouch(J)V through a
                // LambdaDispatcher whose last argument is 4; case 27 uses 2.
                LambdaDispatcher outsideTouch = new LambdaDispatcher(1, host.controller, VmFloatController.class, "onOutsideTouch", "onOutsideTouch(J)V", 0, 0, 4);
                FloatOverlayContent content = new FloatOverlayContent(host, 5);
                View view = host.createView(ya.c_2.of(outsideTouch), new f1.g_2(658062497, content, true));
                // Only this view gets a HeightChangeListener. It is added after the view is
                // created, so it sees later layout changes.
                view.addOnLayoutChangeListener(new HeightChangeListener(host));
                return view;
            }
            case 27: {
                OverlayHost host = (OverlayHost) receiver;
                LambdaDispatcher outsideTouch = new LambdaDispatcher(1, host.controller, VmFloatController.class, "onOutsideTouch", "onOutsideTouch(J)V", 0, 0, 2);
                FloatOverlayContent content = new FloatOverlayContent(host, 4);
                return host.createView(ya.c_2.of(outsideTouch), new f1.g_2(1618184386, content, true));
            }
            case 28:
                ((GalroNixSheetActivity) receiver).finish();
                return unit;
            // Every task value not matched above ends up here, with the receiver treated as a
            // VmInstallViewModel.
            default: {
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = ((VmInstallViewModel) receiver).stateFlow;
                Object value;
                VmInstallState state;
                BackupState progress;
                // Clear a failed progress state, retrying until the update is applied
                do {
                    // Progress is read inside the loop, so each retry tests the newest state. Only
                    // a Failed progress becomes null; any other progress keeps its value.
                    value = stateFlow.getValue();
                    state = (VmInstallState) value;
                    progress = state.progress;
                } while (!stateFlow.compareAndSet(value,
                        VmInstallState.copy(state, null, 0, null, null, false, false, false,
                        !(progress instanceof Failed) ? progress : null, null, false, null, 1663)));
                return unit;
            }
        }
    }
}
