package com.galtator.plus.core.vmsdk.internal;

import android.content.Context;

public final class VmSdkConfigHolder {
   public final kotlinx.coroutines.CoroutineDispatcher config;

   public VmSdkConfigHolder(Context context, kotlinx.coroutines.CoroutineDispatcher config) {
      this.config = config;
   }
}
