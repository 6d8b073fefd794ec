/*
 * Passes string-and-fraction progress to GooglePluginInstaller.reportExtractionProgress and
 * integer progress straight on to the listener; target is cast in each method, so it must match
 * the method used.
 */
package com.galtator.sdk.gradleplugin;

import com.galtator.sdk.listeners.OnVMOSProgressListener;
import com.galtator.utils.SevenZUtils;

public final class ProgressForwarder implements ZipExpansionTracker.ProgressListener,
  SevenZUtils.OnSevenZProgressListener {
  public final Object target;

  public ProgressForwarder(Object target) {
    this.target = target;
  }

  @Override
  public void onProgress(String s, float v) {
    GooglePluginInstaller.reportExtractionProgress((ZipExpansionTracker) target, s, v);
  }

  @Override
  public void onProgress(int i) {
    ((OnVMOSProgressListener) target).onProgress(i);
  }
}
