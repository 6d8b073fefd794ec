/*
 * Dispatches a two-argument call on the kind chosen at construction, acting on a receiver whose
 * type depends on that kind: a picture-in-picture aspect update, a texture buffer resize, two
 * focus-change handlers that pin and release a PinnableItem, a task action on a device settings
 * view model, a restore failure report, and a device load run on a provider's dispatcher. Only the
 * last kind returns something other than Unit. The reference details go to h_2, and invoke reads
 * its receiver from the inherited field b.
 */
package app.solvoza;

import android.app.PictureInPictureParams;
import android.graphics.SurfaceTexture;
import android.util.Rational;

import app.backup.event.VmBackupDeferredAction;
import app.common.SettingsContent;
import app.core.PinnableItem;
import app.core.VmTaskCoroutine;
import app.home.screen.DeviceSettingsViewModel;
import app.vm.model.TaskAction;
import app.vm.model.VmStatusCode;
import app.vm.model.VmTask;
import app.vm2.ScreenLoadingStep;
import app.vm2.VmDeviceInfoProvider;
import obvaza.VmDeviceEnv;
import background.Diagnostics;
import background.OperationStep;
import com.galtator.plus.feature.solvoza.SolvoZaActivity;
import kotlin.Unit;
import l2.h1_2;
import l2.l_2;
import kotlin.coroutines.Continuation;
import ui.clickable.b_2;
import ui.clickable.j0_2;
import ui.clickable.k0_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import za.Intrinsics;
import za.h_2;

