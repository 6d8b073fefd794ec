package com.galtator.plus.core.vmsdk.internal;

import android.content.Context;

public final class VmSdkConfigHolder {
   public final kotlinx.coroutines.CoroutineDispatcher config;

   /** The engine dispatcher (config), as the restore manager runs its steps on it. */
   public final kotlinx.coroutines.CoroutineDispatcher getDispatcher() {
      return config;
   }

   public VmSdkConfigHolder(Context context, kotlinx.coroutines.CoroutineDispatcher config) {
      this.config = config;
   }
}
