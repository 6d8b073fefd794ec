/*
 * Holds the capability description of a guest OS image, built from a JSON document and passed
 * between Android components as a Parcelable. JSON text, read from a file or given as a string, is
 * turned into an instance by GsonUtils. The parcel path writes and reads every field in one fixed
 * order, so writeToParcel and readFromParcel must change together. Three transient fields cache
 * values derived from guestSystemVersion and supportAbis; Gson skips transient fields, but the
 * parcel carries them. The two navigation flags travel packed into one byte.
 */
package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtator.core.utils.FileUtilCore;
import com.galtator.utils.GsonUtils;

import java.io.File;

/**
 * Most boolean flags start out true, so a capability is granted unless the JSON or a setter turns
 * it off; supportNavigationOverlay and the hasX flags start false.
 */
public class RomInfo implements Parcelable {

    /**
     * Values 0 and 1 tag a full or a partial upgrade; no member of this class reads them.
     */
    public static final int UPGRADE_TYPE_FULL = 0;
    public static final int UPGRADE_TYPE_PART = 1;
    /**
     * halver starts at VMOS_HAL_VERSION_1 and keeps it unless the JSON, the parcel or setHalver
     * supplies another number.
     */
    public static final int VMOS_HAL_VERSION_1 = 1;
    public static final int VMOS_HAL_VERSION_2 = 2;
    /**
     * Builds instances through the Parcel constructor, so unparcelling runs readFromParcel and
     * expects the byte order produced by writeToParcel.
     */
    public static final Creator<RomInfo> CREATOR = new Creator<RomInfo>() {
        @Override
        public RomInfo createFromParcel(Parcel in) {
            return new RomInfo(in);
        }

        @Override
        public RomInfo[] newArray(int size) {
            // The returned array holds only nulls; the framework fills it.
            return new RomInfo[size];
        }
    };
    /**
     * Compared against AndroidVersion keys both in getAndroidVersion and in the ABI fallback of
     * isSupportedFromAbi.
     */
    private String guestSystemVersion;
    private boolean isMultiInstance = true;
    /**
     * Holds a VMOSSolutionTag name string; getVMOSSolutionTag maps it back to a constant and
     * treats any unknown text as ORIGIN.
     */
    private String requiredEngineType = VMOSSolutionTag.ORIGIN.name;
    private int minEngineVersion;
    /**
     * Comma-separated ABI names such as "arm,arm64", matched exactly with no trimming; null
     * triggers the fallback in isSupportedFromAbi.
     */
    private String supportAbis;
    private boolean nsdk = true;
    private int halver = VMOS_HAL_VERSION_1;
    // 是否支持虚拟手机和真机之间的文件交互
    private boolean supportFilesExchange = true;
    // 是否支持虚拟手机后台进程管理
    private boolean supportAutoBootAppManager = true;
    // 支持的ROM版本
    private int romVersion;
    private boolean hasGooglePlay;
    private boolean hasRoot;
    private boolean hasXposed;
    /**
     * Transient caches, where null means "not computed yet"; they are filled lazily by the getters
     * and restored from the parcel.
     */
    private transient AndroidVersion androidVersion;
    private transient Boolean support32bit;
    private transient Boolean support64bit;

