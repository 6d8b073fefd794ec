/*
 * Sends one fixed value to emitter on each call, chosen by kind, and returns Unit. Kinds 0 to 5
 * send singletons from this package and 6 sends the string tab_vm. Kinds 7 to 13 send backup
 * events, 14 to 16 send EventRefresh, and 17 to 28 send deviceui events. Any other kind sends
 * DeviceOther. Several kinds share a value: 1 and 5, 9 to 12, 14 to 16, and 17 and 18.
 */
package galronix.ui;

import app.backup.event.CancelEvent;
import backupevents.CompleteEvent;
import backupevents.ResumeEvent;
import backupevents.RetryEvent;
import deviceui.DeviceBackup;
import deviceui.DeviceDelete;
import deviceui.DeviceLogs;
import deviceui.DeviceOther;
import deviceui.DeviceRefresh;
import deviceui.DeviceRename;
import deviceui.DeviceReboot;
import deviceui.DeviceResize;
import deviceui.DeviceSettings;
import deviceui.DeviceShare;
import deviceui.DeviceStop;
import deviceui.DeviceUpgrade;
import app.device.ui.EventRefresh;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenSelector implements ya.a_2 {
  public final int kind;
  /**
   * Takes every payload as a plain Object, since the payloads are INSTANCE singletons plus one
   * String.
   */
  public final Function1 emitter;

  /**
   * kind is not range-checked: a negative value or any value above 28 sends DeviceOther.
   */
  public ScreenSelector(int kind, Function1 emitter) {
    this.kind = kind;
    this.emitter = emitter;
  }

  /** invoke under the release build's name, as the callers that hold this as ya.a_2 call it. */
  @Override
  public final Object a() {
    return invoke();
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        this.emitter.invoke(HomeEvent.INSTANCE);
        break;
      case 1:
        this.emitter.invoke(DismissEvent.INSTANCE);
        break;
      case 2:
        this.emitter.invoke(KeyedCacheContinuation.INSTANCE);
        break;
      case 3:
        this.emitter.invoke(BackEvent.INSTANCE);
        break;
      case 4:
        this.emitter.invoke(MapContinuationState.INSTANCE);
        break;
      case 5:
        this.emitter.invoke(DismissEvent.INSTANCE);
        break;
      case 6:
        // The only payload that is a String rather than an INSTANCE singleton.
        this.emitter.invoke("tab_vm");
        break;
      case 7:
        this.emitter.invoke(CancelEvent.INSTANCE);
        break;
      case 8:
        this.emitter.invoke(ResumeEvent.INSTANCE);
        break;
      case 9:
        this.emitter.invoke(RetryEvent.INSTANCE);
        break;
      case 10:
        this.emitter.invoke(RetryEvent.INSTANCE);
        break;
      case 11:
        this.emitter.invoke(RetryEvent.INSTANCE);
        break;
      case 12:
        this.emitter.invoke(RetryEvent.INSTANCE);
        break;
      case 13:
        this.emitter.invoke(CompleteEvent.INSTANCE);
        break;
      case 14:
        this.emitter.invoke(EventRefresh.INSTANCE);
        break;
      case 15:
        this.emitter.invoke(EventRefresh.INSTANCE);
        break;
      case 16:
        this.emitter.invoke(EventRefresh.INSTANCE);
        break;
      case 17:
        this.emitter.invoke(DeviceRefresh.INSTANCE);
        break;
      case 18:
        this.emitter.invoke(DeviceRefresh.INSTANCE);
        break;
      case 19:
        this.emitter.invoke(DeviceRename.INSTANCE);
        break;
      case 20:
        this.emitter.invoke(DeviceDelete.INSTANCE);
        break;
      case 21:
        this.emitter.invoke(DeviceReboot.INSTANCE);
        break;
      case 22:
        this.emitter.invoke(DeviceStop.INSTANCE);
        break;
      case 23:
        this.emitter.invoke(DeviceBackup.INSTANCE);
        break;
      case 24:
        this.emitter.invoke(DeviceResize.INSTANCE);
        break;
      case 25:
        this.emitter.invoke(DeviceSettings.INSTANCE);
        break;
      case 26:
        this.emitter.invoke(DeviceLogs.INSTANCE);
        break;
      case 27:
        this.emitter.invoke(DeviceUpgrade.INSTANCE);
        break;
      case 28:
        this.emitter.invoke(DeviceShare.INSTANCE);
        break;
      default:
        this.emitter.invoke(DeviceOther.INSTANCE);
        break;
    }
    return Unit.INSTANCE;
  }
}
