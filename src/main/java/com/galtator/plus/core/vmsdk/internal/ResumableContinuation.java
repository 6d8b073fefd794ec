package com.galtator.plus.core.vmsdk.internal;

public final class ResumableContinuation extends qa.c_2 {
   public int label;
   public DeviceModel L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public kotlinx.coroutines.sync.Mutex L$4;
   public Object result;
   public final DeviceModel owner;

   public ResumableContinuation(DeviceModel owner, qa.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   // Stores the resume value, flags the continuation as resumed and re-enters the suspend function.
   @Override
   public final Object t(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.getOrLoad(null, null, this);
   }
}
