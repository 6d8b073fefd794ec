/*
 * Adapts one stored object to extraction and byte-progress callbacks, passing mode along to
 * GooglePluginInstaller.unzipArchive or GooglePluginVerifier.reportProgress.
 */
package com.galtator.sdk.gradleplugin;

import java.io.File;

public final class ArchiveCallback implements GooglePluginVerifier.GoogleArchiveExtractor,
  ZipExpansionTracker.ByteProgressListener {
  public final int mode;
  /**
   * extract casts this to ZipExpansionTracker and update casts it to ByteProgressListener, so each
   * call needs the object its matching constructor stores.
   */
  public final Object extractor;

  public ArchiveCallback(int mode, ZipExpansionTracker extractor) {
    this.mode = mode;
    this.extractor = extractor;
  }

  public ArchiveCallback(ZipExpansionTracker.ByteProgressListener extractor, int mode) {
    this.extractor = extractor;
    this.mode = mode;
  }

  @Override
  public void extract(File source, File destination) {
    GooglePluginInstaller.unzipArchive(mode, (ZipExpansionTracker) extractor, source, destination);
  }

  @Override
  public void update(long done, long total) {
    GooglePluginVerifier.reportProgress((ZipExpansionTracker.ByteProgressListener) extractor, mode, done, total);
  }
}
