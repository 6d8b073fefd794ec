/*
 * Turns an integer step, fixed at construction, into one target object and hands it to the
 * collector's g each time a() runs. Most targets are shared INSTANCE fields or SettingsShortcut
 * constants, and step 3 alone builds a fresh IndexedStep(4). The collector is called once per a()
 * call, before a() returns ka.r_2.a.
 */
package app.solvoza;

import app.activation2.ActivationAction;
import app.activation2.ActivationItem;
import app.activation2.ActivationSetting;
import app.activation2.SettingsShortcut;
import app.evnoto.ImageImportState;
import app.evnoto.ImageImportState2;
import app.evnoto.ImageImportState3;
import app.evnoto.SensorItem;
import app.evnoto.StaleTempCleaner;
import galronix.ui.GalroNixDefault;
import synotix.ConnectivitySettingsCard;
import synotix.DIYDeviceAvail;
import synotix.SettingBehavior;
import synotix.SettingsContributorGroup;
import synotix.SettingsPage;
import synotix.TypeDef;
import synotix.GalroNixLRUCache;
import synotix.SynoTixActivity;

public final class StepDispatcher implements ya.a_2 {
   public final int step;
   /**
    * Receives the chosen target; within this class it is only called synchronously inside a().
    */
   public final ya.c_2 collector;

   public StepDispatcher(int step, ya.c_2 function) {
      this.step = step;
      this.collector = function;
   }

   /**
    * The returned value is ka.r_2.a for every step, so callers learn the choice only through what
    * the collector receives.
    */
   @Override
   public final Object a() {
      // Cases are not in numeric order. 10–12 share one target and 16–19 share another. Any step
      // outside 0–28, including negatives, falls to GalroNixDefault. Renumbering a case changes what
      // the caller receives.
      switch (this.step) {
         case 0:
            this.collector.g(GalroNixSwitchProvider.VM_APPS_PAGE);
            break;
         case 1:
            collector.g(VmRommPickerContents.INSTANCE);
            break;
         case 21:
            collector.g(GalroNixLRUCache.INSTANCE);
            break;
         case 16:
         case 17:
         case 18:
         case 19:
            // Example: steps 16 and 19 both pass the same SensorItem.INSTANCE, so the collector
            // cannot tell them apart by its argument.
            collector.g(SensorItem.INSTANCE);
            break;
         case 2:
            collector.g(DeviceInfoSelection.INSTANCE);
            break;
         case 3:
            // The 4 is a constant, not derived from step, and a new object is made on every call.
            IndexedStep indexedStep = new IndexedStep(4);
            collector.g(indexedStep);
            break;
         case 4:
            // Steps 4, 6, 7 and 8 all pass SettingsShortcut constants, so swapping two of these
            // constants changes which shortcut the caller gets for that step.
            collector.g(SettingsShortcut.DEVICE_INFO);
            break;
         case 5:
            collector.g(ActivationAction.INSTANCE);
            break;
         case 6:
            collector.g(SettingsShortcut.WIFI);
            break;
         case 7:
            collector.g(SettingsShortcut.WIRELESS_DEBUGGING);
            break;
         case 8:
            collector.g(SettingsShortcut.WIRELESS_DEBUGGING_SPLIT);
            break;
         case 9:
            collector.g(ActivationItem.INSTANCE);
            break;
         case 10:
         case 11:
         case 12:
            collector.g(ActivationSetting.INSTANCE);
            break;
         case 20:
            collector.g(ImageImportState.INSTANCE);
            break;
         case 14:
            collector.g(StaleTempCleaner.INSTANCE);
            break;
         case 13:
            collector.g(ImageImportState2.INSTANCE);
            break;
         case 15:
            collector.g(ImageImportState3.INSTANCE);
            break;
         case 22:
            collector.g(SettingsContributorGroup.INSTANCE);
            break;
         case 23:
            collector.g(ConnectivitySettingsCard.INSTANCE);
            break;
         case 24:
            collector.g(SynoTixActivity.INSTANCE);
            break;
         case 25:
            collector.g(DIYDeviceAvail.INSTANCE);
            break;
         case 26:
            collector.g(SettingsPage.INSTANCE);
            break;
         case 27:
            collector.g(SettingBehavior.INSTANCE);
            break;
         case 28:
            collector.g(TypeDef.INSTANCE);
            break;
         // Example: step 29 lands here and the collector gets GalroNixDefault.INSTANCE, so an
         // unlisted step still produces exactly one call.
         default:
            collector.g(GalroNixDefault.INSTANCE);
            break;
      }
      return ka.r_2.a;
   }
}
