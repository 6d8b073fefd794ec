/*
 * Turns an event handler that takes one argument into a no-argument callback. The int given at
 * construction picks one singleton event object. Every call to invoke, or to a(), which forwards
 * to it, hands that object to the handler and returns Unit. The variant and the handler are both
 * final, so one instance always sends the same event to the same handler. FilesSection builds one
 * with variant 2 for its retry button, which therefore sends RetryFailed.
 */
package app.gallarel;

import app.permission2.AlarmEvent;
import app.permission2.BackgroundEvent;
import app.permission2.CameraEvent;
import app.permission2.ContactsEvent;
import app.permission2.LocationEvent;
import app.permission2.MicEvent;
import app.permission2.NotificationEvent;
import app.permission2.PhoneEvent;
import app.permission2.StorageEvent;
import app.plugin.PluginEvent;
import jaltalor.ClearConfirm;
import jaltalor.CloseSheet;
import jaltalor.ConfirmUpgrade;
import jaltalor.SyncVmIds;
import app.screen.AboutEvent;
import app.screen.LicenseEvent;
import app.screen.PrivacyEvent;
import app.vmlist.CreateEvent;
import app.vmlist.RefreshEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements ya.a_2 {
    /**
     * Set once in the constructor and read only by invoke. It is not range-checked at
     * construction, so the event is picked on each call.
     */
    public final int variant;
    /**
     * Called exactly once per invoke with the chosen event; whatever it returns is dropped.
     */
    public final Function1 onEvent;

    /**
     * The handler is not checked for null here; a null one fails only when invoke runs.
     */
    public ActionCallback(int i, Function1 function1) {
        this.variant = i;
        this.onEvent = function1;
    }

    /** invoke under the release build's name, as the callers that hold this as ya.a_2 call it. */
    @Override
    public final Object a() {
        // Forwarding keeps both entry points identical, so the event sent never depends on which
        // interface the caller used.
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Some variants send the same event. 0 and 1 both send DefaultFilesAction, 6 and 8
        // RefreshEvent, and 18 and 22 SyncVmIds. Any value outside 0–22, negatives included,
        // sends PluginEvent.
        switch (this.variant) {
            case 0:
                this.onEvent.invoke(DefaultFilesAction.INSTANCE);
                break;
            case 1:
                this.onEvent.invoke(DefaultFilesAction.INSTANCE);
                break;
            case 2:
                // This is the variant FilesSection's retry item uses; changing this case changes
                // what that button sends.
                this.onEvent.invoke(RetryFailed.INSTANCE);
                break;
            case 3:
                this.onEvent.invoke(AboutEvent.INSTANCE);
                break;
            case 4:
                this.onEvent.invoke(LicenseEvent.INSTANCE);
                break;
            case 5:
                this.onEvent.invoke(PrivacyEvent.INSTANCE);
                break;
            case 6:
                this.onEvent.invoke(RefreshEvent.INSTANCE);
                break;
            case 7:
                this.onEvent.invoke(CreateEvent.INSTANCE);
                break;
            case 8:
                this.onEvent.invoke(RefreshEvent.INSTANCE);
                break;
            case 9:
                this.onEvent.invoke(NotificationEvent.INSTANCE);
                break;
            case 10:
                this.onEvent.invoke(StorageEvent.INSTANCE);
                break;
            case 11:
                this.onEvent.invoke(CameraEvent.INSTANCE);
                break;
            case 12:
                this.onEvent.invoke(MicEvent.INSTANCE);
                break;
            case 13:
                this.onEvent.invoke(LocationEvent.INSTANCE);
                break;
            case 14:
                this.onEvent.invoke(ContactsEvent.INSTANCE);
                break;
            case 15:
                this.onEvent.invoke(PhoneEvent.INSTANCE);
                break;
            case 16:
                this.onEvent.invoke(AlarmEvent.INSTANCE);
                break;
            case 17:
                this.onEvent.invoke(BackgroundEvent.INSTANCE);
                break;
            case 18:
                this.onEvent.invoke(SyncVmIds.INSTANCE);
                break;
            case 19:
                this.onEvent.invoke(CloseSheet.INSTANCE);
                break;
            case 20:
                this.onEvent.invoke(ConfirmUpgrade.INSTANCE);
                break;
            case 21:
                this.onEvent.invoke(ClearConfirm.INSTANCE);
                break;
            case 22:
                this.onEvent.invoke(SyncVmIds.INSTANCE);
                break;
            default:
                this.onEvent.invoke(PluginEvent.INSTANCE);
                break;
        }
        // Unit is returned whatever the handler returned; an exception thrown by the handler
        // propagates instead.
        return Unit.INSTANCE;
    }
}
