/*
 * Runs one of many small callbacks when a() is called, chosen by the kind stored at construction,
 * using the two stored objects as that kind's inputs. Each case casts first and second to the
 * types it expects, so whoever builds a task must pair a kind with matching objects or a() throws
 * ClassCastException. Most cases forward an event to a stored callback, write Compose state, or
 * tidy up views, observers or services, then return ka.r_2.a. Case 0 instead returns a new
 * AppInventory and case 13 a text value. Cases 1 and 26 always throw, and kinds without a case
 * fall through to ka.r_2.a with no effect.
 */
package app.core;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.textclassifier.TextClassification;

import app.activation2.SelectMethodChanged;
import app.activation2.SettingsShortcut;
import app.activation2.VmActivationUiState;
import app.boot.AwaitingBackground;
import app.boot.RomUpgradeRequired;
import app.boot.Check;
import app.boot.StartupPreflightController;
import app.boot.StartupPreflightRequest;
import app.boot.StartupRequest;
import app.boot.StartupViewModel;
import app.boot.StateHolder;
import app.floatwindow.LifecycleStateObserver;
import app.floatwindow.ListHolder;
import app.floatwindow.VmFloatMachine;
import app.overlay.UiBridge;
import app.state.GuardedState;
import app.permission.PermissionRequest;
import app.ui.components.SolvoZaAction;
import app.vm.model.AdbPairingMode;
import app.vm.model.BatteryOptimizationState;
import app.vm.model.MockLocation;
import app.vm.model.SavedScreenshot;
import app.vm.model.VmInstance;
import app.solvoza.ScreenshotHidden;
import app.solvoza.ScreenshotShown;
import app.solvoza.SolvoZaUiState;
import app.evnoto.MockLocationOff;
import app.evnoto.MockLocationOn;
import galronix.ui.CloseableHandle;

import com.galtator.logger.VMOSLogger;
import com.galtator.plus.core.vmsdk.internal.VmRuntimeTracker;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;
import com.galtator.plus.feature.solvoza.floating.VmFloatService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs one of several small callbacks, chosen by {@code kind}, on the two captured values.
 */
