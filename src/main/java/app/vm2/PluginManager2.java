/*
 * Entry point for plugin install, per-job status observation and uninstall; each path hands the
 * work to a task or coroutine object that receives this manager. installArtifact wraps a
 * PluginInstallBlock in a diagnostics operation tagged VmTask.PLUGIN_INSTALL. It then wraps that
 * operation in an SDK task that reports "plugin_install_end". newJob exposes a flow of
 * PluginState2 lists built over status. uninstallPlugin runs a PluginUninstallCoroutine through
 * executeWithReport under "plugin_uninstall_end".
 */
package app.vm2;

import app.common.SettingsContent;
import app.cursor.PluginSettings;
import app.sync.SuspendDelegate;
import app.tasks.PluginInstallBlock;
import app.vm.model.PluginKind;
import app.vm.model.PreparedPluginArtifact;
import app.belvanix.VmUiKt;
import background.Diagnostics;
import background.VmTask;
import com.galtator.plus.core.vmsdk.internal.ScopeHolder;
import com.galtator.plus.core.vmsdk.internal.SdkTaskParams;
import galronix.ui.DefaultLocalsProvider;
import obvaza.HostEnvironment;

public final class PluginManager2 {
   public final kotlinx.coroutines.flow.MutableStateFlow status;

   public final Diagnostics diagnostics;

   public final HostEnvironment lifecycle;

   public final PluginPackageStore packages;

   public final ScopeHolder engine;

   public PluginManager2(final ScopeHolder engine, final PluginPackageStore packages, final Diagnostics diagnostics, final HostEnvironment lifecycle) {
      super();
      this.engine = engine;
      this.packages = packages;
      this.diagnostics = diagnostics;
      this.lifecycle = lifecycle;
      // status starts from qb.l_2.c(0) and is the flow that every newJob result is built over.
      this.status = qb.l_2.c(0);
   }

   public final SuspendDelegate installArtifact(final int job, final PreparedPluginArtifact artifact) {
      // The job number doubles as the operation id in the diagnostics record.
      Integer operationId = job;
      StringMapper startDetails = new StringMapper(7);
      PluginInstallBlock installBlock = new PluginInstallBlock(this, job, artifact, 7);
      // StringMapper kinds 7 and 8 both return their BackupState argument unchanged, so start and
      // end details pass through as they are.
      return VmUiKt.createSdkTask(SettingsContent.createOperation(this.diagnostics, VmTask.PLUGIN_INSTALL, operationId, startDetails, installBlock), "plugin_install_end", new StringMapper(8), new SdkTaskParams(job, artifact, 5), new DefaultLocalsProvider(6));
   }

   public final kotlinx.coroutines.flow.Flow<java.util.List<app.vm.model.PluginState2>> newJob(final int job) {
      return new PluginSettings(this.status, this, job, 6);
   }

   public final Object uninstallPlugin(final int id, final PluginKind kind, final qa.c_2 continuation) {
      TaskParams uninstallParams = new TaskParams(id, kind, 0);
      return VmUiKt.executeWithReport(
              "plugin_uninstall_end", uninstallParams, new PluginUninstallCoroutine(this, id, kind, null, 1), continuation);
   }
}
