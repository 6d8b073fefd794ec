/*
 * Implements the KernelUpgradeFiles directory-sync and owner-only permission callbacks by passing
 * each call's arguments to a KernelPluginManager static method, which may throw IOException.
 */
package com.galtator.sdk.gradleplugin;

import java.io.File;
import java.io.IOException;

public final class UpgradeFilesCallback
  implements KernelUpgradeFiles.Sync, KernelUpgradeFiles.Permissions {
  @Override
  public void directory(File dir) throws IOException {
    KernelPluginManager.syncUpgradeDirectory(dir);
  }

  @Override
  public void ownerOnly(File file, boolean enabled) throws IOException {
    KernelPluginManager.restrictStatePermissions(file, enabled);
  }
}
