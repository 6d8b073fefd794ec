/*
 * Adapts a ZipUtils compression progress listener to an OnFilenameProgressListener. It passes the
 * total size to the superclass and forwards the progress and current values of each onProgress
 * call unchanged.
 */
package com.galtator.sdk;

import com.galtator.sdk.listeners.OnFilenameProgressListener;
import com.galtator.utils.ZipUtils;

class FilenameProgressAdapter extends ZipUtils.SimpleCompressProgressListener {
   final OnFilenameProgressListener listener;
   final ArchiveCompressor outer;

   public FilenameProgressAdapter(ArchiveCompressor compressor, long totalSize, OnFilenameProgressListener listener) {
      super(totalSize);
      this.outer = compressor;
      this.listener = listener;
   }

   @Override
   public void onProgress(int progress, String current) {
      this.listener.onProgress(progress, current);
   }
}