public final class SwitchTask
        implements ya.a_2 {
    /**
     * Selects the case in a(); it never changes after construction.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The arguments come as first, kind, second, which differs from the field order.
     */
    public SwitchTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.saveable.SaveableStateRegistry registry = (androidx.compose.runtime.saveable.SaveableStateRegistry) this.first;
                i1.c_2 holder = (i1.c_2) this.second;
                return new AppInventory(registry, la.v_2.a, holder);
            }
            case 1: {
                androidx.compose.runtime.DerivedState contentState = (androidx.compose.runtime.DerivedState) this.first;
                androidx.compose.foundation.pager.PagerState viewModelRef = (androidx.compose.foundation.pager.PagerState) this.second;
                // contentState is read before the exception, so any effect of that read still
                // happens.
                b0.u_2 sourceChain = (b0.u_2) contentState.getValue();
                throw new UnsupportedOperationException("SwitchTask kind 1 is not built in this program");
            }
            case 2: {
                SolvoZaUiState solvoZaUiState = (SolvoZaUiState) this.first;
                ya.c_2 function1 = (ya.c_2) this.second;
                SavedScreenshot savedScreenshot = solvoZaUiState.savedScreenshot;
                // A null saved screenshot sends ScreenshotHidden; otherwise the screenshot's uri
                // goes out inside ScreenshotShown.
                function1.g(savedScreenshot == null ? ScreenshotHidden.INSTANCE : new ScreenshotShown(savedScreenshot.uri));
                break;
            }
            case 3: {
                androidx.lifecycle.Lifecycle h = (androidx.lifecycle.Lifecycle) this.first;
                LifecycleStateObserver fw = (LifecycleStateObserver) this.second;
                h.removeObserver(fw);
                break;
            }
            case 4: {
                ya.c_2 function1 = (ya.c_2) this.first;
                VmFloatMachine state = (VmFloatMachine) this.second;
                function1.g(state);
                break;
            }
            case 5: {
                VmFloatService svc = (VmFloatService) this.first;
                androidx.compose.ui.platform.ComposeView bubble = (androidx.compose.ui.platform.ComposeView) this.second;
                // Comparing by reference means a callback from an older bubble leaves the
                // service's current notice view in place.
                if (svc.noticeView == bubble) {
                    svc.removeNoticeView();
                }
                return ka.r_2.a;
            }
            case 6: {
                List list = (List) this.first;
                ListHolder h = (ListHolder) this.second;
                // Each removal sits in its own try, so a RuntimeException for one view is logged
                // and the remaining views are still removed.
                for (Object key : list) {
                    View view = (View) key;
                    try {
                        UiBridge uh = (UiBridge) h.bridge;
                        ((WindowManager) uh.delegate).removeViewImmediate(view);
                    } catch (RuntimeException e) {
                        VMOSLogger.wt("VmFloatWindows", "float window removal failed", e);
                    }
                }
                return ka.r_2.a;
            }
            case 7: {
                VmRuntimeTracker obs = (VmRuntimeTracker) this.first;
                VmInstance action = (VmInstance) this.second;
                // The last argument to onStatusChanged is always the literal "unknown".
                obs.sessionStore.onStatusChanged(action.id, action.status, action.startedAtMillis, action.lastRunMillis, "unknown");
                break;
            }
            case 8: {
                ya.c_2 fun = (ya.c_2) this.first;
                SolvoZaAction event = (SolvoZaAction) this.second;
                fun.g(event);
                break;
            }
            case 12: {
                androidx.compose.ui.text.input.TextFieldValue vm = (androidx.compose.ui.text.input.TextFieldValue) this.first;
                androidx.compose.runtime.MutableState st = (androidx.compose.runtime.MutableState) this.second;
                // The state is written only when the selection call or the composition call
                // returns false for vm against the current value, so otherwise no new value is
                // set.
                if (!w2.n0_2.b(b3.v_2.selection(vm), b3.v_2.selection((androidx.compose.ui.text.input.TextFieldValue) st.getValue())) || !za.j_2.b(b3.v_2.composition(vm), b3.v_2.composition((androidx.compose.ui.text.input.TextFieldValue) st.getValue()))) {
                    st.setValue(vm);
                }
                break;
            }
            case 13: {
                f0.e2_2 holder = (f0.e2_2) this.first;
                androidx.compose.ui.text.AnnotatedString hint = (androidx.compose.ui.text.AnnotatedString) this.second;
                // A null holder returns the given hint unchanged.
                if (holder != null) {
                    androidx.compose.runtime.snapshots.SnapshotStateList transforms = holder.c;
                    androidx.compose.ui.text.AnnotatedString s;
                    // With no entries in holder.c the stored text is reused as it is; otherwise a
                    // builder is seeded from it and each entry is invoked on that builder in list
                    // order.
                    if (transforms.isEmpty()) {
                        s = holder.b;
                    } else {
                        f0.g1_2 builder = new f0.g1_2(holder.b);
                        int size = transforms.size();
                        for (int i = 0; i < size; i++) {
                            ((ya.c_2) transforms.get(i)).g(builder);
                        }
                        s = builder.b;
                    }
                    // The result is stored back in holder.b, so a later call starts from the text
                    // the entries produced.
                    holder.b = s;
                    // A null result keeps the passed-in hint as the return value.
                    if (s != null) {
                        hint = s;
                    }
                }
                return hint;
            }
            case 14: {
                ya.c_2 callback = (ya.c_2) this.first;
                VmActivationUiState state = (VmActivationUiState) this.second;
                // EXEMPT sends BATTERY_SETTINGS; every other battery state, null included, sends
                // BATTERY_IGNORE_REQUEST.
                callback.g(state.batteryStatus == BatteryOptimizationState.EXEMPT
                        ? SettingsShortcut.BATTERY_SETTINGS
                        : SettingsShortcut.BATTERY_IGNORE_REQUEST);
                break;
            }
            case 15: {
                ya.c_2 select = (ya.c_2) this.first;
                ya.c_2 finish = (ya.c_2) this.second;
                // The mode change goes out before the DEVELOPER_OPTIONS shortcut, so the first
                // callback sees it first.
                select.g(new SelectMethodChanged(AdbPairingMode.DEVELOPER_OPTION));
                finish.g(SettingsShortcut.DEVELOPER_OPTIONS);
                break;
            }
            case 16: {
                ya.c_2 function1 = (ya.c_2) this.first;
                SettingsShortcut event = (SettingsShortcut) this.second;
                function1.g(event);
                break;
            }
            case 17: {
                ya.c_2 callback = (ya.c_2) this.first;
                MockLocation accent = (MockLocation) this.second;
                // Any non-null mock location maps to MockLocationOn and null maps to
                // MockLocationOff.
                callback.g(accent == null ? MockLocationOff.INSTANCE : MockLocationOn.INSTANCE);
                break;
            }
            case 18: {
                PermissionRequest bell = (PermissionRequest) this.first;
                androidx.compose.runtime.MutableState audible = (androidx.compose.runtime.MutableState) this.second;
                // Once granted, neither the state nor the action is touched; otherwise the state
                // becomes true before the action runs.
                if (!bell.granted) {
                    audible.setValue(Boolean.TRUE);
                    bell.request.a();
                }
                return ka.r_2.a;
            }
            case 19: {
                CloseableHandle handle = (CloseableHandle) this.first;
                androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) this.second;
                // A non-null handleId means a launch is already under way, so repeated calls do
                // nothing until it is cleared.
                if (handle.handleId == null) {
                    long longValue = ((Number) handle.store.a()).longValue();
                    // A negative value from the store skips the launch: -1 leaves handleId null
                    // and launches nothing.
                    if (longValue >= 0L) {
                        handle.handleId = longValue;
                        try {
                            launcher.launch(new String[]{"*/*"});
                        } catch (Exception e) {
                            // On a launch failure the id is released and its value goes to the
                            // cache before the exception is rethrown, so a later call can try
                            // again.
                            handle.handleId = null;
                            handle.cache.g(longValue);
                            throw e;
                        }
                    }
                }
                return ka.r_2.a;
            }
            case 20: {
                ya.c_2 callback = (ya.c_2) this.first;
                RomUpgradeRequired event = (RomUpgradeRequired) this.second;
                // Only the request's payload is forwarded, not the event itself.
                callback.g(event.request.payload);
                break;
            }
            case 21: {
                ya.c_2 function1 = (ya.c_2) this.first;
                StartupPreflightRequest preflight = (StartupPreflightRequest) this.second;
                function1.g(preflight);
                break;
            }
            case 22: {
                StartupPreflightController obs = (StartupPreflightController) this.first;
                StartupViewModel vm = (StartupViewModel) this.second;
                StartupPreflightRequest req = obs.currentRequest();
                // pending is cleared only when there is a current request and its enter is
                // non-null; vm.reset runs either way.
                if ((req != null ? req.enter : null) != null) {
                    androidx.compose.runtime.MutableState state = obs.pending;
                    state.setValue(null);
                }
                vm.reset();
                break;
            }
            case 23: {
                StartupViewModel vm = (StartupViewModel) this.first;
                androidx.compose.runtime.MutableState nonce = (androidx.compose.runtime.MutableState) this.second;
                GuardedState owner = vm.intentStateHolder;
                Long v = (Long) nonce.getValue();
                Check delta = null;
                // The state check and resolve share one lock on owner, and reloadWith runs after
                // the lock is released.
                synchronized (owner) {
                    StateHolder stateHolder = (StateHolder) owner.state;
                    AwaitingBackground req = stateHolder instanceof AwaitingBackground ? (AwaitingBackground) stateHolder : null;
                    if (req != null) {
                        StartupRequest pending = req.request;
                        long tokenLong = pending.token;
                        if (v != null) {
                            // resolve runs only when the state is AwaitingBackground and the nonce
                            // equals the pending token: nonce 7 with token 7 resolves, while nonce
                            // 8 or null leaves delta null and reloads nothing.
                            if (v.longValue() == tokenLong) {
                                delta = owner.resolve(pending.intent, pending.source);
                            }
                        }
                    }
                }
                if (delta != null) {
                    vm.reloadWith(delta);
                }
                break;
            }
            case 24: {
                ya.a_2 render = (ya.a_2) this.first;
                androidx.navigation.NavHostController handler = (androidx.navigation.NavHostController) this.second;
                // The render callback runs before the call that takes the controller and
                // "vm_create".
                render.a();
                s4.g0_2.o(handler, "vm_create", null, 6);
                break;
            }
            case 25: {
                kotlin.jvm.internal.Ref.ObjectRef outResult = (kotlin.jvm.internal.Ref.ObjectRef) this.first;
                ya.a_2 safeAction = (ya.a_2) this.second;
                // The action's result, null included, is stored in the shared reference for the
                // caller to read after this returns.
                outResult.element = safeAction.a();
                break;
            }
            case 26: {
                m0.d_2 density = (m0.d_2) this.first;
                ya.a_2 target = (ya.a_2) this.second;
                // The target is read before the exception, so its callback still runs.
                androidx.compose.ui.layout.LayoutCoordinates v = (androidx.compose.ui.layout.LayoutCoordinates) target.a();
                throw new UnsupportedOperationException("SwitchTask kind 26 is not built in this program");
            }
            case 27: {
                i0.d_2 arr = (i0.d_2) this.first;
                i0.g_2 rect = (i0.g_2) this.second;
                arr.d.g(rect);
                break;
            }
            case 28: {
                Context ctx = (Context) this.first;
                TextClassification result = (TextClassification) this.second;
                String id = result.getText();
                // The request code comes from the classified text's hash, with 0 for null text, so
                // results with equal text share one request code.
                int n = (id == null) ? 0 : id.hashCode();
                PendingIntent intent = PendingIntent.getActivity(ctx, n, result.getIntent(),
                        201326592);
                // On API 34 and above the intent goes out with options that allow a background
                // activity start, and a cancelled intent is only logged.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        ActivityOptions options = ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
                        intent.send(options.toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        String tag = "TextClassification";
                        StringBuilder sb = new StringBuilder();
                        sb.append("error sending pendingIntent: ");
                        StringBuilder sb2 = sb.append(intent).append(" error: ");
                        StringBuilder sb3 = sb2.append(e);
                        String msg = sb3.toString();
                        Log.e(tag, msg);
                    }
                } else {
                    try {
                        intent.send();
                    } catch (PendingIntent.CanceledException e) {
                        // Below API 34 a cancelled intent is rethrown unchanged as an undeclared
                        // exception instead of being logged.
                        throw sneakyThrow(e);
                    }
                }
                return ka.r_2.a;
            }
        }
        // Cases that end with break, and kinds 9 through 11 or any other kind without a case,
        // return here.
        return ka.r_2.a;
    }

    /** Rethrows {@code thrown} unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast is unchecked and lets a checked exception leave the
        // method without being declared; the RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
