package com.galtator.core.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import app.permission.CommonKt;

import com.galtator.logger.VMOSLogger;
import com.galtator.model.RomInfo;
import com.galtator.model.SimulationCellInfo;
import com.galtator.model.VMOSEnvInfo;
import com.galtator.model.VMOSPropertyInfo;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder of telephony readings for the string getters below. Every getter answers
 * "null" rather than throwing, so callers must treat that text as "no value".
 */
public class GsmManagerUtil {
    private static final String LOG_TAG = "GsmManagerUtil";
    private boolean permissionGranted;
    /**
     * Fourteen slots, but the signal listener fills only indexes 0 to 12. Index 13 keeps "null"
     * for the life of the object.
     */
    private String[] signalStrengths = { "null", "null", "null", "null", "null", "null", "null", "null", "null", "null", "null", "null", "null", "null"};
    private TelephonyManager telephonyManager;
    /**
     * -1 means "never read". Ref_GetCid and Ref_GetLac turn it into "null".
     */
    private int cellId = -1;
    private int lac = -1;
    private PhoneStateCallback generalListener;
    private PhoneStateCallback primarySubListener;
    private PhoneStateCallback secondarySubListener;
    private Context context;

    public static class SingletonHolder {
        private static final GsmManagerUtil INSTANCE = new GsmManagerUtil();

        private SingletonHolder() {
        }

        public static GsmManagerUtil get() {
            return INSTANCE;
        }
    }

    public static GsmManagerUtil getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Stays false on API levels above P, because initializeGsmManager only sets the manager and
     * the permission flag up to P. On those levels every Ref_ getter that checks this returns its
     * fallback.
     */
    private boolean isReady() {
        return telephonyManager != null && context != null && permissionGranted;
    }

