package com.galtator.plus.core.vmsdk.internal;

public final class SequenceState {
   public final vb.a_2 mutex;
   public int count;

   public SequenceState() {
      this.mutex = new vb.c_2();
      this.count = 0;
   }
}
