/*
 * Packs many unrelated one-argument callbacks into one Function1. The kind picks the branch, and
 * first, second and the invoke argument are cast to whatever that branch needs. Because of this, a
 * lambda built with the wrong types fails with ClassCastException only when it is invoked.
 * Branches cover focus and text callbacks, layout placement, lifecycle setup, preview surface
 * binding and network call tracking. Each branch reads or changes only the objects it captured or
 * received. Kinds 5 to 8, 22 and any other unlisted number run the default branch, which expects
 * an AtomicReference, a Job and an okhttp3.Call.
 */
package app.screen;


import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import app.solvoza.TaskCoroutine;

import app.crashreport.CrashDiagnostics;

import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;
import com.galtator.plus.core.model.VmBootSnapshot;

import app.ui.SupplierLambda;

import app.vm.model.NameValidation;
import app.vm.model.TaskAction;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vm.model.VmTask;

import j2.h1_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;

import app.belvizo.LastFrameCache;

import kotlinx.coroutines.Job;

import q8.VmHelpers;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.vmlist.ConfirmRename;
import app.vmlist.Download;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.MutableState;

import app.permission2.PluginSettingRow;

import app.vmlist2.BindingState;
import app.vmlist2.PreviewBinding;
import app.vmlist2.VmCardBinder;
import app.vmlist2.DisplayHost;
import app.vmlist2.PreviewRenderJob;
import app.vmlist2.PreviewSurface;
import app.vmlist2.SurfaceHandle;
import app.vmlist2.ViewCache;
import app.vmlist2.ViewHolderRegistry;
import app.vmlist2.VmCardAction;
import app.vmlist2.VmPreviewKt;

import app.insets.i1_2;
import app.insets.k1_2;

import background.Diagnostics;
import background.VmStateHolder;

import app.jaltalor.ItemFadeTracker;
import app.jaltalor.JaltaLorRow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.vm2.x1_2;

import za.Intrinsics;

