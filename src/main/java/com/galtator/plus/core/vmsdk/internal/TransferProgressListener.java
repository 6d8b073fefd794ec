/*
 * Turns engine progress callbacks into RunningProgress values sent to a producer channel. Mode 0
 * labels them as backup, adding the source name when there is one. Any other mode labels them as
 * restore.
 */
package com.galtator.plus.core.vmsdk.internal;

import com.galtator.sdk.listeners.OnFilenameProgressListener;

import app.vm2.FileHelpers;
import app.vm.model.KeyedResource;
import app.vm.model.RunningProgress;
import app.vm.model.VmStatusCode;

// mode 0 转发备份进度，其余转发恢复进度.
public final class TransferProgressListener implements OnFilenameProgressListener {
  public final int mode;

  /**
   */
  public final kotlinx.coroutines.channels.ProducerScope sink;

  public TransferProgressListener(kotlinx.coroutines.channels.ProducerScope sink, int mode) {
    this.mode = mode;
    this.sink = sink;
  }

  @Override // com.galtator.sdk.listeners.OnFilenameProgressListener
  public final void onProgress(int percent, String source) {
    switch (this.mode) {
      case 0:
        {
          VmStatusCode stage = VmStatusCode.STAGE_BACKUP;
          KeyedResource progressResource;
          // A null source, or one that hb.i_2.h0 accepts, gives a plain STAGE_BACKUP label.
          // Otherwise STAGE_WITH_ITEM carries both the stage and the source.
          if (source == null || hb.i_2.h0(source)) {
            progressResource = new KeyedResource(stage, la.m_2.w0(new Object[0]));
          } else {
            progressResource = new KeyedResource(VmStatusCode.STAGE_WITH_ITEM, la.m_2.w0(new Object[]{stage, source}));
          }
          // percent is divided by 100 as a float and passed to coerceInFloat with bounds 0 and 1.
          // For example, 45 becomes 0.45 before that call.
          pb.ChannelSends.trySend(this.sink, new RunningProgress(progressResource, FileHelpers.coerceInFloat((float) percent / 100.0f, 0.0f, 1.0f), null, true, 4));
          return;
        }
      default:
        {
          // Restore progress never carries the source name.
          KeyedResource progressResource = new KeyedResource(VmStatusCode.STAGE_RESTORE, la.m_2.w0(new Object[0]));
          pb.ChannelSends.trySend(this.sink, new RunningProgress(progressResource, FileHelpers.coerceInFloat((float) percent / 100.0f, 0.0f, 1.0f), null, true, 4));
          return;
        }
    }
  }
}