    private boolean supportRoot = true;
    private boolean supportGooglePlay = true;
    private boolean supportXposed = true;
    private boolean supportEdXposed = true;
    private boolean supportNetworkProxy = true;
    private boolean supportPartUpdate = true;
    private boolean supportFullUpdate = true;
    private boolean supportGpsPenetrate = true;
    private boolean supportGsmPenetrate =true;
    private boolean supportWifiPenetrate = true;
    private boolean supportAudioPenetrate = true;
    private boolean supportBatteryPenetrate =true;
    private boolean supportCameraPenetrate =true;
    private boolean supportVibratorPenetrate =true;
    private boolean supportLocationInfoPenetrate=true;
    private boolean supportClipboardPenetrate =true;
    private boolean supportNotificationPenetrate =true;
    private boolean supportSensorPenetrate=true;
    private boolean supportAccelerationSensorPenetrate=true;
    private boolean supportMagneticFieldSensorPenetrate=true;
    private boolean supportOrientationSensorPenetrate=true;
    private boolean supportTemperatureSensorPenetrate=true;
    private boolean supportProximitySensorPenetrate=true;
    private boolean supportLightSensorPenetrate=true;
    private boolean supportPressureSensorPenetrate=true;
    private boolean supportHumiditySensorPenetrate=true;
    private boolean supportGravitySensorPenetrate=true;
    private boolean supportStepCounterSensorPenetrate=true;
    private boolean supportGyroScopeSensorPenetrate=true;
    private boolean supportAdb=true;
    private boolean supportPreloadedApp=true;
    private boolean supportChangeNavigationBar = true;
    /**
     * Only has an effect when supportChangeNavigationBar is also true, both in
     * isSupportNavigationOverlay and in the packed parcel byte.
     */
    private boolean supportNavigationOverlay;

    /**
     * Leaves every field at its initializer, so the true defaults above hold for any value nobody
     * sets.
     */
    public RomInfo() {
    }

    /**
     * All state comes from readFromParcel, so the parcel must have been written by writeToParcel
     * of this same field layout.
     */
    public RomInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads the whole file to a string with FileUtilCore's locked read, then parses it with the
     * String overload below.
     */
    public static RomInfo getRomInfoFromGuestOsInfo(File guestOsJson) {
        return getRomInfoFromGuestOsInfo(FileUtilCore.fileToStringLocked(guestOsJson));
    }

    /**
     * The deserialized object is returned as it is, with no check of versions, ABIs or engine
     * type.
     */
    public static RomInfo getRomInfoFromGuestOsInfo(String guestOSJsonString) {
        RomInfo romInfo = GsonUtils.toObject(guestOSJsonString, RomInfo.class);
        return romInfo;
    }

