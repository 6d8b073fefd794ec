package com.galtator.plus.core.vmsdk.internal;

/**
 * Holds a count starting at 0 beside a Mutex created unlocked.
 */
public final class SequenceState {
   public final kotlinx.coroutines.sync.Mutex mutex;
   public int count;

   public SequenceState() {
      this.mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
      this.count = 0;
   }
}
