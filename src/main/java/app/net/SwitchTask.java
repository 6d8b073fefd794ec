/*
 * Packs a type code and three Object values into one ya.a_2 callback whose a() casts the values
 * for that type and runs that case's logic. Cases cover TLS chain cleaning, Compose state updates,
 * floating-window layout and removal, link clicks, VM list batch actions, a report-form dismiss
 * check and a permission check that returns a Boolean. Most cases return the Unit value ka.r_2.a.
 * Any code without its own case, such as 2, 17, 18 or 26, falls to the default branch, which
 * expects an event handler, a string and a list. Every Throwable leaves unwrapped through
 * sneakyThrow.
 */
package app.net;

import app.core.LaunchForResult;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.x0_2;

import app.floatwindow.ListHolder;
import app.floatwindow.OverlayHost;
import app.floatwindow.FloatingState;
import app.floatwindow.Resizing;

import com.galtator.gcb.R;
import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.vmsdk.internal.k2_2;

import androidx.compose.foundation.text.TextLinkScope;

import app.vm.model.VmState;
import app.vm.model.VmInstance;
import app.vm.model.u1_2;

import galronix.ui.s2_2;
import galronix.ui.t2_2;

import app.belvizo.LastFrameCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import app.feedback.ReportUiState;


import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.vmcreate.a0_2;

import nb.c0_2;
import kotlinx.coroutines.CoroutineScope;

import app.device.ui.d0_2;

import app.vmdetail.StopVmEvent;

import kotlinx.coroutines.flow.MutableStateFlow;


import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetState;

import v0.f0_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.permission2.ScreenshotStore;

import app.vmlist2.VmPreviewKt;

import app.vm2.x1_2;