    /**
     * Always returns the "getlaccid" marker. The useful effect is refreshing the cached cellId and
     * lac for Ref_GetCid and Ref_GetLac. Any read failure is swallowed, so the cache keeps its
     * previous values.
     */
    public String Ref_GetCellInfo(int part, int flags) {
        if (isReady()) {
            try {
                int i = telephonyManager.getPhoneType();
                CdmaCellLocation cdmaCellLocation;
                GsmCellLocation gsmCellLocation;
                if (i == TelephonyManager.PHONE_TYPE_CDMA) {
                    // The CDMA path exits early without either location permission, leaving the
                    // cache as it was.
                    if (CommonKt.checkPermissionCompat(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && CommonKt.checkPermissionCompat(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return "getlaccid";
                    }

                    cdmaCellLocation = (CdmaCellLocation) telephonyManager.getCellLocation();
                    if (cdmaCellLocation != null) {
                        cellId = cdmaCellLocation.getBaseStationId();
                        lac = cdmaCellLocation.getNetworkId();
                    }
                } else {
                    gsmCellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
                    if (gsmCellLocation != null) {
                        cellId = gsmCellLocation.getCid();
                        lac = gsmCellLocation.getLac();
                    }
                }

            } catch (Exception e) {
            }
        }
        return "getlaccid";
    }

    public String Ref_GetCid(int part, int flags) {
        if (cellId != -1) {
            return cellId + "";
        }
        return "null";
    }

    public String Ref_GetIccid(int part, int flags) {
        if (isReady()) {
            try {
                String str = "";
                if (!TextUtils.isEmpty(str)) {
                    return str;
                }
            } catch (Exception e) {
            }
        }
        return "null";
    }

    public String Ref_GetLac(int part, int flags) {
        if (lac != -1) {
            return lac + "";
        }
        return "null";
    }

    public String Ref_GetNetworkOperatorNumber(int part, int flags) {
        if (isReady()) {
            try {
                String networkOperator = telephonyManager.getNetworkOperator();
                if (!TextUtils.isEmpty(networkOperator)) {
                    return networkOperator;
                }
            } catch (Exception e) {
            }
        }
        return "null";
    }

    public String Ref_GetNetworkType(int part, int flags) {
        if (isReady()) {
            try {
                return String.valueOf(telephonyManager.getNetworkType());
            } catch (Exception e) {
            }
        }
        return "null";
    }

    public String Ref_GetPhoneNumber(int part, int flags) {
        if (isReady()) {
            try {
                String str = "";
                if (!TextUtils.isEmpty(str)) {
                    return str;
                }
            } catch (Exception e) {
            }
        }
        return "null";
    }

    public String Ref_Getimei(int part, int flags) {
        if (isReady()) {
            try {
                String str = "";
                if (!TextUtils.isEmpty(str)) {
                    return str;
                }
            } catch (Exception e) {
            }
        }
        return "null";
    }

    public String Ref_Getimsi(int part, int flags) {
        if (isReady()) {
            try {
                String str = "";
                if (!TextUtils.isEmpty(str)) {
                    return str;
                }
            } catch (Exception e) {
            }
        }
        return "null";
    }

    public String Ref_MyCallPhone(String num) {
        if (context != null) {
            callPhone(num);
        }

        return "null";
    }

    private void callPhone(String num) {
    }

    /**
     * Calls the hidden SubscriptionManager.getSubId(int) by reflection and takes the first id for
     * the slot. A missing method, a null array or an empty array (index 0 throws and is caught)
     * all yield -1.
     */
    private int getSubId(Context context, int i) {
        try {
            SubscriptionManager target = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            Class<?> clazz = Class.forName(target.getClass().getName());
            Method declaredMethod = clazz.getMethod("getSubId", int.class);
            int[] iArr = (int[]) declaredMethod.invoke(target, i);
            if (iArr != null) {
                return iArr[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Locks only this read. Indexes outside 0..13 throw ArrayIndexOutOfBoundsException.
     */
    public String getSingle(int i) {
        String str;
        synchronized (this) {
            str = signalStrengths[i];
        }
        return str;
    }

    /**
     * Must run before any getter or startPhoneStateListener, because it sets the context every
     * other path checks. The environment values go to the native side before the permission check,
     * so they are delivered even when no permission is held.
     */
    public void initializeGsmManager(Context context, VMOSEnvInfo envInfo) {
        this.context = context;
        Object systemService = context.getSystemService(Context.TELEPHONY_SERVICE);
        // Network type defaults to 13 when the configured value is missing or not an integer.
        int i = 13;
        try {
              i = Integer.parseInt(envInfo.getNetworktype());
        } catch (Exception e) {
        }

        Ref_GetLac(1, 2);
        Ref_GetCid(1, 2);
        NativeUtil.initGSMData(i, "0", "0", envInfo.getNetworkoperator(),
                envInfo.getNetworkoperatorname(), envInfo.getImei(), envInfo.getIccid(), envInfo.getImsi(), envInfo.getPhone_number());

        if (systemService != null && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {

            if (CommonKt.checkPermissionCompat(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    && CommonKt.checkPermissionCompat(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
            }
            if (systemService instanceof TelephonyManager) {
                telephonyManager = ((TelephonyManager) systemService);
            }
        }
    }
    /**
     * The android version check compares the raw value 7 and, when it matches, returns without
     * calling the listener at all.
     */
    @SuppressLint("NewApi")
    public void startListener(final OnCellInfoChangeListener listener, VMOSEnvInfo info, VMOSPropertyInfo propertyInfo, RomInfo romInfo) {
        if (context != null) {
            // Only when both location permissions are held and penetration is enabled are real
            // cells reported. Otherwise a single configured or default cell is reported.
            if (romInfo.getAndroidVersion().getValue() == 7){
                return;
            }
            //需要打开定位权限，才可以获取
            if (CommonKt.checkPermissionCompat(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && CommonKt.checkPermissionCompat(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED&&propertyInfo.isEnableGSMPenetrate()) {
                try {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    @SuppressLint("MissingPermission") List<CellInfo> cellInfos = tm.getAllCellInfo();
                    ArrayList<SimulationCellInfo> simulationCellInfos = new ArrayList<>();
                    // Fallback MCC/MNC, used only for CDMA cells and cell-location entries, which
                    // carry neither value. The literal 00 is the int 0.
                    int mcc = 460;
                    int mnc = 00;
                    String networkOperator = tm.getNetworkOperator();
                    if (!TextUtils.isEmpty(info.getMcc())) {
                        mcc = Integer.parseInt(info.getMcc());
                    }
                    if (!TextUtils.isEmpty(info.getMnc())) {
                        mnc = Integer.parseInt(info.getMnc());
                    }

                    // The live operator overrides the configured values. For "31026", mcc = 310
                    // and mnc = 26. A leading zero in the MNC is lost ("01" becomes 1). An
                    // operator shorter than 3 characters throws, which aborts the whole report
                    // through the outer catch.
                    if (!TextUtils.isEmpty(networkOperator)) {
                        mcc = Integer.parseInt(networkOperator.substring(0, 3));
                        mnc = Integer.parseInt(networkOperator.substring(3));
                    }
                    if (cellInfos != null && cellInfos.size() != 0) {

                        for (CellInfo cellInfo : cellInfos) {
                            //GSM
                            if (cellInfo instanceof CellInfoGsm) {
                                CellInfoGsm cellInfoGSM = (CellInfoGsm) cellInfo;
                                CellIdentityGsm cellIdentityGSM = cellInfoGSM.getCellIdentity();
                                simulationCellInfos.add(new SimulationCellInfo(cellIdentityGSM.getMcc(), cellIdentityGSM.getMnc(), cellIdentityGSM.getLac(), cellIdentityGSM.getCid(), 380));
                                //CDMA
                            } else if (cellInfo instanceof CellInfoCdma) {
                                CellInfoCdma cellInfoCDMA = (CellInfoCdma) cellInfo;
                                CellIdentityCdma cellIdentityCdma = cellInfoCDMA.getCellIdentity();
                                simulationCellInfos.add(new SimulationCellInfo(mcc, mnc, cellIdentityCdma.getNetworkId(), cellIdentityCdma.getBasestationId(), 380));
                                //LTE
                            } else if (cellInfo instanceof CellInfoLte) {
                                CellInfoLte cellInfoLTE = (CellInfoLte) cellInfo;
                                CellIdentityLte cellIdentityLte = cellInfoLTE.getCellIdentity();
                                // LTE is the only type whose last argument comes from the cell
                                // (its PCI). All other types pass 380.
                                simulationCellInfos.add(new SimulationCellInfo(cellIdentityLte.getMcc(), cellIdentityLte.getMnc(), cellIdentityLte.getTac(), cellIdentityLte.getCi(), cellIdentityLte.getPci()));
                                // WCDMA
                            } else if (cellInfo instanceof CellInfoWcdma) {
                                CellInfoWcdma cellInfoWCDMA = (CellInfoWcdma) cellInfo;
                                CellIdentityWcdma cellIdentityWcdma = cellInfoWCDMA.getCellIdentity();
                                simulationCellInfos.add(new SimulationCellInfo(cellIdentityWcdma.getMcc(), cellIdentityWcdma.getMnc(), cellIdentityWcdma.getLac(), cellIdentityWcdma.getCid(), 380));
                            } else {
                                VMOSLogger.d(  "getSimulationCellInfoList dismiss " + cellInfo);
                            }

                        }
                        // The listener is never called with an empty list.
                        if (simulationCellInfos.size() > 0) {
                            listener.onCellInfoChange(simulationCellInfos);
                        }
                        VMOSLogger.d(  "getSimulationCellInfoList size:  " + simulationCellInfos.size());
                    } else {
                        // Some devices return null or nothing from getAllCellInfo. The older
                        // single-cell API is tried then, producing at most one entry.
                        CellLocation cellLocation = tm.getCellLocation();
                        if (cellLocation instanceof CdmaCellLocation) {
                            CdmaCellLocation cellLocationCDMA = (CdmaCellLocation) cellLocation;
                            simulationCellInfos.add(new SimulationCellInfo(mcc, mnc, cellLocationCDMA.getNetworkId(), cellLocationCDMA.getBaseStationId(), 380));
                        } else if (cellLocation instanceof GsmCellLocation) {
                            GsmCellLocation cellLocationGSM = (GsmCellLocation) cellLocation;
                            simulationCellInfos.add(new SimulationCellInfo(mcc, mnc, cellLocationGSM.getLac(), cellLocationGSM.getCid(), 380));
                        }
                        if (simulationCellInfos.size() > 0) {
                            listener.onCellInfoChange(simulationCellInfos);
                        }
                        VMOSLogger.d(  "getSimulationCellInfoList all is null  size:  " + simulationCellInfos.size());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                // A non-numeric configured MCC or MNC makes parseInt throw here. The listener is
                // then not called, and only the log line below runs.
                try {
                    String mcc = "460";
                    String mnc = "00";
                    int cid = 13845893;
                    int lac = 29521;

                    if (!TextUtils.isEmpty(info.getMcc())) {
                        mcc = info.getMcc();
                    }
                    if (!TextUtils.isEmpty(info.getMnc())) {
                        mnc = info.getMnc();
                    }

                    if (info.getCellCid() != null) {
                        cid = info.getCellCid();
                    }
                    if (info.getCellLac() != null) {
                        lac = info.getCellLac();
                    }
                    ArrayList<SimulationCellInfo> simulationCellInfos = new ArrayList<>();
                    simulationCellInfos.add(new SimulationCellInfo(Integer.parseInt(mcc), Integer.parseInt(mnc), lac, cid, 380));
                    listener.onCellInfoChange(simulationCellInfos);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                VMOSLogger.d(  "getSimulationCellInfoList not permission");
            }
        }



    }

    /**
     * No-op until isReady. Listeners are created once, so the subscription ids read on the first
     * successful call stay bound even if the SIMs change later.
     */
    public void startPhoneStateListener() {
        if (isReady()) {
            try {
                if (generalListener == null) {
                    // Type 1 handles only signal strengths. Type 2 handles only cell location, per
                    // subscription.
                    generalListener = new PhoneStateCallback(1, 0);
                }

                telephonyManager.listen(this.generalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                int subId = getSubId(context, 0);
                int subId2 = getSubId(context, 1);

                if (primarySubListener == null) {
                    primarySubListener = new PhoneStateCallback(2, subId);
                }
                if (secondarySubListener == null) {
                    secondarySubListener = new PhoneStateCallback(2, subId2);
                }
                // Both subscription listeners write the same cellId/lac, so the most recent
                // callback from either SIM wins.
                telephonyManager.listen(primarySubListener, PhoneStateListener.LISTEN_CELL_LOCATION);
                telephonyManager.listen(secondarySubListener, PhoneStateListener.LISTEN_CELL_LOCATION);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface OnCellInfoChangeListener{
         void onCellInfoChange(List<SimulationCellInfo> cellInfos);
    }

    /**
     * Non-static inner class, so it reaches the owning instance's private state through the static
     * accessors at the bottom of the file.
     */
    public class PhoneStateCallback extends PhoneStateListener {
        private int currentPhoneType = -1;
        private int listenType;

        public PhoneStateCallback(int i, int subId) {
            listenType = i;
            // Only per-subscription listeners (type > 1) are bound to a sub id. The general
            // listener keeps the default subscription.
            if (i > 1) {
                setSubId(subId);
            }

        }

        // Binds this listener to the given subscription via reflection
        private void setSubId(int subId) {
            // Without readiness, neither the sub id nor currentPhoneType is set. A phone type left
            // at -1 makes onCellLocationChanged treat every location as GSM.
            if (isAvailable(GsmManagerUtil.this)) {
                try {
                    Field subIdField2 = getClass().getSuperclass().getDeclaredField("mSubId");
                    subIdField2.setAccessible(true);
                    subIdField2.set(this, subId);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e2) {
                    e2.printStackTrace();
                }

                try {
                    // currentPhoneType decides how onCellLocationChanged casts locations. If this
                    // hidden method is unavailable, it stays -1.
                    Method currentPhoneTypeMethod = Class.forName(getTelephonyManager(GsmManagerUtil.this).getClass().getName()).getMethod("getCurrentPhoneType", int.class);
                    Object[] objArr = new Object[1];
                    objArr[0] = subId;
                    currentPhoneType = (Integer) currentPhoneTypeMethod.invoke(getTelephonyManager(GsmManagerUtil.this), objArr);
                } catch (ClassNotFoundException e3) {
                    e3.printStackTrace();
                } catch (NoSuchMethodException e4) {
                    e4.printStackTrace();
                } catch (IllegalAccessException e5) {
                    e5.printStackTrace();
                } catch (InvocationTargetException e6) {
                    e6.printStackTrace();
                }
            }

        }


        @Override
        public void onCellLocationChanged(CellLocation cellLocation) {
            super.onCellLocationChanged(cellLocation);
            if (isAvailable(GsmManagerUtil.this) && listenType > 1) {
                try {
                    // A location of the other type fails the cast, and the silent catch leaves the
                    // cache unchanged.
                    if (currentPhoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                        CdmaCellLocation cdmaCellLocation =  (CdmaCellLocation) cellLocation;
                        if (cdmaCellLocation != null) {
                            cellId = cdmaCellLocation.getBaseStationId();
                            lac = cdmaCellLocation.getNetworkId();
                            cdmaCellLocation.getSystemId();

                        }
                    } else {
                        GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
                        if (gsmCellLocation != null) {
                            cellId = gsmCellLocation.getCid();
                            lac = gsmCellLocation.getLac();
                        }
                    }
                } catch (Exception e) {
                }
            }

        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            if (isAvailable(GsmManagerUtil.this) && listenType == 1) {
                if (signalStrength != null) {
                    String originalSignalStrength = signalStrength.toString();
                    try {
                        // The first 13 space-separated tokens of SignalStrength.toString() are
                        // copied in order. If fewer than 13 tokens arrive, every slot keeps its
                        // previous value rather than taking a partial update.
                        String[] parsedValues = originalSignalStrength.split(" ");
                        if (parsedValues != null && parsedValues.length >= 13) {
                            synchronized (GsmManagerUtil.this) {
                            for (int i = 0; i < 13; i++) {
                                getSignalStrengths(GsmManagerUtil.this)[i] = parsedValues[i];
                            }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

        }
    }

    public static boolean isAvailable(GsmManagerUtil gsmManagerUtil) {
        return gsmManagerUtil.isReady();
    }

    public static int setCid(GsmManagerUtil gsmManagerUtil,int cid1) {
        gsmManagerUtil.cellId = cid1;
        return cid1;
    }

    public static int setLac(GsmManagerUtil gsmManagerUtil,int lac) {
        gsmManagerUtil.lac = lac;
        return lac;
    }

    public static String[] getSignalStrengths(GsmManagerUtil gsmManagerUtil) {
        return gsmManagerUtil.signalStrengths;
    }

    public static TelephonyManager getTelephonyManager(GsmManagerUtil gsmManagerUtil) {
        return gsmManagerUtil.telephonyManager;
    }
}
