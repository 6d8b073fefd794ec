/*
 * Runs one of four deferred actions as a no-argument Function0, chosen by kind, with four Object
 * slots holding that action's inputs. Kind 0 opens the app's notification settings or reports
 * denial. Kind 1 resolves a documentation URL and records the update. Kind 2 pushes a new range
 * into a slider state. Any other kind opens the all-files access settings or requests the legacy
 * storage permissions. Slot order differs per kind, so the constructors and the casts in invoke
 * must stay in step.
 */
package app.activation2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.compose.animation.core.Animatable;
import animation.AnimationHelpers;
import animation.ErrorBanner;
import animation.RangeSliderHost;
import animation.RangeSliderState;

import kotlin.Unit;

import app.ui.CallbackAction;

import com.galtator.logger.VMOSLogger;

import app.permission.CommonKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;

import androidx.compose.material3.SheetValue;

import requests.CallbackHolder;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import app.update.AppUpdate;
import app.update.UpdateViewModel;

import app.vmos.ui.EmptyLists;
import app.vmos.ui.ListFactory;
import kotlin.collections.MapsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PermissionAction implements Function0 {
    /**
     * Only 0, 1 and 2 have their own branch; the four-argument constructor sets 3, which falls
     * into the storage branch like any other unmatched value.
     */
    public final int kind;
    public final Object slotB;
    public final Object slotC;
    public final Object slotD;
    public final Object slotE;

    /**
     * Storage-action constructor: the context goes to slotE, the permission launcher to slotD, the
     * settings launcher to slotB and the fallback state to slotC, matching the reads in the
     * default branch of invoke.
     */
    public PermissionAction(Context context, ActivityResultLauncher permissionLauncher, ActivityResultLauncher settingsLauncher, MutableState fallback) {
        this.kind = 3;
        this.slotE = context;
        this.slotD = permissionLauncher;
        this.slotB = settingsLauncher;
        this.slotC = fallback;
    }

    /**
     * Generic constructor that stores its arguments in order into slotB through slotE; callers
     * must pass them in the order the chosen kind's branch casts them, or invoke fails with a
     * ClassCastException.
     */
    public PermissionAction(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.slotB = obj;
        this.slotC = obj2;
        this.slotD = obj3;
        this.slotE = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List list = (List) this.slotB;
                CallbackHolder callbackHolder = (CallbackHolder) this.slotC;
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.slotD;
                Context context = (Context) this.slotE;
                // Starts true so an empty permission list counts as all granted; the loop stops at
                // the first permission whose check returns non-zero, meaning not granted.
                boolean allGranted = true;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (CommonKt.checkPermissionCompat(context, (String) it.next()) != 0) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                // Below API 33 the settings screen opens regardless of the check; from 33 on it
                // opens only when every listed permission is granted, and otherwise the holder's
                // onDenied callback runs instead.
                if (Build.VERSION.SDK_INT < 33 || allGranted) {
                    try {
                        Intent putExtra = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                        // Launch errors are logged as a warning and swallowed, so a device without
                        // this settings screen leaves the user where they are and nothing crashes.
                        launcher.launch(putExtra);
                    } catch (RuntimeException e) {
                        VMOSLogger.wt("NotificationStep", "notification settings launch failed", e);
                    }
                } else {
                    callbackHolder.onDenied.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                AppUpdate appUpdate = (AppUpdate) this.slotB;
                Function1 function1 = (Function1) this.slotC;
                String key = (String) this.slotD;
                UpdateViewModel updateViewModel = (UpdateViewModel) this.slotE;
                appUpdate.getClass();
                // Lookup order is the given key, then "default"; for example, if key "de" is
                // missing but "default" is mapped, the default URL is used.
                Map map = appUpdate.docsUrls;
                String url = (String) map.get(key);
                if (url == null) {
                    url = (String) map.get("default");
                }
                // If "default" is also absent, MapsKt.getValue throws NoSuchElementException, so
                // the map needs a default entry to cover any unknown key.
                function1.invoke(url == null ? (String) MapsKt.getValue(map, "default") : url);
                // The update is recorded after the URL is handed on, whichever key supplied it.
                updateViewModel.recordUpdate(appUpdate);
                return Unit.INSTANCE;
            case 2:
                Float start = (Float) this.slotB;
                RangeSliderState rangeSliderState = (RangeSliderState) this.slotC;
                Float end = (Float) this.slotD;
                RangeSliderHost rangeSliderHost = (RangeSliderHost) this.slotE;
                // Float.equals compares values, so the slider state is reset only when start or
                // end actually changed: with state 0.2..0.8 and new values 0.2..0.9 the end
                // differs and a new banner is built, while 0.2..0.8 again does nothing.
                if (!start.equals(rangeSliderState.start) || !end.equals(rangeSliderState.end)) {
                    rangeSliderState.start = start;
                    rangeSliderState.end = end;
                    // The banner is rebuilt from the host, the default animation spec and the new
                    // bounds, then the state is made visible, dirty is cleared and pending is set.
                    rangeSliderState.banner = new ErrorBanner(rangeSliderHost, AnimationHelpers.DEFAULT_SPEC, start, end, null);
                    rangeSliderState.visibility.state.setValue(Boolean.TRUE);
                    rangeSliderState.dirty = false;
                    rangeSliderState.pending = true;
                }
                return Unit.INSTANCE;
            default:
                Context storageContext = (Context) this.slotE;
                ActivityResultLauncher permissionLauncher = (ActivityResultLauncher) this.slotD;
                ActivityResultLauncher settingsLauncher = (ActivityResultLauncher) this.slotB;
                MutableState mutableState = (MutableState) this.slotC;
                // From API 30 the all-files access screens are tried; older versions request the
                // READ and WRITE external storage runtime permissions instead.
                if (Build.VERSION.SDK_INT >= 30) {
                    String packageName = storageContext.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    List intents = EmptyLists.empty;
                    if (Build.VERSION.SDK_INT >= 30) {
                        // Candidates in order: this package's own all-files access page, then the
                        // general page listing apps with that access.
                        intents = ListFactory.listOf((Object[]) new Intent[]{new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", Uri.parse("package:".concat(packageName))), new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION")});
                    }
                    boolean launched = false;
                    // The first launch that does not throw wins; a throwing launch is ignored and
                    // the next intent is tried.
                    for (Object intent : intents) {
                        try {
                            settingsLauncher.launch((Intent) intent);
                            launched = true;
                        } catch (Throwable th) {
                            // try the next settings screen
                        }
                        if (launched) {
                            break;
                        }
                    }
                    // If every candidate threw, the Function0 held in the fallback state runs; it
                    // is read at call time, so the value most recently set into the state is the
                    // one invoked.
                    if (!launched) {
                        ((Function0) mutableState.getValue()).invoke();
                    }
                } else {
                    String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    permissionLauncher.launch(permissions);
                }
                return Unit.INSTANCE;
        }
    }
}