public final class SolvoZaCallback extends h_2 implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in invoke: 0 activity, 1 SurfaceTexture, 2 l3.u_2 node, 3
     * DeviceSettingsViewModel, 4 Diagnostics, 5 j0_2 node, any other value VmDeviceInfoProvider; a
     * receiver of another type fails the cast with ClassCastException.
     */
    public final int kind;

    public SolvoZaCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object receiver = this.b;
        switch (kind) {
            case 0:
                int width = ((Number) first).intValue();
                int height = ((Number) second).intValue();
                SolvoZaActivity solvoZaActivity = (SolvoZaActivity) receiver;
                int initialValue = SolvoZaActivity.initialValue;
                // Outside picture-in-picture mode the size is ignored; inside it, width and height
                // become the ratio, e.g. 1920 and 1080 give 1920:1080, which is 16:9.
                if (solvoZaActivity.isInPictureInPictureMode()) {
                    try {
                        solvoZaActivity.setPictureInPictureParams(new PictureInPictureParams.Builder().setAspectRatio(new Rational(width, height)).build());
                    } catch (IllegalArgumentException | IllegalStateException unused) {
                        // A ratio or state the platform rejects is not rethrown; the screen model
                        // gets a DownloadCancelledException event instead.
                        solvoZaActivity.getScreenModel().sendEvent(DownloadCancelledException.INSTANCE);
                    }
                }
                return unit;
            // Both numbers go straight to setDefaultBufferSize as width and height.
            case 1:
                ((SurfaceTexture) receiver).setDefaultBufferSize(((Number) first).intValue(), ((Number) second).intValue());
                return unit;
            case 2:
                androidx.compose.ui.focus.FocusStateImpl previousState = (androidx.compose.ui.focus.FocusStateImpl) first;
                androidx.compose.ui.focus.FocusStateImpl currentState = (androidx.compose.ui.focus.FocusStateImpl) second;
                l3.u_2 node = (l3.u_2) receiver;
                if (node.w1) {
                    boolean focused = currentState.isFocused();
                    // Only a change in isFocused counts; an update that keeps the same focus
                    // leaves the pin untouched.
                    if (focused != previousState.isFocused()) {
                        if (focused) {
                            kotlin.jvm.internal.Ref.ObjectRef handleRef = new kotlin.jvm.internal.Ref.ObjectRef();
                            // The l_2.t call is expected to put the item into handleRef; if it
                            // stays null nothing is pinned and A1 becomes null.
                            l_2.t(node, new f2.d_2(handleRef, 3, node));
                            PinnableItem pinnableItem = (PinnableItem) handleRef.element;
                            if (pinnableItem != null) {
                                pinnableItem.pin();
                            }
                            node.A1 = pinnableItem;
                        } else {
                            // Releases the item pinned on the last focus gain and clears A1 so it
                            // is not released twice.
                            PinnableItem pinnableItem2 = node.A1;
                            if (pinnableItem2 != null) {
                                pinnableItem2.release();
                            }
                            node.A1 = null;
                        }
                    }
                }
                return unit;
            case 3:
                VmTask vmTask = (VmTask) first;
                TaskAction taskAction = (TaskAction) second;
                Intrinsics.g(vmTask, "p0");
                Intrinsics.g(taskAction, "p1");
                DeviceSettingsViewModel deviceSettingsViewModel = (DeviceSettingsViewModel) receiver;
                // getClass() throws NullPointerException on a null receiver, so that case fails
                // here before any work is handed on.
                deviceSettingsViewModel.getClass();
                // taskAction, the view model and vmTask go into an androidx.lifecycle.i0_2 object
                // passed to nb.c0_2.v with q0_2.i of the view model; the branch returns Unit right
                // after that call.
                nb.c0_2.v(androidx.lifecycle.q0_2.i(deviceSettingsViewModel), null, null, new androidx.lifecycle.i0_2(taskAction, deviceSettingsViewModel, vmTask, null, 22), 3);
                return unit;
            case 4:
                String message = (String) first;
                Throwable error = (Throwable) second;
                Intrinsics.g(message, "p0");
                Diagnostics diagnostics = (Diagnostics) receiver;
                Intrinsics.g(diagnostics, "<this>");
                // The failure is filed under OperationStep.RESTORE_PREPARE with status
                // BACKUP_UNREADABLE, carrying the message and the original error, which is passed
                // on unchecked.
                SettingsContent.reportFailure(diagnostics, null, OperationStep.RESTORE_PREPARE, io.sentry.hints.i_2.o(VmStatusCode.BACKUP_UNREADABLE, new Object[0], message, true, null, 48), error);
                return unit;
            case 5:
                androidx.compose.ui.focus.FocusStateImpl previousState2 = (androidx.compose.ui.focus.FocusStateImpl) first;
                androidx.compose.ui.focus.FocusStateImpl currentState2 = (androidx.compose.ui.focus.FocusStateImpl) second;
                j0_2 focusNode = (j0_2) receiver;
                if (focusNode.w1) {
                    boolean focused2 = currentState2.isFocused();
                    if (focused2 != previousState2.isFocused()) {
                        Function1 onFocusChange = focusNode.A1;
                        if (onFocusChange != null) {
                            // The listener runs first, before any pin, job or interaction change,
                            // and gets the new focus value.
                            onFocusChange.invoke(focused2);
                        }
                        b_2 key = k0_2.x1;
                        if (focused2) {
                            nb.c0_2.v(focusNode.C0(), null, null, new VmTaskCoroutine(focusNode, null, 26), 3);
                            kotlin.jvm.internal.Ref.ObjectRef handleRef2 = new kotlin.jvm.internal.Ref.ObjectRef();
                            l_2.t(focusNode, new VmBackupDeferredAction(handleRef2, 14, focusNode));
                            PinnableItem pinnableItem3 = (PinnableItem) handleRef2.element;
                            if (pinnableItem3 != null) {
                                pinnableItem3.pin();
                            }
                            focusNode.C1 = pinnableItem3;
                            h1_2 coordinator = focusNode.D1;
                            // On gain, l_2.j with key runs only when coordinator D1 exists and its
                            // V0().w1 is set, besides w1; on loss it needs only w1.
                            if (coordinator != null && coordinator.V0().w1 && focusNode.w1) {
                                l_2.j(focusNode, key);
                            }
                        } else {
                            PinnableItem pinnableItem4 = focusNode.C1;
                            if (pinnableItem4 != null) {
                                pinnableItem4.release();
                            }
                            focusNode.C1 = null;
                            if (focusNode.w1) {
                                l_2.j(focusNode, key);
                            }
                        }
                        // Runs after either branch, once per focus change, before interactions are
                        // emitted.
                        l_2.o(focusNode);
                        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = focusNode.z1;
                        if (interactionSource != null) {
                            // At most one focus interaction is open at a time. Any earlier one is
                            // ended with an Unfocus before a new one is emitted, and B1 always holds
                            // the open one or null.
                            if (focused2) {
                                androidx.compose.foundation.interaction.FocusInteraction.Focus focusInteraction = focusNode.B1;
                                if (focusInteraction != null) {
                                    focusNode.R0(interactionSource, new androidx.compose.foundation.interaction.FocusInteraction.Unfocus(focusInteraction));
                                    focusNode.B1 = null;
                                }
                                androidx.compose.foundation.interaction.FocusInteraction.Focus newFocusInteraction = new androidx.compose.foundation.interaction.FocusInteraction.Focus();
                                focusNode.R0(interactionSource, newFocusInteraction);
                                focusNode.B1 = newFocusInteraction;
                            } else {
                                androidx.compose.foundation.interaction.FocusInteraction.Focus focusInteraction2 = focusNode.B1;
                                if (focusInteraction2 != null) {
                                    focusNode.R0(interactionSource, new androidx.compose.foundation.interaction.FocusInteraction.Unfocus(focusInteraction2));
                                    focusNode.B1 = null;
                                }
                            }
                        }
                    }
                }
                return unit;
            default:
                // Here second is a Continuation, so this kind serves as a suspending call on a
                // VmDeviceEnv: ScreenLoadingStep goes with the provider's dispatcher to nb.c0_2.D,
                // and its result, not Unit, is returned.
                return nb.c0_2.D(((VmDeviceInfoProvider) receiver).dispatcher, new ScreenLoadingStep((VmDeviceInfoProvider) receiver, (VmDeviceEnv) first, null), (Continuation) second);
        }
    }

    /** Sets the surface's buffer to width x height (the float picture's size override). */
    /** Sets the texture's buffer size (the float's resize end). */
    public final void applySize(int width, int height) {
        resize(width, height);
    }

    /**
     * The ints are boxed and routed through invoke, so the effect follows kind; with kind 1,
     * resize(640, 480) calls setDefaultBufferSize(640, 480).
     */
    public final void resize(int width, int height) {
        invoke(width, height);
    }
}
