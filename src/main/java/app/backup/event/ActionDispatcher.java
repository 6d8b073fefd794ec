/*
 * Holds up to three captured values and a boolean, then on each n call forwards them to one of
 * seven composables chosen by $kind, passing along the composer it receives. Callers build it
 * through one of four constructors: two fix the kind (2 and 3) and two take it as an argument. The
 * fields are typed Object, so the casts in n only succeed when the constructor stored values of
 * the types that kind's case expects.
 */
package app.backup.event;

import app.floatwindow.ComposeLambda;
import app.permission.CommonKt;
import app.plugin.PluginsScreen;
import app.plugin.VmPluginsUiState;
import app.screen.ScreenListKt;
import app.screen.ScreenPanelState;
import app.screen.WeightedSelector;
import app.vm.model.BackupRecord;
import app.vm.model.Failed;
import app.vm.model.PluginState2;
import app.vm.model.VmState;
import app.vm.setup.CreateVmProgress;
import app.vm.setup.ScaleMode;
import app.gallarel.DigestResult;
import app.gallarel.NavComposablesKt;
import app.vmlist2.ScalePreviewKt;
import app.vmos.ui.UiHelpers;

// Shared composable lambda; $kind selects which composable is invoked with the captured values
public final class ActionDispatcher implements ya.e_2 {
   /**
    * Values 0 to 5 each pick their own case; any other value, such as 6 or -1, falls through to
    * the plugin row.
    */
   public final int $kind;
   public final Object $this_BackupRows;
   public final Object $argument;
   public final Object $onAction;
   public final boolean $locked;

   /**
    * Fixes kind 2 and puts the modifier into $onAction, which is why case 2 casts that field to
    * Modifier.
    */
   public ActionDispatcher(VmState state, ya.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean locked, int changed) {
      this.$kind = 2;
      this.$this_BackupRows = state;
      this.$argument = onClick;
      this.$onAction = modifier;
      this.$locked = locked;
   }

   /**
    * Takes the kind from the caller; if that kind's case casts a field to a type other than the
    * one stored here, n throws ClassCastException.
    */
   public ActionDispatcher(Object subject, Object argument, boolean locked, ya.c_2 onAction, int changed, int kind) {
      this.$kind = kind;
      this.$this_BackupRows = subject;
      this.$argument = argument;
      this.$locked = locked;
      this.$onAction = onAction;
   }

   public ActionDispatcher(Object subject, boolean locked, Object argument, Object onAction, int changed, int kind) {
      this.$kind = kind;
      this.$this_BackupRows = subject;
      this.$locked = locked;
      this.$argument = argument;
      this.$onAction = onAction;
   }

   /**
    * Fixes kind 3 and swaps the usual slots: the name goes into $onAction and the callback into
    * $argument, matching the casts in case 3.
    */
   public ActionDispatcher(DigestResult result, String name, boolean locked, ya.a_2 onAction, int changed) {
      this.$kind = 3;
      this.$this_BackupRows = result;
      this.$onAction = name;
      this.$locked = locked;
      this.$argument = onAction;
   }

   /**
    * Ignores changedArg; every case passes v0.p_2.L(1) to its composable and then returns
    * ka.r_2.a.
    */
   @Override
   public final Object n(Object composerArg, Object changedArg) {
      v0.f0_2 composer = (v0.f0_2)composerArg;
      switch(this.$kind) {
      case 0:
         ReadStateComponents.BackupActions((BackupRecord)this.$this_BackupRows, this.$locked, (ya.a_2)this.$argument, (ya.a_2)this.$onAction, composer, v0.p_2.L(1));
         break;
      case 1:
         UiHelpers.InstallProgress((CreateVmProgress)this.$this_BackupRows, (Failed)this.$argument, this.$locked, (ComposeLambda)this.$onAction, composer, v0.p_2.L(1));
         break;
      case 2:
         CommonKt.DeletionStatusRow((VmState)this.$this_BackupRows, (ya.a_2)this.$argument, (androidx.compose.ui.Modifier)this.$onAction, this.$locked, composer, v0.p_2.L(1));
         break;
      case 3:
         NavComposablesKt.FilesSheet((DigestResult)this.$this_BackupRows, (String)this.$onAction, this.$locked, (ya.a_2)this.$argument, composer, v0.p_2.L(1));
         break;
      case 4:
         ScreenListKt.HostScreens((ScreenPanelState)this.$this_BackupRows, this.$locked, (WeightedSelector)this.$argument, (ya.c_2)this.$onAction, composer, v0.p_2.L(1));
         break;
      case 5:
         ScalePreviewKt.ScalePreview((ScaleMode)this.$this_BackupRows, this.$locked, (ya.a_2)this.$argument, (androidx.compose.ui.Modifier)this.$onAction, composer, v0.p_2.L(1));
         break;
      default:
         PluginsScreen.pluginRow((PluginState2)this.$this_BackupRows, (VmPluginsUiState)this.$argument, this.$locked, (ya.c_2)this.$onAction, composer, v0.p_2.L(1));
      }

      return ka.r_2.a;
   }
}