// Runs one of several small callbacks, selected by type, on three captured values.
public final class SwitchTask implements ya.a_2 {
    /**
     * Selects the branch in a(); the three values must match the types that branch casts to, or a
     * ClassCastException escapes.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Type comes last in the argument list; all fields are final, so one instance runs the same
     * case on the same values each time.
     */
    public SwitchTask(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object a() {
        try {
            // index and result are shared starting values. Cases 20, 24 and 25 count index
            // up from 0, and case 27 starts from result true.
            int type = this.type;
            // Cases 20 and 24 compare status to this value by reference to pick running instances.
            VmState runningState = VmState.RUNNING;
            boolean result = true;
            int index = 0;
            // Only case 16 sets these; a non-null value there means a fresh enough preview was
            // found.
            cc.CachedPreview cached = null;
            Object value = null;
            kotlin.Unit unit = ka.r_2.a;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (type) {
                case 0:
                    {
                        okhttp3.CertificatePinner pinner = (okhttp3.CertificatePinner) first;
                        okhttp3.Handshake handshake = (okhttp3.Handshake) second;
                        okhttp3.Address address = (okhttp3.Address) third;
                        okhttp3.internal.tls.CertificateChainCleaner cleaner = pinner.getCertificateChainCleaner$okhttp();
                        za.j_2.d(cleaner);
                        List certificates = handshake.peerCertificates();
                        // Cleans the handshake's peer certificates for the host taken from the
                        // address URL and returns that cleaned list as the result.
                        return cleaner.clean(certificates, address.url().host());
                    }
                case 1:
                    {
                        State firstState = (MutableState) first;
                        State secondState = (MutableState) second;
                        ya.a_2 countProvider = (ya.a_2) third;
                        // Reads both states' current values and calls the third callback on every
                        // run, converting its Number result to an int.
                        return new b0.u_2((ya.g_2) firstState.getValue(), (ya.c_2) secondState.getValue(),
                                ((Number) countProvider.a()).intValue());
                    }
                case 3:
                    {
                        OverlayHost metrics = (OverlayHost) first;
                        FloatingState config = (FloatingState) second;
                        Resizing customBounds = (Resizing) third;
                        app.floatwindow.FloatBounds bounds;
                        // A non-null Resizing wins: its ghost bounds are used instead of the saved
                        // config bounds.
                        if (customBounds != null) {
                            bounds = customBounds.ghost;
                        } else {
                            bounds = config.bounds;
                        }
                        // Position and width pass through metrics.dp, but the aspect-ratio math
                        // uses the raw bounds width first; for example, width 320 with aspectRatio
                        // 2.0 feeds 160.0 into bb.a_2.M.
                        int left = metrics.dp(bounds.x);
                        int top = metrics.dp(bounds.y);
                        int size = bounds.width;
                        int scaledSize = metrics.dp(size);
                        float scale = config.aspectRatio;
                        float sizeValue = size;
                        int scaledBySize = bb.a_2.M(sizeValue / scale);
                        // The height passed in is metrics.dp of the ratio-derived term plus 32
                        // scaled by x1_2.G of width/160 with limits 0.5 and 1.0, so for width 320
                        // G receives 2.0.
                        return OverlayHost.createLayoutParams(metrics, left, top, scaledSize,
                                metrics.dp(bb.a_2.M(x1_2.G(sizeValue / 160, 0.5F, 1.0F) * 32) + scaledBySize), 96);
                    }
                case 4:
                    {
                        ListHolder overlay = (ListHolder) first;
                        app.floatwindow.FloatItemType window = (app.floatwindow.FloatItemType) second;
                        View view = (View) third;
                        // The message names the window so that a failed removal can be traced.
                        String message = "hide " + window;
                        try {
                            device.PluginStateHolder managerHolder = (device.PluginStateHolder) overlay.c;
                            // Throws NullPointerException before any removal if overlay.c is null.
                            managerHolder.getClass();
                            ((WindowManager) managerHolder.delegate).removeViewImmediate(view);
                        } catch (WindowManager.BadTokenException error) {
                            // These four exception types are passed to overlay.t with the message
                            // and the case still returns Unit; any other exception propagates.
                            overlay.t(error, message);
                        } catch (IllegalArgumentException error) {
                            overlay.t(error, message);
                        } catch (IllegalStateException error) {
                            overlay.t(error, message);
                        } catch (SecurityException error) {
                            overlay.t(error, message);
                        }
                        return unit;
                    }
                case 5:
                    {
                        TextLinkScope linkHandler = (TextLinkScope) first;
                        androidx.compose.ui.text.AnnotatedString.Range range = (androidx.compose.ui.text.AnnotatedString.Range) second;
                        m2.l2_2 uriHandler = (m2.l2_2) third;
                        androidx.compose.ui.text.LinkAnnotation link = (androidx.compose.ui.text.LinkAnnotation) range.getItem();
                        // Fails fast with NullPointerException when linkHandler is null.
                        linkHandler.getClass();
                        // A URL link prefers its own listener and opens the URL through uriHandler
                        // only when it has none.
                        if (link instanceof androidx.compose.ui.text.LinkAnnotation.Url) {
                            androidx.compose.ui.text.LinkInteractionListener listener = link.getLinkInteractionListener();
                            if (listener != null) {
                                listener.onClick(link);
                            } else {
                                try {
                                    // A URL the handler rejects with IllegalArgumentException is
                                    // dropped silently.
                                    uriHandler.a(((androidx.compose.ui.text.LinkAnnotation.Url) link).getUrl());
                                } catch (IllegalArgumentException error) {
                                    // ignored
                                }
                            }
                        } else if (link instanceof androidx.compose.ui.text.LinkAnnotation.Clickable) {
                            // Clickable links act only through their listener; any other
                            // annotation type does nothing.
                            androidx.compose.ui.text.LinkInteractionListener listener = link.getLinkInteractionListener();
                            if (listener != null) {
                                listener.onClick(link);
                            }
                        }
                        return unit;
                    }
                case 6:
                    {
                        ya.a_2 action = (ya.a_2) first;
                        x0_2 owner = (x0_2) second;
                        kotlin.jvm.internal.Ref.IntRef tokenRef = (kotlin.jvm.internal.Ref.IntRef) third;
                        // The action runs before the counter update, so the counter is decremented
                        // only after the action returns normally.
                        action.a();
                        AtomicInteger counter = (AtomicInteger) owner.c;
                        // Bits 27 to 30 of the counter hold the tag; for example, 0x18000005 has
                        // tag 3, so token 3 turns it into 0x18000004, while token 2 writes the
                        // same value back, which ends the loop without a change.
                        int token = tokenRef.element;
                        int current;
                        // decrements the counter only while its tag bits still match the token
                        do {
                            current = counter.get();
                        } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == token ? current - 1 : current));
                        return unit;
                    }
                case 7:
                    {
                        u1_2 event = (u1_2) first;
                        MutableState pendingState = (MutableState) second;
                        MutableState selectedState = (MutableState) third;
                        // Pending is cleared before the selection is set, in that order.
                        pendingState.setValue(null);
                        selectedState.setValue(event.a);
                        return unit;
                    }
                case 8:
                    {
                        t2_2 viewModel = (t2_2) first;
                        i8.m_2 request = (i8.m_2) second;
                        androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) third;
                        // Request code 19 is passed with the request and launcher; only
                        // ActivityNotFoundException is caught, and other failures propagate.
                        ya.a_2 launch = new LaunchForResult(request, 19, launcher);
                        try {
                            launch.a();
                        } catch (ActivityNotFoundException error) {
                            VMOSLogger.wt("DocumentPicker", "No activity can handle the document picker request");
                            // Each retry rebuilds the copy from the latest state, so concurrent
                            // updates to other fields are not overwritten; only the message
                            // resource is put into the copy.
                            MutableStateFlow uiState = viewModel.e;
                            Object current;
                            // retries until the state update is applied
                            while (!uiState.compareAndSet(current = uiState.getValue(),
                                    s2_2.a((s2_2) current, null, 0, null, null, false, false, false, null,
                                    R.string.core_ui_document_picker_unavailable, false, null, 1791))) {}
                        }
                        return unit;
                    }
                case 9:
                    {
                        ya.c_2 onEvent = (ya.c_2) first;
                        h7.e_2 entry = (h7.e_2) second;
                        VmInstance instance = (VmInstance) third;
                        // Forwards one k8.r_2 event built from the entry and the instance id.
                        onEvent.g(new k8.r_2(entry, instance.id));
                        return unit;
                    }
                case 10:
                    {
                        ReportUiState form = (ReportUiState) first;
                        ya.a_2 onDismiss = (ya.a_2) second;
                        MutableState confirmState = (MutableState) third;
                        // Nothing happens while a submission is in flight.
                        if (!form.submitting) {
                            // Because && binds tighter than ||, the time counts only when there is
                            // no association or the time was edited; for example, a set time with
                            // an unedited association, an empty description, no attachments and no
                            // import dismisses directly.
                            if (form.occurrenceTimeMillis != null && (form.association == null || form.occurrenceTimeEdited) || form.description.length() > 0
                                    || !((Collection) form.attachments).isEmpty() || form.importing) {
                                confirmState.setValue(Boolean.TRUE);
                            } else {
                                onDismiss.a();
                            }
                        }
                        return unit;
                    }
                case 11:
                    {
                        androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) first;
                        SoftwareKeyboardController keyboard = (SoftwareKeyboardController) second;
                        MutableState doneState = (MutableState) third;
                        // Focus is cleared before the keyboard is hidden and the done flag is set;
                        // a null keyboard controller is skipped.
                        focusManager.clearFocus(false);
                        if (keyboard != null) {
                            keyboard.hide();
                        }
                        doneState.setValue(Boolean.TRUE);
                        return unit;
                    }
                case 12:
                    {
                        y6.u_2 option = (y6.u_2) first;
                        y6.u_2 currentOption = (y6.u_2) second;
                        ya.c_2 onChange = (ya.c_2) third;
                        // Options are compared by reference, so choosing the already current
                        // option sends no change.
                        if (option != currentOption) {
                            onChange.g(option);
                        }
                        return unit;
                    }
                case 13:
                    {
                        String text = (String) first;
                        i1.e_2 style = (i1.e_2) second;
                        m7.d_2 settings = (m7.d_2) third;
                        // The fourth argument is always false here.
                        return new m7.e_2(text, style, settings, false);
                    }
                case 14:
                    {
                        y7.f_2 target = (y7.f_2) first;
                        ya.c_2 navigator = (ya.c_2) second;
                        MutableState dialogState = (MutableState) third;
                        // An open dialog is closed first, and nothing else happens on that run.
                        if ((Boolean) dialogState.getValue()) {
                            dialogState.setValue(Boolean.FALSE);
                        } else if (target != null) {
                            // A non-null target leads to the m8.h0_2 destination; a null target
                            // leads to a0_2.a.
                            navigator.g(new m8.h0_2(o8.j_2.a));
                        } else {
                            navigator.g(a0_2.a);
                        }
                        return unit;
                    }
                case 15:
                    {
                        ya.c_2 onEvent = (ya.c_2) first;
                        String text = (String) second;
                        ((ya.a_2) ((io.sentry.internal.debugmeta.c_2) third).c).a();
                        // The callback held in the third value's c field runs first, then d0_2.a
                        // is sent, then g1_2 with the text, in that order.
                        onEvent.g(d0_2.a);
                        onEvent.g(new o7.g1_2(text));
                        return unit;
                    }
                case 16:
                    {
                        Context context = (Context) first;
                        VmInstance instance = (VmInstance) second;
                        ya.c_2 onEvent = (ya.c_2) third;
                        za.j_2.g(context, "context");
                        za.j_2.g(instance, "instance");
                        za.j_2.g(onEvent, "onEvent");
                        String key = instance.uuid;
                        // The frame work runs only when hb.i_2.h0 returns false for the uuid; the
                        // stop event below is sent either way.
                        if (!hb.i_2.h0(key)) {
                            androidx.compose.runtime.snapshots.SnapshotStateMap entries = LastFrameCache.frameCache;
                            int id = instance.id;
                            Long updatedAt = instance.startedAtMillis;
                            preview.DecorViewHelper cache = LastFrameCache.previewCache;
                            // The cache is looked up by both id and uuid.
                            cc.CachedPreview entry = (cc.CachedPreview) cache.n(id, key);
                            // An entry counts only if its a timestamp is not earlier than the
                            // start time, or no start time is known; for example, entry 1000 with
                            // start 2000 is stale.
                            if (entry != null && (updatedAt == null || entry.a >= updatedAt)) {
                                cached = entry;
                                value = cached;
                            }
                            ((androidx.compose.runtime.snapshots.SnapshotStateMap) cache.b).remove(Integer.valueOf(id));
                            // The id has just been removed from cache.b whether or not the entry
                            // was used; a fresh entry's bitmap is saved to the files dir, and
                            // otherwise prepareVmFrame is called.
                            if (value != null) {
                                File filesDir = context.getApplicationContext().getFilesDir();
                                za.j_2.f(filesDir, "getFilesDir(...)");
                                LastFrameCache.saveFrame(filesDir, id, key, (Bitmap) cached.b);
                            } else {
                                LastFrameCache.prepareVmFrame(context, id);
                            }
                        }
                        // The stop event is always sent last, after any frame saving.
                        onEvent.g(StopVmEvent.INSTANCE);
                        return unit;
                    }
                case 19:
                    {
                        SheetState sheetState = (SheetState) first;
                        CoroutineScope scope = (CoroutineScope) second;
                        MutableState visibleState = (MutableState) third;
                        if (sheetState.isVisible()) {
                            // Only a visible sheet is hidden; the hide coroutine is launched and
                            // the visible flag is cleared at once, without waiting for the
                            // coroutine.
                            c0_2.v(scope, null, null, new a6.SheetHideCoroutine(sheetState, null, 10), 3);
                            visibleState.setValue(Boolean.FALSE);
                        }
                        return unit;
                    }
                case 20:
                    {
                        app.vmlist.VmListUiState screenState = (app.vmlist.VmListUiState) first;
                        MutableState menuState = (MutableState) second;
                        ya.c_2 onEvent = (ya.c_2) third;
                        // The menu is closed before any frames are grabbed.
                        menuState.setValue(Boolean.FALSE);
                        Iterable instances = (Iterable) screenState.instances;
                        ArrayList running = new ArrayList<>();
                        // Running instances are first copied into a separate list and then walked
                        // by index from 0, so grabLastFrame calls run in the order of
                        // screenState.instances.
                        for (Object item : instances) {
                            if (((VmInstance) item).status == runningState) {
                                running.add(item);
                            }
                        }
                        int size = running.size();
                        while (index < size) {
                            Object item = running.get(index);
                            index++;
                            VmPreviewKt.grabLastFrame(((VmInstance) item).id, onEvent);
                        }
                        return unit;
                    }
                case 21:
                    {
                        VmInstance instance = (VmInstance) first;
                        ya.c_2 handler = (ya.c_2) second;
                        MutableState selectedState = (MutableState) third;
                        // The handler is skipped for a null instance, but the selection is cleared
                        // in both cases.
                        if (instance != null) {
                            handler.g(instance.id);
                        }
                        selectedState.setValue(null);
                        return unit;
                    }
                case 22:
                    {
                        VmInstance instance = (VmInstance) first;
                        app.solvoza.LambdaDispatcher handler = (app.solvoza.LambdaDispatcher) second;
                        MutableState selectedState = (MutableState) third;
                        // Release runs only for a non-null instance; the selection is cleared
                        // either way.
                        if (instance != null) {
                            VmPreviewKt.releaseInstance(instance, handler);
                        }
                        selectedState.setValue(null);
                        return unit;
                    }
                case 23:
                    {
                        n7.o_2 outcome = (n7.o_2) first;
                        ya.c_2 onEvent = (ya.c_2) second;
                        ya.a_2 onDone = (ya.a_2) third;
                        // An n_2 outcome sends q_2 carrying its value and does not call onDone.
                        if (outcome instanceof n7.n_2) {
                            onEvent.g(new u8.q_2(((n7.n_2) outcome).a));
                        } else {
                            // Any outcome other than n_2 or m_2 throws bh.r_2; m_2 sends p_2.a and
                            // then calls onDone.
                            if (!(outcome instanceof n7.m_2)) {
                                throw new bh.r_2(0);
                            }
                            onEvent.g(u8.p_2.a);
                            onDone.a();
                        }
                        return unit;
                    }
                case 24:
                    {
                        ArrayList instances = (ArrayList) first;
                        ya.a_2 onDone = (ya.a_2) second;
                        ya.c_2 onEvent = (ya.c_2) third;
                        // Same as the screen-state variant, but the instances come from the given
                        // list, and onDone runs once after all grabs.
                        ArrayList running = new ArrayList<>();
                        int size = instances.size();
                        int position = 0;
                        while (position < size) {
                            Object item = instances.get(position);
                            position++;
                            VmInstance instance = (VmInstance) item;
                            za.j_2.g(instance, "<this>");
                            if (instance.status == runningState) {
                                running.add(item);
                            }
                        }
                        int runningSize = running.size();
                        while (index < runningSize) {
                            Object item = running.get(index);
                            index++;
                            VmPreviewKt.grabLastFrame(((VmInstance) item).id, onEvent);
                        }
                        onDone.a();
                        return unit;
                    }
                case 25:
                    {
                        ArrayList instances = (ArrayList) first;
                        ya.c_2 onEvent = (ya.c_2) second;
                        app.vmlist.VmListUiState screenState = (app.vmlist.VmListUiState) third;
                        ArrayList matching = new ArrayList<>();
                        int size = instances.size();
                        int position = 0;
                        while (position < size) {
                            Object item = instances.get(position);
                            position++;
                            // Selection depends on each instance and the screen's restoringVmIds.
                            if (app.vmlist.BatchActionsKt.isBatchSelectable((VmInstance) item, screenState.restoringVmIds)) {
                                matching.add(item);
                            }
                        }
                        ArrayList ids = new ArrayList<>(la.o_2.h0(matching, 10));
                        int matchingSize = matching.size();
                        while (index < matchingSize) {
                            Object item = matching.get(index);
                            index++;
                            ids.add(Integer.valueOf(((VmInstance) item).id));
                        }
                        // Sends the ids in list order, even when none match.
                        onEvent.g(new app.vmlist.RequestBatchDelete(ids));
                        return unit;
                    }
                case 27:
                    {
                        Context context = (Context) first;
                        List permissions = (List) second;
                        // The mode comes from the store's second field; a null mode throws
                        // NullPointerException at getClass.
                        app.permission2.MatchMode mode = (app.permission2.MatchMode) ((ScreenshotStore) third).second;
                        mode.getClass();
                        za.j_2.g(permissions, "permissions");
                        int ordinal = mode.ordinal();
                        // A permission counts as granted when l8.a_2.r returns 0; for example,
                        // with "A" not granted and "B" granted, mode 0 returns false at A and mode
                        // 1 returns true at B.
                        if (ordinal == 0) {
                            // every permission must be granted
                            Iterable iterable = (Iterable) permissions;
                            // An empty list skips the loop, so result stays true.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator iterator = iterable.iterator();
                                String permission;
                                do {
                                    if (!iterator.hasNext()) {
                                        return result;
                                    }
                                    permission = (String) iterator.next();
                                    za.j_2.g(permission, "it");
                                } while (l8.a_2.r(context, permission) == 0);
                                // Reached at the first permission that is not granted.
                                result = false;
                            }
                        } else {
                            if (ordinal != 1) {
                                throw new bh.r_2(0);
                            }
                            // at least one permission must be granted
                            if (!permissions.isEmpty()) {
                                // The outer isEmpty check means an empty list also returns true in
                                // this mode.
                                Iterable iterable = (Iterable) permissions;
                                check: {
                                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                        Iterator iterator = iterable.iterator();
                                        String permission;
                                        do {
                                            if (!iterator.hasNext()) {
                                                break check;
                                            }
                                            permission = (String) iterator.next();
                                            za.j_2.g(permission, "it");
                                        } while (l8.a_2.r(context, permission) != 0);
                                        return result;
                                    }
                                }
                                // Reached when the loop ends without any granted permission.
                                result = false;
                            }
                        }
                        // Returned as a boxed Boolean, unlike the other cases.
                        return result;
                    }
                case 28:
                    {
                        y6.s_2 option = (y6.s_2) first;
                        y6.s_2 currentOption = (y6.s_2) second;
                        ya.c_2 onChange = (ya.c_2) third;
                        // As in the other option case, equality is by reference.
                        if (option != currentOption) {
                            onChange.g(option);
                        }
                        return unit;
                    }
                default:
                    {
                        ya.c_2 onEvent = (ya.c_2) first;
                        String text = (String) second;
                        ArrayList items = (ArrayList) third;
                        // Default branch: any type code without its own case ends up here.
                        onEvent.g(new app.jaltalor.OpenSheet(text, items));
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown as they are, without wrapping, so callers see the
            // original Throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
