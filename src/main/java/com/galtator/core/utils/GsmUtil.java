package com.galtator.core.utils;

/**
 * Static entry points that forward to the singleton. The signal getters ignore part and flags and
 * return the token at the fixed index in their name.
 */
public class GsmUtil {
    public static  String getSignalPart4(int part,int flags){
        // Index 4 of the split SignalStrength text, or "null" before the first signal update.
        return GsmManagerUtil.getInstance().getSingle(4);
    }

    public static  String dialNumber(String phoneNumber){
        // Returns "null" whether or not the context is set.
        return GsmManagerUtil.getInstance().Ref_MyCallPhone(phoneNumber);
    }

    public static  String getSignalPart7(int part,int flags){
        return GsmManagerUtil.getInstance().getSingle(7);
    }

    public static  String getLac(int part,int flags){
        // Returns the cached value only, so "null" until a cell-location read or callback has run.
        return GsmManagerUtil.getInstance().Ref_GetLac(part,flags);
    }

    public static  String getSignalPart10(int part,int flags){
        return GsmManagerUtil.getInstance().getSingle(10);
    }

    public static  String getCid(int part,int flags){
        return GsmManagerUtil.getInstance().Ref_GetCid(part,flags);
    }

    public static  String getSignalPart6(int part,int flags){
        return GsmManagerUtil.getInstance().getSingle(6);
    }

    public static  String getPhoneNumber(int part,int flags){
        return GsmManagerUtil.getInstance().Ref_GetPhoneNumber(part,flags);
    }

    public static  String getSignalPart2(int part,int flags){
        return GsmManagerUtil.getInstance().getSingle(2);
    }

    public static  String getSignalPart11(int part,int flags){
        return GsmManagerUtil.getInstance().getSingle(11);
    }

    public static  String getSignalPart5(int part,int flags){
        return GsmManagerUtil.getInstance().getSingle(5);
    }

    public static  String getSignalPart3(int part,int flags){
        return GsmManagerUtil.getInstance().getSingle(3);
    }

    public static  String getIccid(int part,int flags){
        return GsmManagerUtil.getInstance().Ref_GetIccid(part,flags);
    }

    public static  String getNetworkOperatorNumber(int part,int flags){
        return GsmManagerUtil.getInstance().Ref_GetNetworkOperatorNumber(part,flags);
    }

    public static  String getSignalPart1(int part,int flags){
        // Indexes 0 and 13 have no getter here, while 1 through 12 each have one.
        return GsmManagerUtil.getInstance().getSingle(1);
    }

    public static  String getSignalPart12(int part,int flags){
        return GsmManagerUtil.getInstance().getSingle(12);
    }

    public static  String getNetworkType(int part,int flags){
        return GsmManagerUtil.getInstance().Ref_GetNetworkType(part,flags);
    }

    public static  String getImei(int part,int flags){
        return GsmManagerUtil.getInstance().Ref_Getimei(part,flags);
    }

    public static  String getSignalPart8(int part,int flags){
        return GsmManagerUtil.getInstance().getSingle(8);
    }

    public static  String getImsi(int part,int flags){
        return GsmManagerUtil.getInstance().Ref_Getimsi(part,flags);
    }

    public static  String getSignalPart9(int part,int flags){
        return GsmManagerUtil.getInstance().getSingle(9);
    }

    public static  String getCellInfo(int part,int flags){
        // Returns a fixed marker. The call is useful for refreshing the cached cid/lac that getLac
        // and getCid read.
        return GsmManagerUtil.getInstance().Ref_GetCellInfo(part,flags);
    }

}
