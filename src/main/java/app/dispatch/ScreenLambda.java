/*
 * One-argument callback whose behaviour is chosen by kind, with each case casting the four stored
 * objects to its own types. Depending on the case it opens a session through owner.a and records
 * it, assembles the "mine" navigation content, adds three items to a lazy column, applies one
 * animation frame to an animatable, or advances an infinite transition's items for a frame time.
 * Other cases refresh a flag on lifecycle resume, update card visibility from layout coordinates,
 * or, in the default branch, sum the main-axis sizes of measured placeables. The cases share no
 * state other than these fields and the objects they point to.
 */
package app.dispatch;

import android.content.Context;

import app.solvoza.LambdaDispatcher;

import app.floatwindow.ComposeLambda;
import app.floatwindow.ScreenContent;

import galronix.ui.ActionDispatcher;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.State;

import za.Intrinsics;

public final class ScreenLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first; // held fields referenced across cases
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The four objects are stored in order, and the case chosen by kind casts each slot to its own
     * type; a mismatched object throws ClassCastException inside invoke.
     */
    public ScreenLambda(Object constructorWriter, Object byteString, Object charsetName, Object constructorReader, int i) {
        this.kind = i;
        this.first = constructorWriter;
        this.second = byteString;
        this.third = charsetName;
        this.fourth = constructorReader;
    }

    /**
     * Sets kind to 8, which has no case of its own, so invoke runs the default branch; the int
     * argument is not stored.
     */
    public ScreenLambda(ArrayList list, kotlin.jvm.internal.Ref.IntRef counter, List sizes, int i, androidx.compose.foundation.lazy.grid.LazyGridMeasureResult state) {
        this.kind = 8;
        this.first = list;
        this.second = counter;
        this.third = sizes;
        this.fourth = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                b1_2 reader = (b1_2) this.first;
                b3.w_2 owner = (b3.w_2) this.second;
                androidx.compose.ui.text.input.TextFieldValue factory = (androidx.compose.ui.text.input.TextFieldValue) this.third;
                b3.k_2 options = (b3.k_2) this.fourth;
                androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) arg;
                // A session is opened only when reader.b() is true; otherwise nothing is recorded
                // and only the new g0_2 is returned.
                if (reader.b()) {
                    io.sentry.internal.debugmeta.c_2 debugMeta = reader.d;
                    z_2 left = reader.v;
                    z_2 right = reader.w;
                    // sessionRef is handed to the ComposeLambda while it is still empty and is
                    // filled only after the session exists, so anything that reads it during
                    // sink.f sees null.
                    kotlin.jvm.internal.Ref.ObjectRef sessionRef = new kotlin.jvm.internal.Ref.ObjectRef();
                    ComposeLambda composeLambda = new ComposeLambda(debugMeta, left, sessionRef, 5);
                    b3.q_2 sink = owner.a;
                    sink.f(factory, options, composeLambda, right);
                    b3.b0_2 session = new b3.b0_2(owner, sink);
                    // The same session is recorded in three places: owner.b, the ref shared with
                    // the lambda, and reader.e.
                    owner.b.set(session);
                    sessionRef.element = session;
                    reader.e = session;
                }
                return new g0_2();
            }
            case 1: {
                kotlin.jvm.functions.Function0 onOpenBackgroundSettings = (kotlin.jvm.functions.Function0) this.first;
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.second;
                app.update.UpdateViewModel updateViewModel = (app.update.UpdateViewModel) this.third;
                f1.g_2 content = (f1.g_2) this.fourth;
                androidx.navigation.NavGraphBuilder builder = (androidx.navigation.NavGraphBuilder) arg;
                Intrinsics.checkNotNullParameter(builder, "$this$navigation");
                // Builds every callback for the mine content: storage and report navigation bound
                // to navController, a deferred action, the manual-update action bound to
                // updateViewModel, and the content wrapped under a fixed key. All of them are
                // passed together in one MineNavGraphContent registered with the "mine" string.
                app.boot.DeferredAction deferred = new app.boot.DeferredAction(navController, 1);
                ActionDispatcher navStorage = new ActionDispatcher(0, navController, app.home.screen.AppUtils.class, "navigateToStorageUsage", "navigateToStorageUsage(Landroidx/navigation/NavController;)V", 1, 0, 7);
                LambdaDispatcher manual = new LambdaDispatcher(1, updateViewModel, app.update.UpdateViewModel.class, "showManually", "showManually(Lcom/galtator/plus/update/AppUpdate;)V", 0, 0, 23);
                ScreenContent screen = new ScreenContent(content, 2);
                f1.g_2 composable = new f1.g_2(1452896787, screen, true);
                ActionDispatcher navReport = new ActionDispatcher(0, navController, app.home.screen.AppUtils.class, "navigateToReport", "navigateToReport(Landroidx/navigation/NavController;)V", 1, 0, 8);
                // This check throws before MineNavGraphContent is built, so the content never
                // receives a null background-settings callback.
                Intrinsics.checkNotNullParameter(onOpenBackgroundSettings, "onOpenBackgroundSettings");
                app.home.screen.MineNavGraphContent mine = new app.home.screen.MineNavGraphContent(onOpenBackgroundSettings, deferred, navStorage, manual, composable, navReport);
                t4.r_2.i(builder, "mine", null, new f1.g_2(1477240231, mine, true), 254);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Long total = (Long) this.first;
                app.vm.model.StorageUsageSnapshot snapshot = (app.vm.model.StorageUsageSnapshot) this.second;
                LambdaDispatcher onInstance = (LambdaDispatcher) this.third;
                app.boot.PopBackStackAction pop = (app.boot.PopBackStackAction) this.fourth;
                androidx.compose.foundation.lazy.LazyListIntervalContent lazyColumn = (androidx.compose.foundation.lazy.LazyListIntervalContent) arg;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                // Adds three single items in a fixed order (total, instances, backups), each
                // wrapped in an f1.g_2 with its own constant key.
                app.home.screen.StorageTotalLambda totalLambda = new app.home.screen.StorageTotalLambda(total, snapshot, 1);
                y.g_2.p(lazyColumn, null, new f1.g_2(1081767472, totalLambda, true), 3);
                app.home.screen.InstancesListLambda instances = new app.home.screen.InstancesListLambda(snapshot, onInstance, 1);
                y.g_2.p(lazyColumn, null, new f1.g_2(875743001, instances, true), 3);
                app.home.screen.BackupsLambda backups = new app.home.screen.BackupsLambda(snapshot, pop);
                y.g_2.p(lazyColumn, null, new f1.g_2(-1164932104, backups, true), 3);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                o.AnimatableInternals animatable = (o.AnimatableInternals) this.first;
                o.j_2 holder = (o.j_2) this.second;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.third;
                kotlin.jvm.internal.Ref.BooleanRef changed = (kotlin.jvm.internal.Ref.BooleanRef) this.fourth;
                o.AnimationScopeInternals frame = (o.AnimationScopeInternals) arg;
                o.c_2.w(frame, animatable.c);
                androidx.compose.runtime.MutableState flag = frame.e;
                // next is derived from the animatable and the frame's current value, and it is
                // written to the animatable state and to holder only when it differs from that
                // value.
                Object next = o.b_2.a(animatable, flag.getValue());
                if (!Intrinsics.areEqual(next, flag.getValue())) {
                    animatable.c.b.setValue(next);
                    holder.b.setValue(next);
                    if (callback != null) {
                        callback.invoke(animatable);
                    }
                    // frame.a() and the changed flag are reached only on the changed path; the
                    // callback runs on both paths, and on the changed path it runs before
                    // frame.a().
                    frame.a();
                    changed.element = true;
                } else if (callback != null) {
                    callback.invoke(animatable);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.State target = (androidx.compose.runtime.MutableState) this.first;
                o.InfiniteTransitionInternals state = (o.InfiniteTransitionInternals) this.second;
                kotlin.jvm.internal.Ref.FloatRef offset = (kotlin.jvm.internal.Ref.FloatRef) this.third;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.fourth;
                long timeNanos = (Long) arg;
                androidx.compose.runtime.State value = (androidx.compose.runtime.State) target.getValue();
                // The frame time comes from the State held in target when there is one; otherwise
                // the frame's own timeNanos is used.
                long frameTime = value != null ? ((Number) value.getValue()).longValue() : timeNanos;
                long startTime = state.c;
                androidx.compose.runtime.collection.MutableVector items = state.a;
                int i = 0;
                // Restart every animation when first run or when the duration scale changed
                if (startTime == Long.MIN_VALUE || offset.element != o.c_2.p(scope.getCoroutineContext())) {
                    // state.c holds the start time, and Long.MIN_VALUE means no start has been
                    // taken yet. Setting l on each item makes the loop below take a fresh start
                    // offset r for it.
                    state.c = timeNanos;
                    Object[] entries = items.content;
                    int count = items.getSize();
                    for (int index = 0; index < count; index++) {
                        ((o.c0_2) entries[index]).l = true;
                    }
                    offset.element = o.c_2.p(scope.getCoroutineContext());
                }
                float speed = offset.element;
                // A zero scale moves every item straight to item.d.c and marks it for restart,
                // which also avoids dividing by zero below.
                if (speed == 0.0F) {
                    Object[] entries = items.content;
                    int count = items.getSize();
                    for (; i < count; i++) {
                        o.c0_2 item = (o.c0_2) entries[i];
                        Object targetValue = item.d.c;
                        item.c.setValue(targetValue);
                        item.l = true;
                    }
                } else {
                    // Play time is the elapsed time divided by the scale. For example, frameTime
                    // 3000000, start 1000000 and speed 2.0 give a playTime of 1000000.
                    long playTime = (long) ((frameTime - state.c) / speed);
                    Object[] entries = items.content;
                    int count = items.getSize();
                    boolean allDone = true;
                    for (int index = 0; index < count; index++) {
                        o.c0_2 item = (o.c0_2) entries[index];
                        if (!item.e) {
                            item.t.b.setValue(Boolean.FALSE);
                            if (item.l) {
                                item.l = false;
                                // r records the play time at which the item restarted, so
                                // itemPlayTime counts from that restart and not from state.c.
                                item.r = playTime;
                            }
                            long itemPlayTime = playTime - item.r;
                            Object animatedValue = item.d.f(itemPlayTime);
                            item.c.setValue(animatedValue);
                            // e stores the result of item.d.e for this play time, and items with e
                            // true are skipped on later frames, so they keep their last value.
                            item.e = item.d.e(itemPlayTime);
                        }
                        if (!item.e) {
                            allDone = false;
                        }
                    }
                    // state.d is true while at least one item still has e false.
                    state.d.setValue(!allDone);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) this.first;
                Context context = (Context) this.second;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.third;
                androidx.compose.runtime.MutableState stateHolder = (androidx.compose.runtime.MutableState) this.fourth;
                Intrinsics.checkNotNullParameter((androidx.lifecycle.compose.LifecycleResumePauseEffectScope) arg, "$this$LifecycleResumeEffect");
                Boolean result = (Boolean) action.invoke(context);
                boolean booleanValue = result;
                // The stored flag and the callback change only when the fresh result differs from
                // the stored one, so EnabledEvent is sent only on a change from false to true.
                if (booleanValue != ((Boolean) stateHolder.getValue()).booleanValue()) {
                    stateHolder.setValue(result);
                    if (booleanValue) {
                        callback.invoke(app.gallarel.EnabledEvent.INSTANCE);
                    }
                }
                return new app.gallarel.EmptyCallback();
            }
            case 7: {
                app.vmlist2.VmCardBinder binder = (app.vmlist2.VmCardBinder) this.first;
                androidx.compose.runtime.MutableState visible = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.State previewSurface = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState resumed = (androidx.compose.runtime.MutableState) this.fourth;
                androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) arg;
                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                androidx.compose.ui.geometry.Rect bounds = j2.z_2.f(coordinates, true);
                // visible is true only when the coordinates are attached and the bounds from
                // j2.z_2.f have a positive width and height; a box 0 wide counts as hidden.
                visible.setValue(coordinates.isAttached() && bounds.getRight() - bounds.getLeft() > 0.0F && bounds.getBottom() - bounds.getTop() > 0.0F);
                // On each call the binder receives the current preview surface and true only when
                // resumed is active and the card is visible.
                binder.bind((app.vmlist2.PreviewSurface) previewSurface.getValue(), app.vmlist2.VmPreviewKt.isActive(resumed) && ((Boolean) visible.getValue()).booleanValue());
                return kotlin.Unit.INSTANCE;
            }
            default: {
                List list = (List) this.first;
                kotlin.jvm.internal.Ref.IntRef counter = (kotlin.jvm.internal.Ref.IntRef) this.second;
                List sizes = (List) this.third;
                androidx.compose.foundation.lazy.grid.LazyGridMeasureResult state = (androidx.compose.foundation.lazy.grid.LazyGridMeasureResult) this.fourth;
                a0.h2 h = (a0.h2) arg;
                j2.s1_2 placeables = h.e;
                // With no placeables, count is 0 and a total of 0 is still appended.
                int count = placeables != null ? placeables.b() : 0;
                int total = 0;
                // Sum the main-axis sizes of all placeables (height when vertical, width otherwise)
                for (int index = 0; index < count; index++) {
                    androidx.compose.foundation.gestures.Orientation orientation = state.getOrientation();
                    androidx.compose.foundation.gestures.Orientation vertical = androidx.compose.foundation.gestures.Orientation.Vertical;
                    long packed = 0L;
                    long size;
                    // Each packed size holds the width in the high 32 bits and the height in the
                    // low 32 bits. For example, 0x0000006400000032 adds 50 when vertical and 100
                    // otherwise.
                    if (orientation == vertical) {
                        j2.s1_2 current = h.e;
                        if (current != null) {
                            packed = current.c(index);
                        }
                        size = 0xffffffffL & packed;
                    } else {
                        j2.s1_2 current = h.e;
                        if (current != null) {
                            packed = current.c(index);
                        }
                        size = packed >> 32;
                    }
                    total += (int) size;
                }
                // When list is null the sum is dropped, but the counter below still advances.
                if (list != null) {
                    list.add(Integer.valueOf(total));
                }
                // counter goes up by one per call until it equals sizes.size(), then stays there.
                if (counter.element != sizes.size()) {
                    counter.element++;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
