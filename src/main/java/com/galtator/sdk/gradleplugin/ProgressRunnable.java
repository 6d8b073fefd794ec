/*
 * Carries one progress update to the main thread: when run, mode 0 sends it to
 * BasePlugin.reportProgressTo and any other mode to PluginManager.reportProgress, each getting the
 * guard, target and position.
 */
package com.galtator.sdk.gradleplugin;

import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.utils.DynamicBoolean;

public final class ProgressRunnable implements Runnable {
  public final OnVMOSProgressListener target;
  public final int pluginType;
  /**
   * Once this is true, PluginManager.reportProgress sends nothing.
   */
  public final DynamicBoolean guard;
  public final float position;

  public ProgressRunnable(DynamicBoolean guard,
                          OnVMOSProgressListener target,
                          float position,
                          int pluginType) {
    this.pluginType = pluginType;
    this.guard = guard;
    this.target = target;
    this.position = position;
  }

  @Override
  public final void run() {
    switch (pluginType) {
      case 0: {
        BasePlugin.reportProgressTo(guard, target, position);
        return;
      }
      default: {

        PluginManager.reportProgress(guard, target, position);
        return;
      }
    }
  }
}