public final class SwitchLambda implements Function1 {
   /**
    * Picks the branch in invoke; the constructor takes it between first and second, so argument
    * order differs from field order.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public SwitchLambda(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
      case 0: {
         AppsTab tab = (AppsTab) this.first;
         // The callback is read from the state at event time, so whichever value the state holds
         // then is invoked.
         State callbackState = (MutableState) this.second;
         androidx.compose.ui.focus.FocusStateImpl focus = (androidx.compose.ui.focus.FocusStateImpl) arg;
         Intrinsics.checkNotNullParameter(focus, "focus");
         // Fire the callback when focus is lost.
         if (tab.hadFocus && !focus.isFocused()) {
            ((Function0) callbackState.getValue()).invoke();
         }
         // Recorded after the check so the next event compares against this one; two unfocused
         // events in a row fire at most once, because hadFocus is false by the second.
         tab.hadFocus = focus.isFocused();
         return Unit.INSTANCE;
      }
      case 1: {
         Function1 onAction = (Function1) this.first;
         VmInstance instance = (VmInstance) this.second;
         String name = (String) arg;
         Intrinsics.checkNotNullParameter(name, "it");
         // The rename carries the instance id captured at build time with the new name; the name
         // is not checked here.
         onAction.invoke(new ConfirmRename(instance.id, name));
         return Unit.INSTANCE;
      }
      case 2: {
         Set names = (Set) this.first;
         LinkedHashMap messages = (LinkedHashMap) this.second;
         String value = (String) arg;
         Intrinsics.checkNotNullParameter(value, "value");
         NameValidation issue = VmHelpers.validateUsername(value, names);
         // Returns the message mapped to the issue validateUsername finds against the existing
         // names, or null when there is none; an issue with no entry in messages also gives null.
         return issue != null ? (String) messages.get(issue) : null;
      }
      case 3: {
         kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
         androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) this.second;
         // A null page fails here on unboxing.
         int page = (Integer) arg;
         nb.c0_2.v(scope, null, null, new b0.k0_2(pagerState, page, null, 1), 3);
         return Unit.INSTANCE;
      }
      case 4: {
         device.PluginStateHolder gate = (device.PluginStateHolder) this.first;
         Function1 onAction = (Function1) this.second;
         Integer boxedId = (Integer) arg;
         // Unboxed once; a null id throws NullPointerException before either path, while
         // showPrompt still receives the boxed value.
         int vmId = boxedId;
         // With no gate, Download is sent at once. Otherwise it goes to gate.showPrompt, wrapped in a
         // SupplierLambda with the id.
         if (gate != null) {
            gate.showPrompt(boxedId, new SupplierLambda(onAction, vmId, 2), (kotlin.jvm.functions.Function0) new q0.r_2(27));
         } else {
            onAction.invoke(new Download(vmId));
         }
         return Unit.INSTANCE;
      }
      case 9: {
         Function2 onToggle = (Function2) this.first;
         PluginSettingRow row = (PluginSettingRow) this.second;
         Boolean checked = (Boolean) arg;
         // Only row.key and the new checked value reach onToggle, not the row itself.
         onToggle.invoke(row.key, checked);
         return Unit.INSTANCE;
      }
      case 10: {
         String label = (String) this.first;
         VmCardAction action = (VmCardAction) this.second;
         androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
         Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
         t2.x_2.d(receiver, label);
         // The second semantics call is made only for a disabled action; enabled actions get just
         // the t2.x_2.d call with the label.
         if (!action.enabled) {
            t2.x_2.a(receiver);
         }
         return Unit.INSTANCE;
      }
      case 11: {
         androidx.lifecycle.Lifecycle lifecycle = (androidx.lifecycle.Lifecycle) this.first;
         VmCardBinder previewState = (VmCardBinder) this.second;
         Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) arg, "$this$DisposableEffect");
         androidx.lifecycle.AppLifecycleObserver observer = new androidx.lifecycle.AppLifecycleObserver(4, previewState);
         lifecycle.addObserver(observer);
         boolean resumed = true;
         // resumed stays true only at RESUMED; STARTED compares below RESUMED and gives false.
         if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) < 0) {
            resumed = false;
         }
         // A destroyed binder is neither marked nor rebound, although the observer has already
         // been added.
         if (!previewState.destroyed) {
            previewState.resumed = resumed;
            previewState.rebind();
         }
         // The returned object is built from the same lifecycle, observer and binder used in this
         // setup.
         return new i1.VmCardPreviewDisposal(lifecycle, observer, previewState, 4);
      }
      case 12: {
         DisplayHost manager = (DisplayHost) this.first;
         State instanceState = (MutableState) this.second;
         PreviewSurface current = (PreviewSurface) arg;
         Intrinsics.checkNotNullParameter(current, "current");
         VmInstance instance = (VmInstance) instanceState.getValue();
         Surface surface = current.target.surface;
         int width = current.width;
         int height = current.height;
         Intrinsics.checkNotNullParameter(instance, "instance");
         Intrinsics.checkNotNullParameter(surface, "surface");
         // The instance is checked first, then the size: a RUNNING instance with a 0 by 720
         // surface throws before any session is looked up or made.
         if (hb.i_2.h0(instance.uuid) || instance.status != VmState.RUNNING) {
            throw new IllegalArgumentException("\u9884\u89c8\u5b9e\u4f8b\u65e0\u6548");
         }
         if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("\u9884\u89c8\u5c3a\u5bf8\u65e0\u6548");
         }
         ConcurrentHashMap sessions = manager.registry;
         Integer vmId = instance.id;
         Object session = sessions.get(vmId);
         // With get followed by putIfAbsent, two racing callers may each build a
         // ViewHolderRegistry, but both end up using the one stored first.
         if (session == null) {
            session = new ViewHolderRegistry(manager.scope, new PreviewBinding(instance, 1), new TaskCoroutine(manager, instance, null, 15));
            Object existing = sessions.putIfAbsent(vmId, session);
            if (existing != null) {
               session = existing;
            }
         }
         ViewHolderRegistry registry = (ViewHolderRegistry) session;
         // A fresh render job and handle are made on every call, even when the session already
         // existed.
         PreviewRenderJob renderJob = new PreviewRenderJob(manager, instance, surface, width, height, null);
         SurfaceHandle handle = new SurfaceHandle(registry, renderJob, surface);
         // Release the previous pending handle before replacing it.
         synchronized (registry.lock) {
            SurfaceHandle previous = registry.pendingHolder;
            if (previous != null) {
               MutableStateFlow previousState = previous.state;
               if (previousState != null) {
                  previousState.setValue(BindingState.Released);
               }
            }
            // The swap shares the lock with the release, so anyone else taking registry.lock sees
            // the two as one step; a previous handle with a null state is swapped without marking.
            registry.pendingHolder = handle;
         }
         nb.c0_2.v(registry.scope, null, null, new androidx.lifecycle.h0_2(registry, null, 19), 3);
         // The same handle is stored on the surface target and returned to the caller.
         current.target.handle = handle;
         return handle;
      }
      case 13: {
         VmInstance instance = (VmInstance) this.first;
         MutableState flagState = (MutableState) this.second;
         TextureView view = (TextureView) arg;
         Intrinsics.checkNotNullParameter(view, "view");
         // The frame is saved only while the flag state reports visible; the cache cleanup below
         // runs either way.
         if (VmPreviewKt.isVisible(flagState)) {
            LastFrameCache.saveFrame(instance.id, instance.uuid, view);
         }
         int vmId = instance.id;
         HashMap cache = ViewCache.cache;
         // If the entry is missing or its weak reference has been cleared, cached stays null and,
         // since view is non-null, the entry is kept.
         TextureView cached = null;
         Pair entry = (Pair) cache.get(vmId);
         if (entry != null) {
            Reference reference = (WeakReference) entry.getSecond();
            if (reference != null) {
               cached = (TextureView) reference.get();
            }
         }
         // Drop the cache entry only if it still points at this view.
         if (cached == view) {
            cache.remove(Integer.valueOf(vmId));
         }
         return Unit.INSTANCE;
      }
      case 14: {
         i1_2 node = (i1_2) this.first;
         androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) this.second;
         androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
         // Both branches use the same positions from h1_2.m0 of x1 and y1; z1 only chooses h1_2.k
         // over a plain place with zIndex 0.
         if (node.z1) {
            h1_2.k(scope, placeable, h1_2.m0(scope, node.x1), h1_2.m0(scope, node.y1));
         } else {
            scope.place(placeable, h1_2.m0(scope, node.x1), h1_2.m0(scope, node.y1), 0.0F);
         }
         return Unit.INSTANCE;
      }
      case 15: {
         k1_2 node = (k1_2) this.first;
         androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) this.second;
         androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
         // x sits in the high 32 bits and y in the low 32: 0x0000000A00000014 gives x 10 and y 20,
         // and a low word of 0xFFFFFFFF gives y -1, since the int cast keeps the sign.
         long offset = ((i3.j_2) node.x1.invoke(scope)).a;
         // y1 chooses h1_2.l or h1_2.q, both given the same x and y.
         if (node.y1) {
            h1_2.l(scope, placeable, (int) (offset >> 32), (int) (0xffffffffL & offset));
         } else {
            h1_2.q(scope, placeable, (int) (offset >> 32), (int) (0xffffffffL & offset), null, 12);
         }
         return Unit.INSTANCE;
      }
      case 16: {
         w.m1_2 node = (w.m1_2) this.first;
         androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) this.second;
         androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
         // Same placement as kind 14, with B1 as the selector.
         if (node.B1) {
            h1_2.k(scope, placeable, h1_2.m0(scope, node.x1), h1_2.m0(scope, node.y1));
         } else {
            scope.place(placeable, h1_2.m0(scope, node.x1), h1_2.m0(scope, node.y1), 0.0F);
         }
         return Unit.INSTANCE;
      }
      case 17: {
         androidx.compose.foundation.layout.WindowInsetsHolder insetsHolder = (androidx.compose.foundation.layout.WindowInsetsHolder) this.first;
         View view = (View) this.second;
         // The count is raised when this runs; the returned object holds the same holder and view.
         insetsHolder.incrementAccessors(view);
         return new a0.y1_2(insetsHolder, 12, view);
      }
      case 18: {
         VmStateHolder holder = (VmStateHolder) this.first;
         Diagnostics diagnostics = (Diagnostics) this.second;
         VmBootSnapshot snapshot = (VmBootSnapshot) arg;
         // The snapshot is stored on the holder first, whether or not a vm id is known.
         holder.diagnostics = VmDiagnosticsContext.copy(holder.diagnostics, null, null, null, null, null, null, snapshot, 127);
         Number vmId = holder.exitCode;
         // Only with a non-null holder.exitCode is the crash store updated; the cast and the call
         // sit inside the try, so a ClassCastException or any other Exception is logged with the
         // id and not rethrown.
         if (vmId != null) {
            int intValue = vmId.intValue();
            try {
               ((CrashDiagnostics) diagnostics).updateBootSnapshot(intValue, snapshot);
            } catch (Exception e) {
               VMOSLogger.wt("VmDiagnostics", "boot snapshot update failed vmId=%s", intValue, e);
            }
         }
         return Unit.INSTANCE;
      }
      case 19: {
         Function2 onTaskAction = (Function2) this.first;
         VmTask task = (VmTask) this.second;
         TaskAction action = (TaskAction) arg;
         Intrinsics.checkNotNullParameter(action, "kind");
         // The captured task comes first and the caller's action second.
         onTaskAction.invoke(task, action);
         return Unit.INSTANCE;
      }
      case 20: {
         androidx.compose.ui.layout.Placeable top = (androidx.compose.ui.layout.Placeable) this.first;
         androidx.compose.ui.layout.Placeable bottom = (androidx.compose.ui.layout.Placeable) this.second;
         androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
         Intrinsics.checkNotNullParameter(scope, "$this$layout");
         scope.place(top, 0, 0, 0.0F);
         if (bottom != null) {
            // bottom starts at x 0 with y taken from top.getHeight(). A null bottom places only top.
            scope.place(bottom, 0, top.getHeight(), 0.0F);
         }
         return Unit.INSTANCE;
      }
      case 21: {
         ItemFadeTracker tracker = (ItemFadeTracker) this.first;
         JaltaLorRow row = (JaltaLorRow) this.second;
         androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) arg;
         Intrinsics.checkNotNullParameter(coordinates, "it");
         int vmId = row.vmId();
         Integer key = vmId;
         // Keyed by row.vmId(), so a later layout for the same vm replaces its earlier
         // coordinates.
         tracker.coordinatesByIndex.put(key, coordinates);
         return Unit.INSTANCE;
      }
      case 23: {
         de.a_2 measure = (de.a_2) this.first;
         z.k_2 itemProvider = (z.k_2) this.second;
         int index = (Integer) arg;
         z.r_2 provider = (z.r_2) measure.e;
         // The same span from provider.e(index) goes both to measure.a, after 0, and straight to
         // itemProvider.z.
         int span = provider.e(index);
         return itemProvider.z(index, measure.a(0, span), 0, span, itemProvider.d);
      }
      default: {
         AtomicReference requestRef = (AtomicReference) this.first;
         kotlinx.coroutines.Job job = (Job) this.second;
         okhttp3.Call request = (okhttp3.Call) arg;
         Intrinsics.checkNotNullParameter(request, "request");
         // Stored before the job check, so requestRef holds the call even when it is cancelled
         // just below; an inactive job gets the call cancelled at once instead of left running.
         requestRef.set(request);
         if (!job.isActive()) {
            ((okhttp3.internal.connection.RealCall) request).cancel();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
