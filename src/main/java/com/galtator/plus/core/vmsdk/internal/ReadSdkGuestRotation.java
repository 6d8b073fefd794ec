/*
 * Function object for VmSupportUtils.readSdkGuestRotation taking a VM id. It looks up that VM's
 * engine client and returns the third entry of its display info array. It returns null when there
 * is no client or the array is null or shorter than three.
 */
package com.galtator.plus.core.vmsdk.internal;

import com.galtator.sdk.VMOS;
import com.galtator.sdk.VMOSEngineClient;

public final class ReadSdkGuestRotation extends za.h_2 implements ya.c_2 {
    public static final ReadSdkGuestRotation READ_ROTATION = new ReadSdkGuestRotation(1, VmSupportUtils.class, "readSdkGuestRotation", "readSdkGuestRotation(I)Ljava/lang/Integer;", 1);

    public ReadSdkGuestRotation(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object g(Object obj) {
        int intValue = ((Number) obj).intValue();
        VMOSEngineClient findEngineClient = VMOS.get().findEngineClient(intValue);
        if (findEngineClient != null) {
            int[] displayInfo = findEngineClient.getDisplayInfo();
            if (displayInfo != null && 2 < displayInfo.length) {
                return Integer.valueOf(displayInfo[2]);
            }
        }
        return null;
    }
}
