/*
 * Groups three unrelated handlers in one function object that share two MutableState slots. The
 * kind of value in those slots depends on the variant. For 0 they hold the picker's SafeWebView
 * and a Boolean. For 1 they hold two Booleans. For the lifecycle variant they hold a
 * HostPermissionState and a Function0 returning Boolean. Callers must pair each variant with slots
 * of the matching kind, or the casts in invoke fail.
 */
package app.evnoto;

import android.content.ActivityNotFoundException;

import androidx.lifecycle.Lifecycle;

import com.galtator.logger.VMOSLogger;

import app.permission2.HostPermissionState;
import app.permission2.PermissionKind;
import app.permission2.PermissionWhenMappings;
import androidx.compose.runtime.MutableState;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import za.Intrinsics;

// 0: web view released, 1: document picker launch, otherwise: lifecycle event
public final class PickerEventHandler implements ya.c_2 {
    /**
     * Selects the branch taken by invoke: 0 expects a SafeWebView, 1 a ActivityResultLauncher, any
     * other value a Lifecycle.Event.
     */
    public final int variant;
    /**
     * Holds a SafeWebView for variant 0, a Boolean for 1 and a HostPermissionState otherwise.
     */
    public final MutableState $pickerOpen$delegate;
    /**
     * Holds a Boolean for variants 0 and 1, and a Function0 returning Boolean otherwise.
     */
    public final MutableState $pickerRegistered$delegate;

    public PickerEventHandler(MutableState pickerOpen, MutableState pickerRegistered, int variant) {
        this.variant = variant;
        this.$pickerOpen$delegate = pickerOpen;
        this.$pickerRegistered$delegate = pickerRegistered;
    }

    /** invoke under the release build's name, as the permission row's effect calls it. */
    @Override
    public final Object g(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState pickerRegistered = this.$pickerRegistered$delegate;
        MutableState pickerOpen = this.$pickerOpen$delegate;
        switch (variant) {
            case 0: {
                SafeWebView view = (SafeWebView) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                // State is cleared only when the released view is the one currently stored; other
                // views leave the slots untouched.
                if (((SafeWebView) pickerOpen.getValue()) == view) {
                    pickerOpen.setValue(null);
                    pickerRegistered.setValue(Boolean.FALSE);
                }
                int mode = SafeWebView.DEFAULT_MODE;
                // Every view passed in is released, whether or not it was the stored one.
                view.release(false);
                return unit;
            }
            case 1: {
                ActivityResultLauncher launcher = (ActivityResultLauncher) obj;
                Intrinsics.checkNotNullParameter(launcher, "launcher");
                // While the picker is marked open, further launches are ignored, so only one
                // picker request is active at a time.
                if (!((Boolean) pickerOpen.getValue()).booleanValue()) {
                    pickerOpen.setValue(Boolean.TRUE);
                    pickerRegistered.setValue(Boolean.FALSE);
                    try {
                        launcher.launch(new String[]{"*/*"});
                    } catch (ActivityNotFoundException unused) {
                        VMOSLogger.wt("DocumentPicker", "No activity can handle the document picker request");
                        // When no activity can handle the request, open goes back to false and
                        // registered is set to true, so a later call can try again.
                        pickerOpen.setValue(Boolean.FALSE);
                        pickerRegistered.setValue(Boolean.TRUE);
                    }
                }
                return unit;
            }
            default: {
                Lifecycle.Event event = (Lifecycle.Event) obj;
                Intrinsics.checkNotNullParameter(event, "event");
                // EVENT_CASES maps the event's ordinal to a case number; only cases 1 and 2 act,
                // and any other event does nothing.
                switch (PermissionWhenMappings.EVENT_CASES[event.ordinal()]) {
                    case 1: {
                        HostPermissionState item = (HostPermissionState) pickerOpen.getValue();
                        if (item.pending == PermissionKind.RUNTIME) {
                            // When a runtime permission is pending, an adjusted copy replaces the
                            // state; otherwise the same state is written back unchanged.
                            item = HostPermissionState.copy$default(item, false, null, false, true, false, 23);
                        }
                        pickerOpen.setValue(item);
                        break;
                    }
                    case 2:
                        // The stored Function0 is called on each such event, and its Boolean
                        // result is folded into the state with withGranted.
                        pickerOpen.setValue(((HostPermissionState) pickerOpen.getValue()).withGranted(((Boolean) ((Function0) pickerRegistered.getValue()).invoke()).booleanValue()));
                        break;
                    default:
                        break;
                }
                return unit;
            }
        }
    }
}