    /**
     * Answers whether abi appears in supportAbis. For example, with supportAbis null and
     * guestSystemVersion equal to the ANDROID_7_1 key, the list becomes "arm,arm64", so "arm64"
     * returns true; a version outside the four listed keys leaves the list null and every query
     * returns false.
     */
    private boolean isSupportedFromAbi(String abi) {
        // The fallback list is written back into supportAbis, so getSupportAbis and later parcels
        // also see it after the first 32/64-bit query.
        if(supportAbis==null) {
            //兼容老版本
            if (AndroidVersion.ANDROID_4_4.getKey().equals(guestSystemVersion) || AndroidVersion.ANDROID_5_1.getKey().equals(guestSystemVersion)) {
                supportAbis = "arm";
            } else if (AndroidVersion.ANDROID_7_1.getKey().equals(guestSystemVersion) || AndroidVersion.ANDROID_9_0.getKey().equals(guestSystemVersion)) {
                supportAbis = "arm,arm64";
            }
        }
        if(supportAbis!=null){
            // Items are compared with equals and are not trimmed, so "arm, arm64" matches "arm"
            // but not "arm64", because the second item is " arm64".
            String[] split = supportAbis.split(",");
            for (String arch : split) {
                if(arch.equals(abi)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Packs bit 0 for supportChangeNavigationBar and bit 1 for supportNavigationOverlay, and sets
     * bit 1 only when bit 0 is set. For example, true/true gives 0x3, while false/true gives 0x0,
     * so the overlay flag is dropped on that parcel.
     */
    private byte navigationCapabilities() {
        int result = 0;
        if (supportChangeNavigationBar) {
            result |= 0x1;
            if (supportNavigationOverlay) {
                result |= 0x2;
            }
        }
        return (byte) result;
    }

    /**
     * Masking with 0xFF turns the signed byte into 0..255 before the bits are tested; bit 0
     * restores the change flag and bit 1 restores the overlay flag.
     */
    private void readNavigationCapabilities(byte capabilities) {
        int value = capabilities & 0xFF;
        supportChangeNavigationBar = (value & 0x1) != 0;
        supportNavigationOverlay = (value & 0x2) != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is the right flag value.
        return 0;
    }

    /**
     * Lazily resolves guestSystemVersion through AndroidVersion.keyOf and caches the result. If
     * the lookup gives null, the cache stays empty and the lookup is repeated on each call.
     */
    public AndroidVersion getAndroidVersion() {
        if (androidVersion == null) {
            androidVersion = AndroidVersion.keyOf(guestSystemVersion);
        }
        return androidVersion;
    }

    public String getGuestSystemVersion() {
        return guestSystemVersion;
    }

    public int getHalver() {
        return halver;
    }

    public int getMinEngineVersion() {
        return minEngineVersion;
    }

    public String getRequiredEngineType() {
        return requiredEngineType;
    }

    public int getRomVersion() {
        return romVersion;
    }

    public String getSupportAbis() {
        return supportAbis;
    }

    /**
     * requiredEngineType must be non-null here, because equals is called on it. Text that matches
     * neither KERNEL nor YLINKER, including an empty string, maps to ORIGIN.
     */
    public VMOSSolutionTag getVMOSSolutionTag() {
        if (requiredEngineType.equals(VMOSSolutionTag.KERNEL.name)) {
            return VMOSSolutionTag.KERNEL;
        } else if (requiredEngineType.equals(VMOSSolutionTag.YLINKER.name)) {
            return VMOSSolutionTag.YLINKER;
        }
        return VMOSSolutionTag.ORIGIN;
    }

    public boolean isHasGooglePlay() {
        return hasGooglePlay;
    }

    public boolean isHasRoot() {
        return hasRoot;
    }

    public boolean isHasXposed() {
        return hasXposed;
    }

    public boolean isMultiInstance() {
        return isMultiInstance;
    }

    public boolean isNsdk() {
        return nsdk;
    }

    /**
     * Computes the answer once through isSupportedFromAbi("arm") and keeps it. A later
     * setSupportAbis or setGuestSystemVersion does not refresh a value already cached, or one
     * restored from a parcel.
     */
    public boolean isSupport32bit() {
        if (support32bit == null) {
            support32bit = isSupportedFromAbi("arm");
        }
        return support32bit;
    }

    /**
     * Same caching as isSupport32bit, but it looks for the exact item "arm64".
     */
    public boolean isSupport64bit() {
        if (support64bit == null) {
            support64bit =isSupportedFromAbi("arm64");
        }
        return support64bit;
    }
    public boolean isSupportAccelerationSensorPenetrate() { return supportAccelerationSensorPenetrate; }

    public boolean isSupportAdb() {
        return supportAdb;
    }

    public boolean isSupportAudioPenetrate() {
        return supportAudioPenetrate;
    }

    public boolean isSupportAutoBootAppManager() {
        return supportAutoBootAppManager;
    }

    public boolean isSupportBatteryPenetrate() {
        return supportBatteryPenetrate;
    }

    public boolean isSupportCameraPenetrate() {
        return supportCameraPenetrate;
    }

    public boolean isSupportChangeNavigationBar() {
        return supportChangeNavigationBar;
    }

    public boolean isSupportClipboardPenetrate() {
        return supportClipboardPenetrate;
    }

    public boolean isSupportEdXposed() {
        return supportEdXposed;
    }

    public boolean isSupportFilesExchange() {
        return supportFilesExchange;
    }

    public boolean isSupportFullUpdate() {
        return supportFullUpdate;
    }

    public boolean isSupportGooglePlay() {
        return supportGooglePlay;
    }

    public boolean isSupportGpsPenetrate() {
        return supportGpsPenetrate;
    }

    public boolean isSupportGravitySensorPenetrate() { return supportGravitySensorPenetrate; }

    public boolean isSupportGsmPenetrate() {
        return supportGsmPenetrate;
    }

    public boolean isSupportGyroScopeSensorPenetrate() {
        return supportGyroScopeSensorPenetrate;
    }

    public boolean isSupportHumiditySensorPenetrate() {
        return supportHumiditySensorPenetrate;
    }

    public boolean isSupportLightSensorPenetrate() {
        return supportLightSensorPenetrate;
    }

    public boolean isSupportLocationInfoPenetrate() {
        return supportLocationInfoPenetrate;
    }

    public boolean isSupportMagneticFieldSensorPenetrate() { return supportMagneticFieldSensorPenetrate; }

    /**
     * Reports the overlay only together with the change-navigation-bar capability, which matches
     * what the packed parcel byte keeps.
     */
    public boolean isSupportNavigationOverlay() {
        return supportChangeNavigationBar && supportNavigationOverlay;
    }

    public boolean isSupportNetworkProxy() {
        return supportNetworkProxy;
    }

    public boolean isSupportNotificationPenetrate() {
        return supportNotificationPenetrate;
    }

    public boolean isSupportOrientationSensorPenetrate() { return supportOrientationSensorPenetrate; }

    public boolean isSupportPartUpdate() {
        return supportPartUpdate;
    }

    public boolean isSupportPreloadedApp() {
        return supportPreloadedApp;
    }

    public boolean isSupportPressureSensorPenetrate() { return supportPressureSensorPenetrate; }

    public boolean isSupportProximitySensorPenetrate() { return supportProximitySensorPenetrate; }

    public boolean isSupportRoot() {
        return supportRoot;
    }

    public boolean isSupportSensorPenetrate() {
        return supportSensorPenetrate;
    }

    public boolean isSupportStepCounterSensorPenetrate() { return supportStepCounterSensorPenetrate; }

    public boolean isSupportTemperatureSensorPenetrate() { return supportTemperatureSensorPenetrate; }

    public boolean isSupportVibratorPenetrate() {
        return supportVibratorPenetrate;
    }

    public boolean isSupportWifiPenetrate() {
        return supportWifiPenetrate;
    }

    public boolean isSupportXposed() {
        return supportXposed;
    }

    /**
     * Reads in exactly the order writeToParcel writes: strings, ints, then one byte per boolean
     * (any nonzero byte counts as true). Inserting, removing or reordering a field on one side
     * alone shifts every later value.
     */
    public void readFromParcel(Parcel in) {
        guestSystemVersion = in.readString();
        isMultiInstance = in.readByte() != 0;
        requiredEngineType = in.readString();
        minEngineVersion = in.readInt();
        supportAbis = in.readString();
        nsdk = in.readByte() != 0;
        halver = in.readInt();
        supportFilesExchange = in.readByte() != 0;
        supportAutoBootAppManager = in.readByte() != 0;
        romVersion = in.readInt();
        hasGooglePlay = in.readByte() != 0;
        hasRoot = in.readByte() != 0;
        hasXposed = in.readByte() != 0;
        supportRoot = in.readByte() != 0;
        supportGooglePlay = in.readByte() != 0;
        supportXposed= in.readByte() != 0;
        supportEdXposed=in.readByte() != 0;
        supportNetworkProxy=in.readByte() != 0;
        supportPartUpdate=in.readByte() != 0;
        supportFullUpdate=in.readByte() != 0;
        supportGpsPenetrate=in.readByte() != 0;
        supportGsmPenetrate=in.readByte() != 0;
        supportWifiPenetrate=in.readByte() != 0;
        supportAudioPenetrate=in.readByte() != 0;
        supportBatteryPenetrate=in.readByte() != 0;
        supportCameraPenetrate=in.readByte() != 0;
        supportVibratorPenetrate=in.readByte() != 0;
        supportLocationInfoPenetrate=in.readByte() != 0;
        supportClipboardPenetrate=in.readByte() != 0;
        supportNotificationPenetrate=in.readByte() != 0;
        supportSensorPenetrate=in.readByte() != 0;
        supportAccelerationSensorPenetrate=in.readByte() != 0;
        supportMagneticFieldSensorPenetrate=in.readByte() != 0;
        supportOrientationSensorPenetrate=in.readByte() != 0;
        supportTemperatureSensorPenetrate=in.readByte() != 0;
        supportProximitySensorPenetrate=in.readByte() != 0;
        supportLightSensorPenetrate=in.readByte() != 0;
        supportPressureSensorPenetrate=in.readByte() != 0;
        supportHumiditySensorPenetrate=in.readByte() != 0;
        supportGravitySensorPenetrate=in.readByte() != 0;
        supportStepCounterSensorPenetrate=in.readByte() != 0;
        supportGyroScopeSensorPenetrate=in.readByte() != 0;
        supportAdb=in.readByte() != 0;
        supportPreloadedApp=in.readByte() != 0;
        // One byte carries both navigation flags; see readNavigationCapabilities for the bit
        // layout.
        readNavigationCapabilities(in.readByte());
        // -1 stands for an uncomputed androidVersion. Any other number indexes
        // AndroidVersion.values(), so both sides must share the same enum order, and an
        // out-of-range ordinal throws ArrayIndexOutOfBoundsException.
        int ordinal = in.readInt();
        androidVersion = ordinal == -1 ? null : AndroidVersion.values()[ordinal];
        // readValue can return null, which keeps the lazy "not yet computed" state of the
        // 32/64-bit caches across the parcel.
        support32bit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        support64bit = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Changing the version later does not reset androidVersion or the ABI caches once they have
     * been computed.
     */
    public void setGuestSystemVersion(String guestSystemVersion) {
        this.guestSystemVersion = guestSystemVersion;
    }

    public void setHalver(int halver) {
        this.halver = halver;
    }

    public void setHasGooglePlay(boolean hasGooglePlay) {
        this.hasGooglePlay = hasGooglePlay;
    }

    public void setHasRoot(boolean hasRoot) {
        this.hasRoot = hasRoot;
    }

    public void setHasXposed(boolean hasXposed) {
        this.hasXposed = hasXposed;
    }

    public void setMinEngineVersion(int minEngineVersion) {
        this.minEngineVersion = minEngineVersion;
    }

    /**
     * The field is named isMultiInstance while the setter drops the "is" prefix; the JSON key
     * follows the field name.
     */
    public void setMultiInstance(boolean multiInstance) {
        isMultiInstance = multiInstance;
    }

    public void setNsdk(boolean nsdk) {
        this.nsdk = nsdk;
    }

    /**
     * The engine type set here should be non-null, since getVMOSSolutionTag calls equals on it.
     */
    public void setRequiredEngineType(String requiredEngineType) {
        this.requiredEngineType = requiredEngineType;
    }

    public void setRomVersion(int romVersion) {
        this.romVersion = romVersion;
    }

    /**
     * Does not clear support32bit or support64bit, so a cached answer can disagree with the new
     * list.
     */
    public void setSupportAbis(String supportAbis) {
        this.supportAbis = supportAbis;
    }

    public void setSupportAccelerationSensorPenetrate(boolean supportAccelerationSensorPenetrate) { this.supportAccelerationSensorPenetrate = supportAccelerationSensorPenetrate; }

    public void setSupportAdb(boolean supportAdb) {
        this.supportAdb = supportAdb;
    }

    public void setSupportAudioPenetrate(boolean supportAudioPenetrate) {
        this.supportAudioPenetrate = supportAudioPenetrate;
    }

    public void setSupportAutoBootAppManager(boolean supportAutoBootAppManager) {
        this.supportAutoBootAppManager = supportAutoBootAppManager;
    }

    public void setSupportBatteryPenetrate(boolean supportBatteryPenetrate) {
        this.supportBatteryPenetrate = supportBatteryPenetrate;
    }

    public void setSupportCameraPenetrate(boolean supportCameraPenetrate) {
        this.supportCameraPenetrate = supportCameraPenetrate;
    }

    /**
     * Turning this off also hides the overlay capability in isSupportNavigationOverlay and in the
     * parcel byte.
     */
    public void setSupportChangeNavigationBar(boolean supportChangeNavigationBar) {
        this.supportChangeNavigationBar = supportChangeNavigationBar;
    }

    public void setSupportClipboardPenetrate(boolean supportClipboardPenetrate) {
        this.supportClipboardPenetrate = supportClipboardPenetrate;
    }

    public void setSupportEdXposed(boolean supportEdXposed) {
        this.supportEdXposed = supportEdXposed;
    }

    public void setSupportFilesExchange(boolean supportFilesExchange) {
        this.supportFilesExchange = supportFilesExchange;
    }

    public void setSupportFullUpdate(boolean supportFullUpdate) {
        this.supportFullUpdate = supportFullUpdate;
    }

    public void setSupportGooglePlay(boolean supportGooglePlay) {
        this.supportGooglePlay = supportGooglePlay;
    }

    public void setSupportGpsPenetrate(boolean supportGpsPenetrate) {
        this.supportGpsPenetrate = supportGpsPenetrate;
    }

    public void setSupportGravitySensorPenetrate(boolean supportGravitySensorPenetrate) { this.supportGravitySensorPenetrate = supportGravitySensorPenetrate; }

    public void setSupportGsmPenetrate(boolean supportGsmPenetrate) {
        this.supportGsmPenetrate = supportGsmPenetrate;
    }

    public void setSupportGyroScopeSensorPenetrate(boolean supportGyroScopeSensorPenetrate) { this.supportGyroScopeSensorPenetrate = supportGyroScopeSensorPenetrate; }

    public void setSupportHumiditySensorPenetrate(boolean supportHumiditySensorPenetrate) { this.supportHumiditySensorPenetrate = supportHumiditySensorPenetrate; }

    public void setSupportLightSensorPenetrate(boolean supportLightSensorPenetrate) { this.supportLightSensorPenetrate = supportLightSensorPenetrate; }

    public void setSupportLocationInfoPenetrate(boolean supportLocationInfoPenetrate) {
        this.supportLocationInfoPenetrate = supportLocationInfoPenetrate;
    }

    public void setSupportMagneticFieldSensorPenetrate(boolean supportMagneticFieldSensorPenetrate) { this.supportMagneticFieldSensorPenetrate = supportMagneticFieldSensorPenetrate; }

    /**
     * Stores the raw flag; readers only see it as true while supportChangeNavigationBar is also
     * true.
     */
    public void setSupportNavigationOverlay(boolean supportNavigationOverlay) {
        this.supportNavigationOverlay = supportNavigationOverlay;
    }

    public void setSupportNetworkProxy(boolean supportNetworkProxy) {
        this.supportNetworkProxy = supportNetworkProxy;
    }

    public void setSupportNotificationPenetrate(boolean supportNotificationPenetrate) {
        this.supportNotificationPenetrate = supportNotificationPenetrate;
    }

    public void setSupportOrientationSensorPenetrate(boolean supportOrientationSensorPenetrate) { this.supportOrientationSensorPenetrate = supportOrientationSensorPenetrate; }

    public void setSupportPartUpdate(boolean supportPartUpdate) {
        this.supportPartUpdate = supportPartUpdate;
    }

    public void setSupportPreloadedApp(boolean supportPreloadedApp) {
        this.supportPreloadedApp = supportPreloadedApp;
    }

    public void setSupportPressureSensorPenetrate(boolean supportPressureSensorPenetrate) { this.supportPressureSensorPenetrate = supportPressureSensorPenetrate; }

    public void setSupportProximitySensorPenetrate(boolean supportProximitySensorPenetrate) { this.supportProximitySensorPenetrate = supportProximitySensorPenetrate; }

    public void setSupportRoot(boolean supportRoot) {
        this.supportRoot = supportRoot;
    }

    public void setSupportSensorPenetrate(boolean supportSensorPenetrate) {
        this.supportSensorPenetrate = supportSensorPenetrate;
    }

    public void setSupportStepCounterSensorPenetrate(boolean supportStepCounterSensorPenetrate) { this.supportStepCounterSensorPenetrate = supportStepCounterSensorPenetrate; }

    public void setSupportTemperatureSensorPenetrate(boolean supportTemperatureSensorPenetrate) { this.supportTemperatureSensorPenetrate = supportTemperatureSensorPenetrate; }

    public void setSupportVibratorPenetrate(boolean supportVibratorPenetrate) {
        this.supportVibratorPenetrate = supportVibratorPenetrate;
    }

    public void setSupportWifiPenetrate(boolean supportWifiPenetrate) {
        this.supportWifiPenetrate = supportWifiPenetrate;
    }

    public void setSupportXposed(boolean supportXposed) {
        this.supportXposed = supportXposed;
    }

    /**
     * The field order here is the wire format read back by readFromParcel. Booleans become single
     * bytes 1 or 0, and strings may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guestSystemVersion);
        dest.writeByte(isMultiInstance ? (byte) 1 : (byte) 0);
        dest.writeString(requiredEngineType);
        dest.writeInt(minEngineVersion);
        dest.writeString(supportAbis);
        dest.writeByte(nsdk ? (byte) 1 : (byte) 0);
        dest.writeInt(halver);
        dest.writeByte(supportFilesExchange ? (byte) 1 : (byte) 0);
        dest.writeByte(supportAutoBootAppManager ? (byte) 1 : (byte) 0);
        dest.writeInt(romVersion);
        dest.writeByte(hasGooglePlay ? (byte) 1 : (byte) 0);
        dest.writeByte(hasRoot ? (byte) 1 : (byte) 0);
        dest.writeByte(hasXposed ? (byte) 1 : (byte) 0);
        dest.writeByte(supportRoot?(byte) 1 : (byte) 0);
        dest.writeByte(supportGooglePlay?(byte) 1 : (byte) 0);
        dest.writeByte(supportXposed?(byte) 1 : (byte) 0);
        dest.writeByte(supportEdXposed?(byte) 1 : (byte) 0);
        dest.writeByte(supportNetworkProxy?(byte) 1 : (byte) 0);
        dest.writeByte(supportPartUpdate?(byte) 1 : (byte) 0);
        dest.writeByte(supportFullUpdate?(byte) 1 : (byte) 0);
        dest.writeByte(supportGpsPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportGsmPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportWifiPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportAudioPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportBatteryPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportCameraPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportVibratorPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportLocationInfoPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportClipboardPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportNotificationPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportSensorPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportAccelerationSensorPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportMagneticFieldSensorPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportOrientationSensorPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportTemperatureSensorPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportProximitySensorPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportLightSensorPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportPressureSensorPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportHumiditySensorPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportGravitySensorPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportStepCounterSensorPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportGyroScopeSensorPenetrate?(byte) 1 : (byte) 0);
        dest.writeByte(supportAdb?(byte) 1 : (byte) 0);
        dest.writeByte(supportPreloadedApp?(byte) 1 : (byte) 0);
        // Packs the two navigation flags into one byte; an overlay flag without the change flag is
        // written as 0.
        dest.writeByte(navigationCapabilities());
        // Writes the enum's ordinal, or -1 when the cache is empty, rather than its key string.
        dest.writeInt(androidVersion == null ? -1 : androidVersion.ordinal());
        // writeValue keeps null apart from false, so an uncomputed cache stays uncomputed on the
        // reading side.
        dest.writeValue(support32bit);
        dest.writeValue(support64bit);
    }

    /**
     * Engine variants matched by their name string against requiredEngineType; each one carries a
     * linker base name, and for KERNEL that name is an empty string.
     */
    public enum VMOSSolutionTag {
        ORIGIN("ORIGIN", "libinitlinker"),
        KERNEL("KERNEL", ""),
        YLINKER("YLINKER", "libylinker");

        String linkerBaseName;
        /**
         * This field holds the same text as the constant's identifier, so it equals Enum.name()
         * for every constant, and getName returns it.
         */
        String name;

        VMOSSolutionTag(String name, String linkerBaseName) {
            this.name = name;
            this.linkerBaseName = linkerBaseName;
        }

        /**
         * Returns the base name as given to the constructor, with no extension added.
         */
        public String getLinkerBaseName() {
            return linkerBaseName;
        }

        public String getName() {
            return name;
        }
    }
}
