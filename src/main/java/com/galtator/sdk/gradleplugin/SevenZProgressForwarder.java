/*
 * Bridges 7z extraction progress to a plugin progress listener: mode 0 posts through
 * BasePlugin.postProgressTo with helper as a Handler, and any other mode goes through
 * PluginManager.dispatchProgress with helper as the manager.
 */
package com.galtator.sdk.gradleplugin;

import android.os.Handler;

import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.utils.DynamicBoolean;
import com.galtator.utils.SevenZUtils;

public final class SevenZProgressForwarder implements SevenZUtils.OnSevenZProgressListener {
  public final OnVMOSProgressListener target;
  /**
   * Its type must match pluginType, since each branch casts it; installLegacy passes its
   * PluginManager with mode 1.
   */
  public final Object helper;
  public final int pluginType;
  public final DynamicBoolean guard;

  public SevenZProgressForwarder(Object helper, DynamicBoolean guard, OnVMOSProgressListener target,
                                 int pluginType) {
    this.pluginType = pluginType;
    this.helper = helper;
    this.guard = guard;
    this.target = target;
  }

  @Override
  public final void onProgress(String stage, float percent) {
    switch (pluginType) {
      case 0: {
        BasePlugin.postProgressTo(((Handler) helper), guard, target, stage, percent);
        return;
      }
      default: {

        PluginManager.dispatchProgress(((PluginManager) helper), guard, target, stage, percent);
        return;
      }
    }
  }
}
