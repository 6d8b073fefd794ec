/*
 * Forwards byte counts together with a fixed start and end to one of two handlers chosen by
 * pluginType: 0 goes to MagiskApkUnpacker.reportProgress and any other value to
 * OfflineGoogleInstaller.updateDigest, each also getting the delegate.
 */
package com.galtator.sdk.gradleplugin;

public final class RangeProgressUpdater implements ZipExpansionTracker.ByteProgressListener {
  public final ZipExpansionTracker.ByteProgressListener delegate;
  public final int pluginType;
  public final long start;
  public final long end;

  public RangeProgressUpdater(ZipExpansionTracker.ByteProgressListener delegate, int pluginType,
                              long start, long end) {
    this.pluginType = pluginType;
    this.delegate = delegate;
    this.start = start;
    this.end = end;
  }

  @Override
  public final void update(long consumed, long total) {
    switch (pluginType) {
      case 0: {
        MagiskApkUnpacker.reportProgress(delegate, start, end, consumed, total);
        return;
      }
      default: {

        OfflineGoogleInstaller.updateDigest(delegate, start, end, consumed, total);
      }
    }
  }
}
