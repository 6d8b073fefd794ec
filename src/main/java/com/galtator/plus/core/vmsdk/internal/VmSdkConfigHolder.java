package com.galtator.plus.core.vmsdk.internal;

import android.content.Context;

public final class VmSdkConfigHolder {
   public final nb.v_2 config;

   public VmSdkConfigHolder(Context context, nb.v_2 config) {
      this.config = config;
   }
}
