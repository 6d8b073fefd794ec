package com.galtator.plus.core.vmsdk.internal;

public final class SequenceState {
   public final vb.a_2 mutex;
   public int count;

   public SequenceState() {
      this.mutex = new kotlinx.coroutines.sync.Mutex();
      this.count = 0;
   }
}
