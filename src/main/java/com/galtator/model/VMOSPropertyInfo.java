/*
 * Holds every setting for one virtual machine instance as a mutable bean that Android can pass
 * between processes as a Parcelable. The no-argument constructor fills in defaults, and the
 * setters change one setting each. writeToParcel, the Parcel constructor and readFromParcel move
 * all fields in one fixed order, so these three must stay in step field by field. Two settings are
 * not plain fields: the transparent-background flag is stored as a text entry inside
 * systemProperties, and the default ADB listen address is built at runtime by decodeString from a
 * packed int array. Most accessors also advance two static counters, flowState and flowSeed, and
 * all instances share these counters.
 */
package com.galtator.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.gson.annotations.JsonAdapter;
import com.galtator.sdk.VMOSProxyFactory;
import com.galtator.sdk.interfaces.EngineStarterProxy;
import com.galtator.utils.ClassJsonAdapter;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.common.CommonUtils;

import u9.AppsTab;

/**
 * Meets the Parcelable contract through CREATOR, describeContents and writeToParcel. The public
 * readFromParcel lets an existing instance be refilled from a parcel instead of building a new
 * one.
 */
public class VMOSPropertyInfo implements Parcelable {
    /**
     * Older systemProperties key for the transparent-background flag.
     * isEnableTransparentBackground and setSystemProperties read it only when the newer key is
     * absent. Every write of the newer key removes this one, so a map passes through the setters
     * in one direction only.
     */
    private static final String LEGACY_HOST_WALLPAPER_PROPERTY = "sdk.wallpaper.host";
    /**
     * Current systemProperties key for the transparent-background flag. Its value is stored as the
     * text "1" or "0", not as a boolean.
     */
    private static final String TRANSPARENT_BACKGROUND_PROPERTY = "sdk.background.transparent";
    // Key table used by decodeString.
    private static int[] decodeKey;
    // Control-flow counters.
    private static int flowSeed = 1;
    /**
     * Assigned in the static block after the decode table exists. Android uses it to rebuild
     * instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<VMOSPropertyInfo> CREATOR;
    /**
     * Static, so all instances share it. Each update sets one counter to the other plus an odd
     * constant, taken mod 128, so both counters stay within 0..127. The static block starts it at
     * (1 + 33) % 128 = 34.
     */
    private static int flowState;
    private boolean hideStatusBar;
    private boolean disableLauncher;
    private boolean debugRomex;
    private boolean landscape;
    /**
     * Rotation value stored as sent or set. Neither the setter nor the parcel read checks its
     * range. It defaults to 0.
     */
    private int rotationAngle;
    private boolean forceOrientation;
    private boolean showSignalIcon;
    private boolean enableNavigationBar;
    private boolean enableBackKeyRightToLeft;
    private boolean enableBootAnimation;
    private boolean enableSimEmulation;
    private boolean enableTrackball;
    private boolean enableLogcat;
    private boolean enableRoot;
    private boolean enableNetworkProxy;
    /**
     * Like most penetrate switches it is a single byte in the parcel. This one defaults to false,
     * while most sensor and device switches default to true.
     */
    private boolean enablePermissionPenetrate; //权限透传开关
    private boolean enableGSMPenetrate;
    private boolean enableGPSPenetrate;
    private boolean enableWifiPenetrate; // wifi透传
    private boolean enableAudioPenetrate;
    private boolean enableBatteryStatusPenetrate;
    /**
     * Defaults to 20. setCustomBatteryLevel forces any value outside 0..100 back to 20, but a
     * parcel read stores the int unchanged.
     */
    private int customBatteryLevel;
    private boolean enableCameraPenetrate;
    private boolean enableDefaultCamera;
    private boolean enableVibratorPenetrate;
    private boolean enableClipboardPenetrate;
    private boolean enableNotificationPenetrate;
    private boolean enableSensorPenetrate;
    private boolean enableAccelerationSensorPenetrate;
    private boolean enableMagneticFieldSensorPenetrate;
    private boolean enableOrientationSensorPenetrate; //方向传感器 穿透开关
    private boolean enableTemperatureSensorPenetrate;
    private boolean enableProximitySensorPenetrate; //接近光传感器 穿透开关
    private boolean enableLightSensorPenetrate; //光线传感器 穿透开关
    private boolean enablePressureSensorPenetrate; //环境气压传感器 穿透开关
    private boolean enableHumiditySensorPenetrate;
    private boolean enableGravitySensorPenetrate; //重力传感器 穿透开关
    private boolean enableStepCounterSensorPenetrate; //计步传感器 穿透开关
    private boolean enableGyroScopeSensorPenetrate;
    /**
     * Step scale factor, 1.0F by default, stored as a float in the parcel. No setter or reader
     * limits its range.
     */
    private float stepScaleNum;
    private boolean enableAdb;
    /**
     * Constructors fill this from decodeString. getAdbListenIp falls back to that same decoded
     * value whenever the field is null or blank.
     */
    private String adbListenIp;
    /**
     * Defaults to 5666. getAdbPort replaces any value outside 1..65535 with 5666 when it is read.
     */
    private int adbPort;
    private boolean enableChangeNavigationBar;
    private boolean enableCatchAppCrash;
    private boolean enableCallbackActivityOnResume;
    private boolean enableCallbackAudioEvent;
    private boolean enableCallbackRequestLocationEvent;
    private boolean enableCallbackMediaSession;
    /**
     * Insertion-ordered map, created empty by both constructors. A parcel read replaces it with
     * whatever the writer sent, null included. It also holds the transparent-background keys,
     * which is why its setter does more than assign.
     */
    private LinkedHashMap<String, String> systemProperties;//系统参数
    private boolean enableAutoBootAppManager;
    /**
     * 走步模式，默认 0
     */
    private int stepMode;
    /**
     * Free text with no default. It is read from the parcel right after forceOrientation.
     */
    private String crashSilence;
    private boolean openProxy;
    /**
     * The proxy fields are plain strings. The port is kept as text and is not parsed or
     * range-checked, unlike adbPort.
     */
    private String proxyIp;
    private String proxyPort;
    private String proxyUser;
    private String proxyPwd;
    private String logcatTagPrefix;
    private boolean disableAbnormalStartupOptimization;
    /**
     * The array reference is stored and returned as is, so a caller's later edits to its elements
     * show up here and in the next writeToParcel.
     */
    private String[] quickSettingsDefaultTiles;
    private List<String> packageNameWhitelist;
    private List<String> packageNameBlacklist;
    /**
     * Deprecated but still parcelled between packageNameBlacklist and preinstallConfig. Dropping
     * its slot would shift every field after it.
     */
    @Deprecated
    private List<VMOSPreinstallApkInfo> preinstallApkInfo;
    private List<PreinstallConfig> preinstallConfig;
    private String defaultWallpaperInVm;
    private boolean frameworkPluginEnabled;
    private boolean preloadOpenGLEnabled;
    /**
     * Deprecated list still parcelled between preloadOpenGLEnabled and frameworkPluginInfos. Its
     * slot must stay on both the write and read sides.
     */
    @Deprecated
    private List<String> frameworkPluginPaths;
    private List<PluginInfo> frameworkPluginInfos;
    private LauncherConfig launcherConfig;
    private String audioForwardSocketName;
    private String audioRecordForwardSocketName;
    private String cameraForwardSocketName;
    /**
     * Gson serializes this Class reference through ClassJsonAdapter. For the parcel it goes
     * through writeSerializable, which works because Class is Serializable.
     */
    @JsonAdapter(ClassJsonAdapter.class)
    private Class<? extends EngineStarterProxy> engineStarterProxyClass;
    /**
     * transient keeps it out of Java serialization, and Gson skips transient fields by default.
     * writeToParcel still writes it explicitly, so it does survive a parcel round trip.
     */
    private transient Class<? extends VMOSProxyFactory> vmosProxyFactory;//实例工厂
    private String extendContentProviderUri;

    static {
        // Must run before anything calls decodeString, since decodeString clones decodeKey. Static
        // initializers run before any constructor, so the constructors' decode calls always see
        // the table.
        initDecodeKeyTable();
        // Anonymous Creator. createFromParcel goes through the Parcel constructor, so defaults are
        // set before the parcel is read.
        CREATOR = new Parcelable.Creator<VMOSPropertyInfo>() {
            @Override
            public VMOSPropertyInfo createFromParcel(Parcel parcel) {
                return new VMOSPropertyInfo(parcel);
            }

            @Override
            public VMOSPropertyInfo[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the Creator contract
                // expects.
                return new VMOSPropertyInfo[size];
            }
        };
        flowState = (flowSeed + 33) % 128;
    }

    /**
     * Sets the defaults that a fresh configuration starts with. Most device and sensor
     * pass-through switches default to true; logcat, ADB, crash catching and all callback switches
     * default to false.
     */
    public VMOSPropertyInfo() {
        this.hideStatusBar = false;
        this.disableLauncher = false;
        this.debugRomex = false;
        this.landscape = false;
        this.rotationAngle = 0;
        this.forceOrientation = false;
        this.showSignalIcon = true;
        this.enableNavigationBar = true;
        this.enableBackKeyRightToLeft = false;
        this.enableBootAnimation = true;
        this.enableSimEmulation = true;
        this.enableTrackball = false;
        this.enableLogcat = false;
        this.enableRoot = true;
        this.enableNetworkProxy = true;
        this.enablePermissionPenetrate = false;
        this.enableGSMPenetrate = true;
        this.enableGPSPenetrate = true;
        this.enableWifiPenetrate = true;
        this.enableAudioPenetrate = true;
        this.enableBatteryStatusPenetrate = true;
        this.customBatteryLevel = 20;
        this.enableCameraPenetrate = true;
        this.enableDefaultCamera = false;
        this.enableVibratorPenetrate = true;
        this.enableClipboardPenetrate = true;
        this.enableNotificationPenetrate = false;
        this.enableSensorPenetrate = true;
        this.enableAccelerationSensorPenetrate = true;
        this.enableMagneticFieldSensorPenetrate = true;
        this.enableOrientationSensorPenetrate = true;
        this.enableTemperatureSensorPenetrate = true;
        this.enableProximitySensorPenetrate = true;
        this.enableLightSensorPenetrate = true;
        this.enablePressureSensorPenetrate = true;
        this.enableHumiditySensorPenetrate = true;
        this.enableGravitySensorPenetrate = true;
        this.enableStepCounterSensorPenetrate = true;
        this.enableGyroScopeSensorPenetrate = true;
        this.stepScaleNum = 1.0F;
        this.enableAdb = false;
        // For any jump-tap timeout below 65536, the shift by 16 gives 0, so the length passed is
        // 7. decodeString then keeps only the first 7 of the 8 chars from the four ints. intern
        // makes every instance share one String for the default.
        this.adbListenIp = decodeString(new int[]{759584942, 1418702618, -1286252080, 242464333},
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 7).intern();
        this.adbPort = 5666;
        this.enableChangeNavigationBar = true;
        this.enableCatchAppCrash = false;
        this.enableCallbackActivityOnResume = false;
        this.enableCallbackAudioEvent = false;
        this.enableCallbackRequestLocationEvent = false;
        this.enableCallbackMediaSession = false;
        // A fresh empty map, so a new instance never starts with a null systemProperties.
        this.systemProperties = new LinkedHashMap<String, String>();
        this.enableAutoBootAppManager = true;
        this.stepMode = 0;
    }

    /**
     * First repeats the no-argument defaults, then overwrites them from the parcel. Each read must
     * appear in exactly the position where writeToParcel wrote that field, or every later value is
     * read from the wrong bytes.
     */
    public VMOSPropertyInfo(Parcel in) {
        // Only used for the enableAutoBootAppManager read, where it supplies false for a zero
        // byte.
        boolean defaultValue = false;
        this.hideStatusBar = false;
        this.disableLauncher = false;
        this.debugRomex = false;
        this.landscape = false;
        this.rotationAngle = 0;
        this.forceOrientation = false;
        this.showSignalIcon = true;
        this.enableNavigationBar = true;
        this.enableBackKeyRightToLeft = false;
        this.enableBootAnimation = true;
        this.enableSimEmulation = true;
        this.enableTrackball = false;
        this.enableLogcat = false;
        this.enableRoot = true;
        this.enableNetworkProxy = true;
        this.enablePermissionPenetrate = false;
        this.enableGSMPenetrate = true;
        this.enableGPSPenetrate = true;
        this.enableWifiPenetrate = true;
        this.enableAudioPenetrate = true;
        this.enableBatteryStatusPenetrate = true;
        this.customBatteryLevel = 20;
        this.enableCameraPenetrate = true;
        this.enableDefaultCamera = false;
        this.enableVibratorPenetrate = true;
        this.enableClipboardPenetrate = true;
        this.enableNotificationPenetrate = false;
        this.enableSensorPenetrate = true;
        this.enableAccelerationSensorPenetrate = true;
        this.enableMagneticFieldSensorPenetrate = true;
        this.enableOrientationSensorPenetrate = true;
        this.enableTemperatureSensorPenetrate = true;
        this.enableProximitySensorPenetrate = true;
        this.enableLightSensorPenetrate = true;
        this.enablePressureSensorPenetrate = true;
        this.enableHumiditySensorPenetrate = true;
        this.enableGravitySensorPenetrate = true;
        this.enableStepCounterSensorPenetrate = true;
        this.enableGyroScopeSensorPenetrate = true;
        this.stepScaleNum = 1.0F;
        this.enableAdb = false;
        // Same default as the other constructor, but the length comes from the touch slop. Any
        // slop below 256 shifts to 0, giving a length of 7. The parcel read below overwrites this
        // value anyway.
        this.adbListenIp = decodeString(new int[]{759584942, 1418702618, -1286252080, 242464333},
                (ViewConfiguration.getTouchSlop() >> 8) + 7).intern();
        this.adbPort = 5666;
        this.enableChangeNavigationBar = true;
        this.enableCatchAppCrash = false;
        this.enableCallbackActivityOnResume = false;
        this.enableCallbackAudioEvent = false;
        this.enableCallbackRequestLocationEvent = false;
        this.enableCallbackMediaSession = false;
        this.systemProperties = new LinkedHashMap<String, String>();
        this.enableAutoBootAppManager = true;
        this.stepMode = 0;
        // Booleans travel as one byte each, and any non-zero byte reads as true. Reading begins
        // with hideStatusBar because writeToParcel writes it first.
        this.hideStatusBar = in.readByte() != 0;
        this.disableLauncher = in.readByte() != 0;
        this.debugRomex = in.readByte() != 0;
        this.landscape = in.readByte() != 0;
        // Ints and floats are read in place between the flag bytes, matching writeInt and
        // writeFloat in writeToParcel.
        this.rotationAngle = in.readInt();
        this.forceOrientation = in.readByte() != 0;
        // readString returns null when the writer wrote a null string, so this and the other
        // string fields may be null after a read.
        this.crashSilence = in.readString();
        this.openProxy = in.readByte() != 0;
        this.proxyIp = in.readString();
        this.proxyPort = in.readString();
        this.proxyUser = in.readString();
        this.proxyPwd = in.readString();
        this.showSignalIcon = in.readByte() != 0;
        this.enableNavigationBar = in.readByte() != 0;
        this.enableBackKeyRightToLeft = in.readByte() != 0;
        this.enableBootAnimation = in.readByte() != 0;
        this.enableSimEmulation = in.readByte() != 0;
        this.enableTrackball = in.readByte() != 0;
        this.enableLogcat = in.readByte() != 0;
        this.logcatTagPrefix = in.readString();
        this.enableRoot = in.readByte() != 0;
        this.enableNetworkProxy = in.readByte() != 0;
        this.enablePermissionPenetrate = in.readByte() != 0;
        this.enableGSMPenetrate = in.readByte() != 0;
        this.enableGPSPenetrate = in.readByte() != 0;
        this.enableWifiPenetrate = in.readByte() != 0;
        this.enableAudioPenetrate = in.readByte() != 0;
        this.enableBatteryStatusPenetrate = in.readByte() != 0;
        this.customBatteryLevel = in.readInt();
        this.enableCameraPenetrate = in.readByte() != 0;
        this.enableDefaultCamera = in.readByte() != 0;
        this.enableVibratorPenetrate = in.readByte() != 0;
        this.enableClipboardPenetrate = in.readByte() != 0;
        this.enableNotificationPenetrate = in.readByte() != 0;
        this.enableSensorPenetrate = in.readByte() != 0;
        this.enableAccelerationSensorPenetrate = in.readByte() != 0;
        this.enableMagneticFieldSensorPenetrate = in.readByte() != 0;
        this.enableOrientationSensorPenetrate = in.readByte() != 0;
        this.enableTemperatureSensorPenetrate = in.readByte() != 0;
        this.enableProximitySensorPenetrate = in.readByte() != 0;
        this.enableLightSensorPenetrate = in.readByte() != 0;
        this.enablePressureSensorPenetrate = in.readByte() != 0;
        this.enableHumiditySensorPenetrate = in.readByte() != 0;
        this.enableGravitySensorPenetrate = in.readByte() != 0;
        this.enableStepCounterSensorPenetrate = in.readByte() != 0;
        this.enableGyroScopeSensorPenetrate = in.readByte() != 0;
        this.stepScaleNum = in.readFloat();
        this.enableAdb = in.readByte() != 0;
        this.adbListenIp = in.readString();
        this.adbPort = in.readInt();
        this.enableChangeNavigationBar = in.readByte() != 0;
        this.enableCatchAppCrash = in.readByte() != 0;
        this.enableCallbackActivityOnResume = in.readByte() != 0;
        this.enableCallbackAudioEvent = in.readByte() != 0;
        this.enableCallbackRequestLocationEvent = in.readByte() != 0;
        this.enableCallbackMediaSession = in.readByte() != 0;
        this.disableAbnormalStartupOptimization = in.readByte() != 0;
        // Unchecked cast of the serialized map. If the writer's systemProperties was null, this
        // field becomes null and replaces the empty map set above.
        this.systemProperties = (LinkedHashMap<String, String>) in.readSerializable();
        // Arrays and string lists come back as new objects built from the parcel, or null where
        // the writer wrote null.
        this.quickSettingsDefaultTiles = in.createStringArray();
        this.packageNameWhitelist = in.createStringArrayList();
        this.packageNameBlacklist = in.createStringArrayList();
        // Typed lists are rebuilt through each element type's CREATOR, so VMOSPreinstallApkInfo,
        // PreinstallConfig and PluginInfo must each keep a matching write and read order.
        this.preinstallApkInfo = in.createTypedArrayList(VMOSPreinstallApkInfo.CREATOR);
        this.preinstallConfig = in.createTypedArrayList(PreinstallConfig.CREATOR);
        this.defaultWallpaperInVm = in.readString();
        this.frameworkPluginEnabled = (in.readByte() != 0);
        this.preloadOpenGLEnabled = (in.readByte() != 0);
        this.frameworkPluginPaths = in.createStringArrayList();
        this.frameworkPluginInfos = in.createTypedArrayList(PluginInfo.CREATOR);
        // Uses LauncherConfig's class loader so the nested Parcelable can be resolved.
        this.launcherConfig = in.readParcelable(LauncherConfig.class.getClassLoader());
        this.audioForwardSocketName = in.readString();
        this.audioRecordForwardSocketName = in.readString();
        // Same result as readByte() != 0; it sits here, among the trailing strings, because
        // writeToParcel writes it in this position.
        this.enableAutoBootAppManager = in.readByte() != 0 ? true : defaultValue;
        this.cameraForwardSocketName = in.readString();
        // Class objects come back through Java serialization. The casts are unchecked, so a
        // mismatched type only fails later when the class is used.
        this.engineStarterProxyClass = (Class<? extends EngineStarterProxy>) in.readSerializable();
        this.vmosProxyFactory = (Class<? extends VMOSProxyFactory>) in.readSerializable();
        // stepMode and extendContentProviderUri are the last two values read and must stay last on
        // the write side too.
        this.stepMode = in.readInt();
        this.extendContentProviderUri = in.readString();
    }

    /**
     * Decrypts an obfuscated string: each pair of ints is one 64-bit block run through
     * a 16-round Feistel cipher keyed by {@link #decodeKey}.
     */
    private static String decodeString(int[] encoded, int length) {
        // CommonUtils.index, left and right are static scratch fields. The whole decode holds
        // CommonUtils.lock so that two decodes running at once cannot overwrite each other's block
        // halves in the middle of a round.
        synchronized (CommonUtils.lock) {
            // Holds the four 16-bit halves of one 64-bit block, first as input and then as output.
            char[] block = new char[4];
            // Two chars per input int. For the four-int arrays used in this class that gives 8
            // chars, of which only the first `length` are returned.
            char[] chars = new char[encoded.length << 1];
            // Works on a copy so the in-place reversals below never change the shared decodeKey.
            // This also requires decodeKey to be non-null before the first call.
            int[] keys = decodeKey.clone();
            // Position in encoded, advanced by two after each block.
            CommonUtils.index = 0;
            while (true) {
                int index = CommonUtils.index;
                // Precondition: encoded must have an even length, or encoded[index + 1] runs past
                // the end, and length must not exceed twice its size, or new String throws. With
                // four ints, blocks start at index 0 and 2, and the loop exits when index reaches
                // 4.
                if (index >= encoded.length) {
                    return new String(chars, 0, length);
                }
                int word = encoded[index];
                // A cast to char keeps the low 16 bits, so high0 and low0 are the upper and lower
                // halves of encoded[index]; high1 and low1 split the next int the same way.
                char high0 = block[0] = (char) (word >> 16);
                char low0 = block[1] = (char) word;
                char high1 = block[2] = (char) (encoded[index + 1] >> 16);
                index++;
                char low1 = block[3] = (char) encoded[index];
                // Because char is unsigned, rejoining the halves gives back the original int
                // without sign carry. For example, 0x0001FFFF splits into 0x0001 and 0xFFFF and
                // rejoins as 0x00010000 + 0xFFFF = 0x0001FFFF.
                CommonUtils.left = (high0 << 16) + low0;
                CommonUtils.right = (high1 << 16) + low1;
                // Reverses the 18-entry key copy so the rounds use the subkeys in reverse order,
                // which is how a Feistel network of this shape is run backwards. The second
                // reversal after the block restores the order, so every block starts from the same
                // key layout.
                CommonUtils.reverseIntArray(keys);
                // The sixteen rounds use keys[0] to keys[15] of the reversed copy. keys[16] and
                // keys[17] are applied once after the loop.
                for (int round = 0; round < 16; round++) {
                    // The first step of a round whitens the left word with this round's subkey.
                    // The whitened value is also what feeds the S-boxes.
                    int mixed = CommonUtils.left ^ keys[round];
                    CommonUtils.left = mixed;
                    int[][] sBoxes = AppsTab.tables.sBoxes;
                    // Splits mixed into four bytes. The top byte comes from >>> 24, whose unsigned
                    // shift already keeps it within 0..255. The round value is ((S0 + S1) xor S2)
                    // + S3 with int wraparound, because + binds tighter than ^. For example, mixed
                    // = 0x12345678 looks up S0[0x12], S1[0x34], S2[0x56] and S3[0x78]. Each S-box
                    // therefore needs 256 entries.
                    int feistel = (sBoxes[0][mixed >>> 24] + sBoxes[1][mixed >>> 16 & 0xff] ^ sBoxes[2][mixed >>> 8 & 0xff])
                            + sBoxes[3][mixed & 0xff];
                    // The new left word is the old right word xor the round value, and the
                    // whitened left becomes the new right. Together these form the usual Feistel
                    // half swap.
                    int newLeft = CommonUtils.right ^ feistel;
                    int previousLeft = CommonUtils.left;
                    CommonUtils.left = newLeft;
                    CommonUtils.right = previousLeft;
                }
                // Undoes the swap made by the last round, so the two final subkeys are applied to
                // the halves in their unswapped positions.
                int previousLeft = CommonUtils.left;
                int swappedLeft = CommonUtils.left = CommonUtils.right;
                CommonUtils.right = previousLeft;
                // The final whitening xors the right word with keys[16] and the left word with
                // keys[17].
                int outRight = previousLeft ^ keys[16];
                CommonUtils.right = outRight;
                int outLeft = swappedLeft ^ keys[17];
                CommonUtils.left = outLeft;
                // Splits the result words back into 16-bit chars, high half first, in the same
                // layout as the input.
                block[0] = (char) (outLeft >>> 16);
                block[1] = (char) outLeft;
                block[2] = (char) (outRight >>> 16);
                block[3] = (char) outRight;
                // Restores the key order that the reversal at the top of the block changed.
                CommonUtils.reverseIntArray(keys);
                // The block at index i fills chars[2i] to chars[2i + 3], so the block at index 2
                // writes chars 4 to 7.
                int position = CommonUtils.index;
                chars[position << 1] = block[0];
                chars[(position << 1) + 1] = block[1];
                chars[(position << 1) + 2] = block[2];
                chars[(position << 1) + 3] = block[3];
                CommonUtils.index = position + 2;
            }
        }
    }

    /**
     * Allocates the 18-word table that decodeString reads: sixteen round subkeys plus two final
     * ones. A later call replaces the table for all decodes after it.
     */
    public static void initDecodeKeyTable() {
        // 18-word decoding key table.
        decodeKey = new int[18];
    }

    @Override
    public int describeContents() {
        // Returns 0, so the parcel is not flagged as carrying special objects such as file
        // descriptors.
        flowState = (flowSeed + 57) % 128;
        return 0;
    }

    /**
     * Returns the stored address unless it is null or made only of whitespace. trim is used only
     * for that test, so a value with spaces around it is returned as stored, spaces included.
     */
    public String getAdbListenIp() {
        String adbListenIp = this.adbListenIp;
        if (adbListenIp != null) {
            flowState = (flowSeed + 11) % 128;
            if (!adbListenIp.trim().isEmpty()) {
                return this.adbListenIp;
            }
        }
        // Decodes the same four-int array that both constructors use, so this fallback matches the
        // constructed default. intern lets repeated calls share one String.
        String defaultIp = decodeString(new int[]{759584942, 1418702618, -1286252080, 242464333},
                7 - TextUtils.indexOf("", "", 0, 0)).intern();
        flowSeed = (flowState + 53) % 128;
        return defaultIp;
    }

    /**
     * Yields the stored port only when it lies in 1..65535. Zero, negatives and anything above
     * 65535 fall back to 5666, the constructor default. For example, 5555 stays 5555, 0 becomes
     * 5666 and 70000 becomes 5666. The field itself is left unchanged.
     */
    public int getAdbPort() {
        int i = flowState;
        int i1 = i + 15;
        flowSeed = i1 % 128;
        int port;
        // The labelled block lets each out-of-range case break straight to the shared exit with
        // port already set to 5666.
        resolve: {
            if (i1 % 2 == 0) {
                int adbPort = this.adbPort;
                int i3 = 28 / 0;
                if (adbPort <= 0) {
                    port = 5666;
                    break resolve;
                }
            } else if (this.adbPort <= 0) {
                port = 5666;
                break resolve;
            }
            port = this.adbPort;
            // The upper bound check runs only after the value is known to be positive, so together
            // the two checks form the 1..65535 range.
            if (port <= 65535) {
                i += 61;
                flowSeed = i % 128;
            } else {
                port = 5666;
            }
        }
        int i3 = flowSeed + 65;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return port;
    }

    /**
     * No default is set, so this is null until a setter or a parcel read fills it. writeString and
     * readString carry null through unchanged.
     */
    public String getAudioForwardSocketName() {
        int i = flowState + 47;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.audioForwardSocketName;
    }

    /**
     * Name of the audio record forwarding socket. It has no default and sits right after
     * audioForwardSocketName in the parcel order.
     */
    public String getAudioRecordForwardSocketName() {
        int i = flowState + 53;
        int i1 = i % 128;
        flowSeed = i1;
        if (i % 2 == 0) {
            throw null;
        }
        String str = this.audioRecordForwardSocketName;
        i1 += 121;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 34 / 0;
        }
        return str;
    }

    /**
     * Has no default. In the parcel it is read after enableAutoBootAppManager, not next to the
     * other two socket names.
     */
    public String getCameraForwardSocketName() {
        int i = flowSeed + 113;
        flowState = i % 128;
        if (i % 2 != 0) {
            String str = this.cameraForwardSocketName;
            int i1 = 98 / 0;
            return str;
        }
        return this.cameraForwardSocketName;
    }

    /**
     * Returns the crash-silence text exactly as stored; nothing parses or validates it here.
     */
    public String getCrashSilence() {
        int i = flowSeed = (flowState + 69) % 128;
        String str = this.crashSilence;
        int i1 = i + 119;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return str;
    }

    /**
     * Not clamped on read. Values set through setCustomBatteryLevel stay within 0..100, but a
     * value that arrived by parcel is returned as sent.
     */
    public int getCustomBatteryLevel() {
        int i = flowState;
        int i1 = i + 61;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        int level = this.customBatteryLevel;
        i += 97;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return level;
    }

    /**
     * Stored text for the wallpaper setting inside the instance, with no default. It is parcelled
     * right after preinstallConfig.
     */
    public String getDefaultWallpaperInVm() {
        int i = flowState = (flowSeed + 107) % 128;
        String str = this.defaultWallpaperInVm;
        int i1 = i + 49;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Returns the stored Class reference, or null if none was set or sent.
     */
    public Class<? extends EngineStarterProxy> getEngineStarterProxyClass() {
        int i = flowSeed + 41;
        flowState = i % 128;
        if (i % 2 != 0) {
            Class<? extends EngineStarterProxy> cls = this.engineStarterProxyClass;
            int i1 = 57 / 0;
            return cls;
        }
        return this.engineStarterProxyClass;
    }

    /**
     * The last field in the parcel order. An instance built from a parcel holds whatever string
     * the writer sent, null included.
     */
    public String getExtendContentProviderUri() {
        int i = flowState;
        String str = this.extendContentProviderUri;
        flowSeed = (i + 85) % 128;
        return str;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this configuration and the next
     * writeToParcel.
     */
    public List<PluginInfo> getFrameworkPluginInfos() {
        int i = flowSeed = (flowState + 111) % 128;
        List<PluginInfo> list = this.frameworkPluginInfos;
        flowState = (i + 29) % 128;
        return list;
    }

    /**
     * Deprecated accessor that still returns the parcelled list.
     */
    @Deprecated
    public List<String> getFrameworkPluginPaths() {
        int i = flowState;
        List<String> list = this.frameworkPluginPaths;
        int i1 = i + 37;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Returns the nested launcher configuration, which is parcelled with writeParcelable using the
     * outer call's flags.
     */
    public LauncherConfig getLauncherConfig() {
        int i = flowSeed + 71;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.launcherConfig;
    }

    /**
     * Tag prefix stored next to enableLogcat in the parcel order. It has no default.
     */
    public String getLogcatTagPrefix() {
        int i = flowSeed;
        String str = this.logcatTagPrefix;
        flowState = (i + 125) % 128;
        return str;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<String> getPackageNameBlacklist() {
        int i = flowSeed;
        List<String> list = this.packageNameBlacklist;
        int i1 = i + 67;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 45 / 0;
        }
        return list;
    }

    /**
     * Returns the stored list reference, not a copy, so callers and this object share one list.
     */
    public List<String> getPackageNameWhitelist() {
        int i = flowSeed + 61;
        int i1 = i % 128;
        flowState = i1;
        if (i % 2 != 0) {
            throw null;
        }
        List<String> list = this.packageNameWhitelist;
        i1 += 101;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Deprecated data still returned and parcelled as a typed list.
     */
    public List<VMOSPreinstallApkInfo> getPreinstallApkInfo() {
        int i = flowSeed = (flowState + 97) % 128;
        List<VMOSPreinstallApkInfo> list = this.preinstallApkInfo;
        flowState = (i + 45) % 128;
        return list;
    }

    /**
     * Returns the typed list that is rebuilt through PreinstallConfig.CREATOR on read.
     */
    public List<PreinstallConfig> getPreinstallConfig() {
        int i = flowState + 79;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.preinstallConfig;
    }

    /**
     * Proxy address as stored text, with no default.
     */
    public String getProxyIp() {
        int i = flowState + 83;
        int i1 = i % 128;
        flowSeed = i1;
        if (i % 2 == 0) {
            throw null;
        }
        String str = this.proxyIp;
        i1 += 47;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 46 / 0;
        }
        return str;
    }

    /**
     * The port is returned as text; callers must parse it themselves, since nothing here converts
     * or checks it.
     */
    public String getProxyPort() {
        int i = flowState + 31;
        int i1 = i % 128;
        flowSeed = i1;
        if (i % 2 == 0) {
            throw null;
        }
        String str = this.proxyPort;
        i1 += 77;
        flowState = i1 % 128;
        return str;
    }

    /**
     * Returns the stored password string as set or as read from the parcel.
     */
    public String getProxyPwd() {
        int i = flowSeed;
        String str = this.proxyPwd;
        int i1 = i + 63;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return str;
    }

    /**
     * Returns the stored user name string as set or as read from the parcel.
     */
    public String getProxyUser() {
        int i = flowState;
        int i1 = i + 19;
        flowSeed = i1 % 128;
        String str;
        if (i1 % 2 == 0) {
            str = this.proxyUser;
            int i2 = 94 / 0;
        } else {
            str = this.proxyUser;
        }
        i += 117;
        flowSeed = i % 128;
        return str;
    }

    /**
     * Returns the array reference itself; element changes made by the caller show up here.
     */
    public String[] getQuickSettingsDefaultTiles() {
        int i = flowState;
        String[] tiles = this.quickSettingsDefaultTiles;
        flowSeed = (i + 35) % 128;
        return tiles;
    }

    /**
     * Returns the rotation value as stored, 0 by default, with no normalisation into any angle
     * range.
     */
    public int getRotationAngle() {
        int i = flowState + 105;
        int i1 = i % 128;
        flowSeed = i1;
        if (i % 2 == 0) {
            throw null;
        }
        int angle = this.rotationAngle;
        i1 += 111;
        flowState = i1 % 128;
        return angle;
    }

    /**
     * Returns the step mode, 0 unless set or read from a parcel.
     */
    public int getStepMode() {
        int i = flowSeed + 65;
        int i1 = i % 128;
        flowState = i1;
        if (i % 2 != 0) {
            throw null;
        }
        int mode = this.stepMode;
        i1 += 49;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 60 / 0;
        }
        return mode;
    }

    /**
     * Returns the scale factor, 1.0F by default.
     */
    public float getStepScaleNum() {
        int i = flowSeed + 21;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.stepScaleNum;
    }

    /**
     * Returns the live map. Edits made through it bypass the key migration in setSystemProperties
     * and setEnableTransparentBackground, so the legacy key can survive next to the new one.
     */
    public LinkedHashMap<String, String> getSystemProperties() {
        int i = flowSeed;
        int i1 = i + 111;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        LinkedHashMap<String, String> systemProperties = this.systemProperties;
        i += 65;
        flowState = i % 128;
        return systemProperties;
    }

    /**
     * Returns the stored factory class. The field is transient, so it is lost in Java or Gson
     * serialization but kept in a parcel.
     */
    public Class<? extends VMOSProxyFactory> getVmosProxyFactory() {
        int i = flowSeed;
        int i1 = i + 91;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        Class<? extends VMOSProxyFactory> cls = this.vmosProxyFactory;
        i += 13;
        flowState = i % 128;
        return cls;
    }

    /**
     * Reads the same field as isEnableBackKeyRightToLeft; both names report one setting.
     */
    public boolean isBackKeyOnRight() {
        int i = flowSeed = (flowState + 35) % 128;
        boolean z = this.enableBackKeyRightToLeft;
        int i1 = i + 23;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 91 / 0;
        }
        return z;
    }

    /**
     * Returns the flag parcelled as the third byte, after hideStatusBar and disableLauncher.
     */
    public boolean isDebugRomex() {
        int i = flowSeed = (flowState + 117) % 128;
        boolean z = this.debugRomex;
        int i1 = i + 21;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 45 / 0;
        }
        return z;
    }

    /**
     * Neither constructor assigns this field, so it starts at Java's default of false until set or
     * read from a parcel.
     */
    public boolean isDisableAbnormalStartupOptimization() {
        int i = flowState + 69;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            boolean z = this.disableAbnormalStartupOptimization;
            int i1 = 91 / 0;
            return z;
        }
        return this.disableAbnormalStartupOptimization;
    }

    /**
     * Returns the stored flag, false by default.
     */
    public boolean isDisableLauncher() {
        int i = flowSeed;
        boolean z = this.disableLauncher;
        flowState = (i + 93) % 128;
        return z;
    }

    /**
     * Returns the flag, which defaults to true like most sensor pass-through switches.
     */
    public boolean isEnableAccelerationSensorPenetrate() {
        int i = flowState;
        int i1 = i + 79;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        boolean z = this.enableAccelerationSensorPenetrate;
        i += 39;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i2 = 78 / 0;
        }
        return z;
    }

    /**
     * ADB is off by default; the address and port settings are separate from this switch.
     */
    public boolean isEnableAdb() {
        int i = flowState;
        boolean z = this.enableAdb;
        flowSeed = (i + 123) % 128;
        return z;
    }

    public boolean isEnableAudioPenetrate() {
        int i = flowState + 77;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.enableAudioPenetrate;
    }

    /**
     * Defaults to true. In the parcel it is not grouped with the other boolean bytes but written
     * between audioRecordForwardSocketName and cameraForwardSocketName.
     */
    public boolean isEnableAutoBootAppManager() {
        int i = flowState = (flowSeed + 101) % 128;
        boolean z = this.enableAutoBootAppManager;
        int i1 = i + 59;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return z;
    }

    /**
     * Reads the same field as isBackKeyOnRight.
     */
    public boolean isEnableBackKeyRightToLeft() {
        int i = flowSeed + 119;
        flowState = i % 128;
        if (i % 2 != 0) {
            boolean z = this.enableBackKeyRightToLeft;
            int i1 = 10 / 0;
            return z;
        }
        return this.enableBackKeyRightToLeft;
    }

    /**
     * Returns the battery pass-through switch, which defaults to true, separately from
     * customBatteryLevel.
     */
    public boolean isEnableBatteryStatusPenetrate() {
        int i = flowState;
        int i1 = i + 43;
        flowSeed = i1 % 128;
        boolean z;
        if (i1 % 2 == 0) {
            z = this.enableBatteryStatusPenetrate;
            int i2 = 2 / 0;
        } else {
            z = this.enableBatteryStatusPenetrate;
        }
        i += 3;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return z;
    }

    /**
     * Boot animation flag, true by default.
     */
    public boolean isEnableBootAnimation() {
        int i = flowState = (flowSeed + 1) % 128;
        boolean z = this.enableBootAnimation;
        flowSeed = (i + 95) % 128;
        return z;
    }

    /**
     * The callback switches for activity resume, audio event, location request and media session
     * all default to false.
     */
    public boolean isEnableCallbackActivityOnResume() {
        int i = flowSeed;
        boolean z = this.enableCallbackActivityOnResume;
        flowState = (i + 33) % 128;
        return z;
    }

    public boolean isEnableCallbackAudioEvent() {
        int i = flowSeed;
        boolean z = this.enableCallbackAudioEvent;
        int i1 = i + 31;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 47 / 0;
        }
        return z;
    }

    public boolean isEnableCallbackMediaSession() {
        int i = flowSeed = (flowState + 115) % 128;
        boolean z = this.enableCallbackMediaSession;
        flowState = (i + 97) % 128;
        return z;
    }

    public boolean isEnableCallbackRequestLocationEvent() {
        int i = flowSeed + 19;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.enableCallbackRequestLocationEvent;
    }

    /**
     * Camera pass-through flag, true by default; enableDefaultCamera is a separate flag that
     * defaults to false.
     */
    public boolean isEnableCameraPenetrate() {
        int i = flowState = (flowSeed + 85) % 128;
        boolean z = this.enableCameraPenetrate;
        flowSeed = (i + 111) % 128;
        return z;
    }

    /**
     * Crash catching flag, false by default.
     */
    public boolean isEnableCatchAppCrash() {
        int i = flowSeed;
        boolean z = this.enableCatchAppCrash;
        flowState = (i + 13) % 128;
        return z;
    }

    /**
     * Defaults to true, independently of enableNavigationBar.
     */
    public boolean isEnableChangeNavigationBar() {
        int i = flowState;
        int i1 = i + 41;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        boolean z = this.enableChangeNavigationBar;
        i += 7;
        flowSeed = i % 128;
        return z;
    }

    /**
     * Clipboard pass-through flag, true by default.
     */
    public boolean isEnableClipboardPenetrate() {
        int i = flowSeed;
        int i1 = i + 39;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        boolean z = this.enableClipboardPenetrate;
        i += 45;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i2 = 11 / 0;
        }
        return z;
    }

    public boolean isEnableDefaultCamera() {
        int i = flowSeed;
        boolean z = this.enableDefaultCamera;
        int i1 = i + 85;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return z;
    }

    /**
     * GPS pass-through flag, true by default.
     */
    public boolean isEnableGPSPenetrate() {
        int i = flowSeed + 57;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.enableGPSPenetrate;
    }

    public boolean isEnableGSMPenetrate() {
        int i = flowState = (flowSeed + 87) % 128;
        boolean z = this.enableGSMPenetrate;
        flowSeed = (i + 35) % 128;
        return z;
    }

    public boolean isEnableGravitySensorPenetrate() {
        int i = flowSeed + 107;
        int i1 = i % 128;
        flowState = i1;
        if (i % 2 != 0) {
            throw null;
        }
        boolean z = this.enableGravitySensorPenetrate;
        i1 += 23;
        flowSeed = i1 % 128;
        return z;
    }

    public boolean isEnableGyroScopeSensorPenetrate() {
        int i = flowState;
        boolean z = this.enableGyroScopeSensorPenetrate;
        int i1 = i + 71;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return z;
    }

    public boolean isEnableHumiditySensorPenetrate() {
        int i = flowState + 125;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.enableHumiditySensorPenetrate;
    }

    public boolean isEnableLightSensorPenetrate() {
        int i = flowSeed + 45;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.enableLightSensorPenetrate;
    }

    public boolean isEnableLogcat() {
        int i = flowState + 25;
        int i1 = i % 128;
        flowSeed = i1;
        if (i % 2 == 0) {
            throw null;
        }
        boolean z = this.enableLogcat;
        i1 += 71;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 40 / 0;
        }
        return z;
    }

    public boolean isEnableMagneticFieldSensorPenetrate() {
        int i = flowState + 81;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            boolean z = this.enableMagneticFieldSensorPenetrate;
            int i1 = 86 / 0;
            return z;
        }
        return this.enableMagneticFieldSensorPenetrate;
    }

    public boolean isEnableNavigationBar() {
        int i = flowState;
        int i1 = i + 83;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        boolean z = this.enableNavigationBar;
        i += 49;
        flowSeed = i % 128;
        return z;
    }

    public boolean isEnableNetworkProxy() {
        int i = flowState + 79;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.enableNetworkProxy;
    }

    /**
     * Defaults to false, unlike most pass-through switches.
     */
    public boolean isEnableNotificationPenetrate() {
        int i = flowSeed = (flowState + 3) % 128;
        boolean z = this.enableNotificationPenetrate;
        flowState = (i + 125) % 128;
        return z;
    }

    public boolean isEnableOrientationSensorPenetrate() {
        int i = flowSeed = (flowState + 41) % 128;
        boolean z = this.enableOrientationSensorPenetrate;
        int i1 = i + 83;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return z;
    }

    /**
     * Defaults to false.
     */
    public boolean isEnablePermissionPenetrate() {
        int i = flowSeed + 31;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.enablePermissionPenetrate;
    }

    public boolean isEnablePressureSensorPenetrate() {
        int i = flowState = (flowSeed + 25) % 128;
        boolean z = this.enablePressureSensorPenetrate;
        flowSeed = (i + 39) % 128;
        return z;
    }

    public boolean isEnableProximitySensorPenetrate() {
        int i = flowSeed + 73;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.enableProximitySensorPenetrate;
    }

    /**
     * Root flag, true by default.
     */
    public boolean isEnableRoot() {
        int i = flowSeed;
        boolean z = this.enableRoot;
        flowState = (i + 85) % 128;
        return z;
    }

    /**
     * General sensor switch, true by default; the per-sensor switches are separate fields with
     * their own parcel bytes.
     */
    public boolean isEnableSensorPenetrate() {
        int i = flowSeed;
        boolean z = this.enableSensorPenetrate;
        flowState = (i + 123) % 128;
        return z;
    }

    /**
     * SIM emulation flag, true by default.
     */
    public boolean isEnableSimEmulation() {
        int i = flowState = (flowSeed + 27) % 128;
        boolean z = this.enableSimEmulation;
        flowSeed = (i + 43) % 128;
        return z;
    }

    public boolean isEnableStepCounterSensorPenetrate() {
        int i = flowSeed = (flowState + 119) % 128;
        boolean z = this.enableStepCounterSensorPenetrate;
        int i1 = i + 69;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return z;
    }

    public boolean isEnableTemperatureSensorPenetrate() {
        int i = flowState;
        boolean z = this.enableTemperatureSensorPenetrate;
        int i1 = i + 9;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 83 / 0;
        }
        return z;
    }

    /**
     * Trackball flag, false by default.
     */
    public boolean isEnableTrackball() {
        int i = flowSeed;
        int i1 = i + 51;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        boolean z = this.enableTrackball;
        int i2 = i + 33;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 33 / 0;
        }
        return z;
    }

    /**
     * Derives the flag from systemProperties rather than from a field. A null map counts as off.
     */
    public boolean isEnableTransparentBackground() {
        AbstractMap map = this.systemProperties;
        if (map == null) {
            flowState = (flowSeed + 111) % 128;
            return false;
        }
        String value;
        // Prefers the current key and looks at the legacy key only when the current key is absent.
        // For example, with only the legacy key set to "1" the result is true, but with the
        // current key set to "0" and the legacy key set to "1" the result is false.
        if (map.containsKey(TRANSPARENT_BACKGROUND_PROPERTY)) {
            int i = flowState + 51;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                String discarded = this.systemProperties.get(TRANSPARENT_BACKGROUND_PROPERTY);
                throw null;
            }
            value = this.systemProperties.get(TRANSPARENT_BACKGROUND_PROPERTY);
        } else {
            value = this.systemProperties.get(LEGACY_HOST_WALLPAPER_PROPERTY);
        }
        // Only the exact text "1" counts as on, so "true", "01", other text or a missing key all
        // give false.
        return "1".equals(value);
    }

    public boolean isEnableVibratorPenetrate() {
        int i = flowState + 71;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.enableVibratorPenetrate;
    }

    public boolean isEnableWifiPenetrate() {
        int i = flowState + 13;
        int i1 = i % 128;
        flowSeed = i1;
        if (i % 2 == 0) {
            throw null;
        }
        boolean z = this.enableWifiPenetrate;
        i1 += 105;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 43 / 0;
        }
        return z;
    }

    /**
     * Returns the orientation-forcing flag, false by default.
     */
    public boolean isForceOrientation() {
        int i = flowState + 75;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.forceOrientation;
    }

    /**
     * Plugin switch, false by default since neither constructor assigns it.
     */
    public boolean isFrameworkPluginEnabled() {
        int i = flowState + 117;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.frameworkPluginEnabled;
    }

    /**
     * Returns the status bar flag, false by default.
     */
    public boolean isHideStatusBar() {
        int i = flowState + 67;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            boolean z = this.hideStatusBar;
            int i1 = 58 / 0;
            return z;
        }
        return this.hideStatusBar;
    }

    public boolean isLandscape() {
        int i = flowSeed = (flowState + 17) % 128;
        boolean z = this.landscape;
        int i1 = i + 39;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 57 / 0;
        }
        return z;
    }

    /**
     * Proxy switch, false by default since neither constructor assigns it. It is separate from
     * enableNetworkProxy, which defaults to true.
     */
    public boolean isOpenProxy() {
        int i = flowSeed;
        boolean z = this.openProxy;
        int i1 = i + 105;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return z;
    }

    /**
     * Returns the OpenGL preload flag, false by default since neither constructor assigns it.
     */
    public boolean isPreloadOpenGLEnabled() {
        int i = flowSeed + 89;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.preloadOpenGLEnabled;
    }

    /**
     * Signal icon flag, true by default.
     */
    public boolean isShowSignalIcon() {
        int i = flowState;
        boolean z = this.showSignalIcon;
        int i1 = i + 87;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return z;
    }

    /**
     * Refills this instance from a parcel in the same sequence the Parcel constructor uses. Unlike
     * that constructor it does not reset defaults first, but it assigns each field in turn from
     * the stream.
     */
    public void readFromParcel(Parcel v4) {
        byte readByte = v4.readByte();
        boolean defaultValue = false;
        boolean hideStatusBarValue;
        if (readByte != 0) {
            flowSeed = (flowState + 45) % 128;
            hideStatusBarValue = true;
        } else {
            hideStatusBarValue = false;
        }
        this.hideStatusBar = hideStatusBarValue;
        this.disableLauncher = v4.readByte() != 0;
        this.debugRomex = v4.readByte() != 0;
        boolean landscapeValue;
        if (v4.readByte() != 0) {
            int i = flowState + 105;
            flowSeed = i % 128;
            if (i % 2 != 0) {
                landscapeValue = true;
            } else {
                landscapeValue = false;
            }
        } else {
            landscapeValue = false;
        }
        this.landscape = landscapeValue;
        // The int, string and float reads sit between the flag bytes exactly as writeToParcel
        // interleaves them.
        this.rotationAngle = v4.readInt();
        this.forceOrientation = v4.readByte() != 0;
        this.crashSilence = v4.readString();
        this.openProxy = v4.readByte() != 0;
        this.proxyIp = v4.readString();
        this.proxyPort = v4.readString();
        this.proxyUser = v4.readString();
        this.proxyPwd = v4.readString();
        this.showSignalIcon = v4.readByte() != 0;
        this.enableNavigationBar = v4.readByte() != 0;
        this.enableBackKeyRightToLeft = v4.readByte() != 0;
        this.enableBootAnimation = v4.readByte() != 0;
        this.enableSimEmulation = v4.readByte() != 0;
        this.enableTrackball = v4.readByte() != 0;
        this.enableLogcat = v4.readByte() != 0;
        this.logcatTagPrefix = v4.readString();
        this.enableRoot = v4.readByte() != 0;
        this.enableNetworkProxy = v4.readByte() != 0;
        this.enablePermissionPenetrate = v4.readByte() != 0;
        this.enableGSMPenetrate = v4.readByte() != 0;
        this.enableGPSPenetrate = v4.readByte() != 0;
        boolean wifiValue;
        if (v4.readByte() != 0) {
            flowSeed = (flowState + 121) % 128;
            wifiValue = true;
        } else {
            wifiValue = false;
        }
        this.enableWifiPenetrate = wifiValue;
        this.enableAudioPenetrate = v4.readByte() != 0;
        this.enableBatteryStatusPenetrate = v4.readByte() != 0;
        this.customBatteryLevel = v4.readInt();
        boolean cameraValue;
        if (v4.readByte() != 0) {
            flowSeed = (flowState + 13) % 128;
            cameraValue = true;
        } else {
            cameraValue = false;
        }
        this.enableCameraPenetrate = cameraValue;
        this.enableDefaultCamera = v4.readByte() != 0;
        this.enableVibratorPenetrate = v4.readByte() != 0;
        boolean clipboardValue;
        if (v4.readByte() != 0) {
            flowState = (flowSeed + 107) % 128;
            clipboardValue = true;
        } else {
            clipboardValue = false;
        }
        this.enableClipboardPenetrate = clipboardValue;
        this.enableNotificationPenetrate = v4.readByte() != 0;
        this.enableSensorPenetrate = v4.readByte() != 0;
        this.enableAccelerationSensorPenetrate = v4.readByte() != 0;
        this.enableMagneticFieldSensorPenetrate = v4.readByte() != 0;
        this.enableOrientationSensorPenetrate = v4.readByte() != 0;
        this.enableTemperatureSensorPenetrate = v4.readByte() != 0;
        this.enableProximitySensorPenetrate = v4.readByte() != 0;
        this.enableLightSensorPenetrate = v4.readByte() != 0;
        this.enablePressureSensorPenetrate = v4.readByte() != 0;
        this.enableHumiditySensorPenetrate = v4.readByte() != 0;
        this.enableGravitySensorPenetrate = v4.readByte() != 0;
        this.enableStepCounterSensorPenetrate = v4.readByte() != 0;
        boolean gyroScopeValue;
        if (v4.readByte() != 0) {
            flowState = (flowSeed + 125) % 128;
            gyroScopeValue = true;
        } else {
            gyroScopeValue = false;
        }
        this.enableGyroScopeSensorPenetrate = gyroScopeValue;
        this.stepScaleNum = v4.readFloat();
        this.enableAdb = v4.readByte() != 0;
        // The address read here may be null or blank; getAdbListenIp handles that case when it is
        // read.
        this.adbListenIp = v4.readString();
        // Stored without a range check; getAdbPort handles out-of-range values when it is read.
        this.adbPort = v4.readInt();
        boolean changeNavigationBarValue;
        if (v4.readByte() != 0) {
            flowState = (flowSeed + 9) % 128;
            changeNavigationBarValue = true;
        } else {
            changeNavigationBarValue = false;
        }
        this.enableChangeNavigationBar = changeNavigationBarValue;
        boolean catchAppCrashValue;
        if (v4.readByte() != 0) {
            flowState = (flowSeed + 29) % 128;
            catchAppCrashValue = true;
        } else {
            catchAppCrashValue = false;
        }
        this.enableCatchAppCrash = catchAppCrashValue;
        this.enableCallbackActivityOnResume = v4.readByte() != 0;
        boolean callbackAudioEventValue;
        if (v4.readByte() != 0) {
            int i = flowSeed + 35;
            flowState = i % 128;
            if (i % 2 == 0) {
                callbackAudioEventValue = true;
            } else {
                callbackAudioEventValue = false;
            }
        } else {
            callbackAudioEventValue = false;
        }
        this.enableCallbackAudioEvent = callbackAudioEventValue;
        this.enableCallbackRequestLocationEvent = v4.readByte() != 0;
        this.enableCallbackMediaSession = v4.readByte() != 0;
        boolean abnormalStartupValue;
        if (v4.readByte() != 0) {
            abnormalStartupValue = true;
        } else {
            flowSeed = (flowState + 59) % 128;
            abnormalStartupValue = false;
        }
        this.disableAbnormalStartupOptimization = abnormalStartupValue;
        // Replaces the map directly rather than through setSystemProperties, so the current
        // transparent-background value is not carried over into the new map.
        this.systemProperties = (LinkedHashMap<String, String>) v4.readSerializable();
        this.quickSettingsDefaultTiles = v4.createStringArray();
        this.packageNameWhitelist = v4.createStringArrayList();
        this.packageNameBlacklist = v4.createStringArrayList();
        this.preinstallApkInfo = v4.createTypedArrayList(VMOSPreinstallApkInfo.CREATOR);
        this.preinstallConfig = v4.createTypedArrayList(PreinstallConfig.CREATOR);
        this.defaultWallpaperInVm = v4.readString();
        this.frameworkPluginEnabled = (v4.readByte() != 0);
        this.preloadOpenGLEnabled = (v4.readByte() != 0);
        this.frameworkPluginPaths = v4.createStringArrayList();
        this.frameworkPluginInfos = v4.createTypedArrayList(PluginInfo.CREATOR);
        // Nested configuration read with its own class loader, mirroring writeParcelable on the
        // write side.
        this.launcherConfig = v4.readParcelable(LauncherConfig.class.getClassLoader());
        this.audioForwardSocketName = v4.readString();
        this.audioRecordForwardSocketName = v4.readString();
        // Placed after the two audio socket names to match its position in writeToParcel.
        this.enableAutoBootAppManager = v4.readByte() != 0 ? true : defaultValue;
        this.cameraForwardSocketName = v4.readString();
        this.engineStarterProxyClass = (Class<? extends EngineStarterProxy>) v4.readSerializable();
        this.vmosProxyFactory = (Class<? extends VMOSProxyFactory>) v4.readSerializable();
        this.stepMode = v4.readInt();
        this.extendContentProviderUri = v4.readString();
    }

    /**
     * Stores the address as given, null or blank included; the getter supplies the default in
     * those cases.
     */
    public void setAdbListenIp(String adbAddr) {
        int i = flowSeed = (flowState + 91) % 128;
        this.adbListenIp = adbAddr;
        int i1 = i + 25;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores any int without a check; getAdbPort treats values outside 1..65535 as 5666.
     */
    public void setAdbPort(int adbPort) {
        int i = flowSeed + 25;
        flowState = i % 128;
        int i1 = i % 2;
        this.adbPort = adbPort;
        if (i1 != 0) {
            throw null;
        }
    }

    public void setAudioForwardSocketName(String audioForwardSocketName) {
        int i = flowSeed;
        int i1 = i + 61;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        this.audioForwardSocketName = audioForwardSocketName;
        if (i2 != 0) {
            int i3 = 45 / 0;
        }
        i += 41;
        flowState = i % 128;
    }

    public void setAudioRecordForwardSocketName(String audioRecordForwardSocketName) {
        int i = flowSeed;
        int i1 = i + 91;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        this.audioRecordForwardSocketName = audioRecordForwardSocketName;
        if (i2 != 0) {
            throw null;
        }
        i += 5;
        flowState = i % 128;
    }

    /**
     * Writes the same field as setEnableBackKeyRightToLeft.
     */
    public void setBackKeyOnRight(boolean backKeyOnRight) {
        int i = flowSeed = (flowState + 117) % 128;
        this.enableBackKeyRightToLeft = backKeyOnRight;
        flowState = (i + 67) % 128;
    }

    public void setCameraForwardSocketName(String cameraForwardSocketName) {
        int i = flowState = (flowSeed + 41) % 128;
        this.cameraForwardSocketName = cameraForwardSocketName;
        int i1 = i + 19;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 95 / 0;
        }
    }

    public void setCrashSilence(String crashSilence) {
        int i = flowState;
        this.crashSilence = crashSilence;
        flowSeed = (i + 3) % 128;
    }

    /**
     * Keeps values within 0..100 and replaces anything else with 20. For example, -5 becomes 20,
     * 101 becomes 20, and 0 and 100 are kept.
     */
    public void setCustomBatteryLevel(int customBatteryLevel) {
        int i = flowSeed;
        flowState = (i + 13) % 128;
        if (customBatteryLevel >= 0) {
            i += 21;
            flowState = i % 128;
            if (customBatteryLevel > 100) {
                customBatteryLevel = 20;
            }
        } else {
            customBatteryLevel = 20;
        }
        this.customBatteryLevel = customBatteryLevel;
    }

    public void setDebugRomex(boolean debugRomex) {
        int i = flowState;
        int i1 = i + 11;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        this.debugRomex = debugRomex;
        if (i2 == 0) {
            int i3 = 20 / 0;
        }
        i += 105;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public void setDefaultWallpaperInVm(String defaultWallpaperInVm) {
        int i = flowState + 59;
        flowSeed = i % 128;
        int i1 = i % 2;
        this.defaultWallpaperInVm = defaultWallpaperInVm;
        if (i1 == 0) {
            throw null;
        }
    }

    public void setDisableAbnormalStartupOptimization(boolean disableAbnormalStartupOptimization) {
        int i = flowSeed = (flowState + 1) % 128;
        this.disableAbnormalStartupOptimization = disableAbnormalStartupOptimization;
        flowState = (i + 35) % 128;
    }

    /**
     * Stores the launcher flag under its parameter name as given.
     */
    public void setDisableLauncher(boolean hide) {
        int i = flowSeed = (flowState + 85) % 128;
        this.disableLauncher = hide;
        flowState = (i + 31) % 128;
    }

    public void setEnableAccelerationSensorPenetrate(boolean enableAccelerationSensorPenetrate) {
        int i = flowState + 123;
        flowSeed = i % 128;
        int i1 = i % 2;
        this.enableAccelerationSensorPenetrate = enableAccelerationSensorPenetrate;
        if (i1 == 0) {
            throw null;
        }
    }

    public void setEnableAdb(boolean enableAdb) {
        int i = flowSeed + 15;
        int i1 = i % 128;
        flowState = i1;
        int i2 = i % 2;
        this.enableAdb = enableAdb;
        if (i2 != 0) {
            throw null;
        }
        i1 += 119;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i3 = 6 / 0;
        }
    }

    public void setEnableAudioPenetrate(boolean enableAudioPenetrate) {
        int i = flowSeed + 77;
        int i1 = i % 128;
        flowState = i1;
        int i2 = i % 2;
        this.enableAudioPenetrate = enableAudioPenetrate;
        if (i2 != 0) {
            int i3 = 24 / 0;
        }
        i1 += 85;
        flowSeed = i1 % 128;
    }

    public void setEnableAutoBootAppManager(boolean enableAutoBootAppManager) {
        int i = flowSeed + 105;
        flowState = i % 128;
        int i1 = i % 2;
        this.enableAutoBootAppManager = enableAutoBootAppManager;
        if (i1 != 0) {
            throw null;
        }
    }

    /**
     * Writes the same field as setBackKeyOnRight.
     */
    public void setEnableBackKeyRightToLeft(boolean backKeyRightToLeft) {
        int i = flowState;
        int i1 = i + 23;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        this.enableBackKeyRightToLeft = backKeyRightToLeft;
        if (i2 == 0) {
            throw null;
        }
        i += 57;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i3 = 1 / 0;
        }
    }

    public void setEnableBatteryStatusPenetrate(boolean enableBatteryStatusPenetrate) {
        int i = flowState + 87;
        flowSeed = i % 128;
        int i1 = i % 2;
        this.enableBatteryStatusPenetrate = enableBatteryStatusPenetrate;
        if (i1 == 0) {
            int i2 = 25 / 0;
        }
    }

    public void setEnableBootAnimation(boolean enableBootAnimation) {
        int i = flowSeed + 115;
        int i1 = i % 128;
        flowState = i1;
        int i2 = i % 2;
        this.enableBootAnimation = enableBootAnimation;
        if (i2 != 0) {
            throw null;
        }
        i1 += 17;
        flowSeed = i1 % 128;
    }

    public void setEnableCallbackActivityOnResume(boolean enableCallbackActivityOnResume) {
        int i = flowState;
        int i1 = i + 1;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        this.enableCallbackActivityOnResume = enableCallbackActivityOnResume;
        if (i2 == 0) {
            throw null;
        }
        i += 109;
        flowSeed = i % 128;
    }

    public void setEnableCallbackAudioEvent(boolean enableCallbackAudioEvent) {
        int i = flowState;
        int i1 = i + 107;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        this.enableCallbackAudioEvent = enableCallbackAudioEvent;
        if (i2 == 0) {
            int i3 = 74 / 0;
        }
        i += 87;
        flowSeed = i % 128;
    }

    public void setEnableCallbackMediaSession(boolean enableCallbackMediaSession) {
        int i = flowState;
        int i1 = i + 7;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        this.enableCallbackMediaSession = enableCallbackMediaSession;
        if (i2 == 0) {
            throw null;
        }
        i += 75;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int i3 = 29 / 0;
        }
    }

    public void setEnableCallbackRequestLocationEvent(boolean enableCallbackRequestLocationEvent) {
        int i = flowState;
        this.enableCallbackRequestLocationEvent = enableCallbackRequestLocationEvent;
        flowSeed = (i + 23) % 128;
    }

    public void setEnableCameraPenetrate(boolean enableCameraPenetrate) {
        int i = flowState + 77;
        int i1 = i % 128;
        flowSeed = i1;
        int i2 = i % 2;
        this.enableCameraPenetrate = enableCameraPenetrate;
        if (i2 == 0) {
            throw null;
        }
        i1 += 105;
        flowState = i1 % 128;
    }

    public void setEnableCatchAppCrash(boolean enableCatchAppCrash) {
        int i = flowState;
        this.enableCatchAppCrash = enableCatchAppCrash;
        flowSeed = (i + 93) % 128;
    }

    public void setEnableChangeNavigationBar(boolean enableChangeNavigationBar) {
        int i = flowSeed = (flowState + 109) % 128;
        this.enableChangeNavigationBar = enableChangeNavigationBar;
        int i1 = i + 87;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public void setEnableClipboardPenetrate(boolean enableClipboardPenetrate) {
        int i = flowSeed;
        this.enableClipboardPenetrate = enableClipboardPenetrate;
        flowState = (i + 11) % 128;
    }

    public void setEnableDefaultCamera(boolean enableDefaultCamera) {
        int i = flowSeed;
        this.enableDefaultCamera = enableDefaultCamera;
        int i1 = i + 115;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 56 / 0;
        }
    }

    public void setEnableGPSPenetrate(boolean enableGPSPenetrate) {
        int i = flowState;
        this.enableGPSPenetrate = enableGPSPenetrate;
        flowSeed = (i + 35) % 128;
    }

    public void setEnableGSMPenetrate(boolean enableGSMPenetrate) {
        int i = flowSeed + 95;
        flowState = i % 128;
        int i1 = i % 2;
        this.enableGSMPenetrate = enableGSMPenetrate;
        if (i1 != 0) {
            int i2 = 93 / 0;
        }
    }

    public void setEnableGravitySensorPenetrate(boolean enableGravitySensorPenetrate) {
        int i = flowState + 83;
        int i1 = i % 128;
        flowSeed = i1;
        int i2 = i % 2;
        this.enableGravitySensorPenetrate = enableGravitySensorPenetrate;
        if (i2 == 0) {
            int i3 = 12 / 0;
        }
        i1 += 35;
        flowState = i1 % 128;
    }

    public void setEnableGyroScopeSensorPenetrate(boolean enableGyroScopeSensorPenetrate) {
        int i = flowSeed;
        this.enableGyroScopeSensorPenetrate = enableGyroScopeSensorPenetrate;
        int i1 = i + 67;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 13 / 0;
        }
    }

    public void setEnableHumiditySensorPenetrate(boolean humiditySensorPenetrate) {
        int i = flowSeed;
        int i1 = i + 15;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        this.enableHumiditySensorPenetrate = humiditySensorPenetrate;
        if (i2 != 0) {
            int i3 = 17 / 0;
        }
        i += 29;
        flowState = i % 128;
    }

    public void setEnableLightSensorPenetrate(boolean enableLightSensorPenetrate) {
        int i = flowSeed + 41;
        flowState = i % 128;
        int i1 = i % 2;
        this.enableLightSensorPenetrate = enableLightSensorPenetrate;
        if (i1 != 0) {
            throw null;
        }
    }

    public void setEnableLogcat(boolean enableLogcat) {
        int i = flowSeed + 41;
        int i1 = i % 128;
        flowState = i1;
        int i2 = i % 2;
        this.enableLogcat = enableLogcat;
        if (i2 != 0) {
            int i3 = 22 / 0;
        }
        i1 += 87;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public void setEnableMagneticFieldSensorPenetrate(boolean enableMagneticFieldSensorPenetrate) {
        int i = flowSeed = (flowState + 29) % 128;
        this.enableMagneticFieldSensorPenetrate = enableMagneticFieldSensorPenetrate;
        int i1 = i + 19;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public void setEnableNavigationBar(boolean enableNavigationBar) {
        int i = flowSeed;
        int i1 = i + 17;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        this.enableNavigationBar = enableNavigationBar;
        if (i2 != 0) {
            throw null;
        }
        i += 39;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i3 = 43 / 0;
        }
    }

    public void setEnableNetworkProxy(boolean enableNetworkProxy) {
        int i = flowState = (flowSeed + 111) % 128;
        this.enableNetworkProxy = enableNetworkProxy;
        flowSeed = (i + 109) % 128;
    }

    public void setEnableNotificationPenetrate(boolean enableNotificationPenetrate) {
        int i = flowSeed;
        int i1 = i + 81;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        this.enableNotificationPenetrate = enableNotificationPenetrate;
        if (i2 != 0) {
            throw null;
        }
        i += 51;
        flowState = i % 128;
    }

    public void setEnableOrientationSensorPenetrate(boolean enableOrientationSensorPenetrate) {
        int i = flowSeed + 71;
        flowState = i % 128;
        int i1 = i % 2;
        this.enableOrientationSensorPenetrate = enableOrientationSensorPenetrate;
        if (i1 != 0) {
            int i2 = 25 / 0;
        }
    }

    public void setEnablePermissionPenetrate(boolean penetrationPermission) {
        int i = flowSeed;
        int i1 = i + 23;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        this.enablePermissionPenetrate = penetrationPermission;
        if (i2 != 0) {
            throw null;
        }
        i += 125;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public void setEnablePressureSensorPenetrate(boolean enablePressureSensorPenetrate) {
        int i = flowState;
        this.enablePressureSensorPenetrate = enablePressureSensorPenetrate;
        int i1 = i + 81;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public void setEnableProximitySensorPenetrate(boolean enableProximitySensorPenetrate) {
        int i = flowSeed;
        this.enableProximitySensorPenetrate = enableProximitySensorPenetrate;
        flowState = (i + 35) % 128;
    }

    public void setEnableRoot(boolean enableRoot) {
        int i = flowSeed;
        this.enableRoot = enableRoot;
        flowState = (i + 93) % 128;
    }

    public void setEnableSensorPenetrate(boolean enableSensorPenetrate) {
        int i = flowSeed;
        int i1 = i + 71;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        this.enableSensorPenetrate = enableSensorPenetrate;
        if (i2 != 0) {
            int i3 = 7 / 0;
        }
        i += 67;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public void setEnableSimEmulation(boolean enableSimEmulation) {
        int i = flowState = (flowSeed + 3) % 128;
        this.enableSimEmulation = enableSimEmulation;
        flowSeed = (i + 39) % 128;
    }

    public void setEnableStepCounterSensorPenetrate(boolean enableStepCounterSensorPenetrate) {
        int i = flowSeed + 93;
        flowState = i % 128;
        int i1 = i % 2;
        this.enableStepCounterSensorPenetrate = enableStepCounterSensorPenetrate;
        if (i1 != 0) {
            throw null;
        }
    }

    public void setEnableTemperatureSensorPenetrate(boolean enableTemperatureSensorPenetrate) {
        int i = flowSeed = (flowState + 77) % 128;
        this.enableTemperatureSensorPenetrate = enableTemperatureSensorPenetrate;
        int i1 = i + 113;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 52 / 0;
        }
    }

    public void setEnableTrackball(boolean enableTrackball) {
        int i = flowState = (flowSeed + 93) % 128;
        this.enableTrackball = enableTrackball;
        int i1 = i + 45;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 37 / 0;
        }
    }

    /**
     * Creates the map if it is null so the flag always has somewhere to live, then writes "1" or
     * "0" under the current key.
     */
    public void setEnableTransparentBackground(boolean enable) {
        flowSeed = (flowState + 71) % 128;
        if (this.systemProperties == null) {
            this.systemProperties = new LinkedHashMap<>();
        }
        AbstractMap map = this.systemProperties;
        String value;
        if (enable) {
            int i = flowState + 117;
            int i1 = i % 128;
            flowSeed = i1;
            if (i % 2 == 0) {
                int i2 = 88 / 0;
            }
            i1 += 117;
            flowState = i1 % 128;
            value = "1";
        } else {
            value = "0";
        }
        // Writes the current key first and then removes the legacy key, so later reads cannot fall
        // back to a stale legacy value. For example, {legacy: "1"} with enable false becomes
        // {current: "0"}, and isEnableTransparentBackground then returns false.
        map.put(TRANSPARENT_BACKGROUND_PROPERTY, value);
        this.systemProperties.remove(LEGACY_HOST_WALLPAPER_PROPERTY);
    }

    public void setEnableVibratorPenetrate(boolean enableVibratorPenetrate) {
        int i = flowState;
        int i1 = i + 101;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        this.enableVibratorPenetrate = enableVibratorPenetrate;
        if (i2 == 0) {
            throw null;
        }
        i += 5;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public void setEnableWifiPenetrate(boolean enableWifiPenetrate) {
        int i = flowSeed;
        this.enableWifiPenetrate = enableWifiPenetrate;
        int i1 = i + 75;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the Class reference as given; null clears it.
     */
    public void setEngineStarterProxyClass(Class<? extends EngineStarterProxy> cls) {
        int i = flowSeed + 119;
        flowState = i % 128;
        int i1 = i % 2;
        this.engineStarterProxyClass = cls;
        if (i1 != 0) {
            int i2 = 2 / 0;
        }
    }

    public void setExtendContentProviderUri(String extendContentProviderUri) {
        int i = flowSeed;
        int i1 = i + 13;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        this.extendContentProviderUri = extendContentProviderUri;
        if (i2 != 0) {
            throw null;
        }
        i += 105;
        flowState = i % 128;
    }

    public void setForceOrientation(boolean forceOrientation) {
        int i = flowSeed = (flowState + 51) % 128;
        this.forceOrientation = forceOrientation;
        flowState = (i + 89) % 128;
    }

    public void setFrameworkPluginEnabled(boolean frameworkPluginEnabled) {
        int i = flowSeed = (flowState + 87) % 128;
        this.frameworkPluginEnabled = frameworkPluginEnabled;
        int i1 = i + 9;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public void setFrameworkPluginInfos(List<PluginInfo> frameworkPluginInfos) {
        int i = flowSeed;
        int i1 = i + 63;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        this.frameworkPluginInfos = frameworkPluginInfos;
        if (i2 != 0) {
            throw null;
        }
        i += 21;
        flowState = i % 128;
    }

    @Deprecated
    public void setFrameworkPluginPaths(List<String> frameworkPluginPaths) {
        int i = flowState = (flowSeed + 101) % 128;
        this.frameworkPluginPaths = frameworkPluginPaths;
        flowSeed = (i + 51) % 128;
    }

    public void setHideStatusBar(boolean hide) {
        int i = flowSeed + 113;
        int i1 = i % 128;
        flowState = i1;
        int i2 = i % 2;
        this.hideStatusBar = hide;
        if (i2 != 0) {
            int i3 = 81 / 0;
        }
        i1 += 113;
        flowSeed = i1 % 128;
    }

    public void setLandscape(boolean landscape) {
        int i = flowSeed + 123;
        int i1 = i % 128;
        flowState = i1;
        int i2 = i % 2;
        this.landscape = landscape;
        if (i2 != 0) {
            int i3 = 24 / 0;
        }
        i1 += 123;
        flowSeed = i1 % 128;
    }

    public void setLauncherConfig(LauncherConfig launcherConfig) {
        int i = flowSeed + 111;
        int i1 = i % 128;
        flowState = i1;
        int i2 = i % 2;
        this.launcherConfig = launcherConfig;
        if (i2 != 0) {
            throw null;
        }
        i1 += 123;
        flowSeed = i1 % 128;
    }

    public void setLogcatTagPrefix(String logcatTagPrefix) {
        int i = flowSeed + 13;
        flowState = i % 128;
        int i1 = i % 2;
        this.logcatTagPrefix = logcatTagPrefix;
        if (i1 != 0) {
            throw null;
        }
    }

    public void setOpenProxy(boolean openProxy) {
        int i = flowState + 43;
        flowSeed = i % 128;
        int i1 = i % 2;
        this.openProxy = openProxy;
        if (i1 == 0) {
            int i2 = 40 / 0;
        }
    }

    /**
     * Keeps the caller's list reference, so later edits by the caller change this configuration.
     */
    public void setPackageNameBlacklist(List<String> packageNameBanList) {
        int i = flowSeed = (flowState + 113) % 128;
        this.packageNameBlacklist = packageNameBanList;
        flowState = (i + 49) % 128;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setPackageNameWhitelist(List<String> packageNameSupportList) {
        int i = flowSeed + 71;
        int i1 = i % 128;
        flowState = i1;
        int i2 = i % 2;
        this.packageNameWhitelist = packageNameSupportList;
        if (i2 != 0) {
            throw null;
        }
        i1 += 61;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i3 = 68 / 0;
        }
    }

    public void setPreinstallApkInfo(List<VMOSPreinstallApkInfo> preinstallApkInfo) {
        int i = flowSeed + 41;
        flowState = i % 128;
        int i1 = i % 2;
        this.preinstallApkInfo = preinstallApkInfo;
        if (i1 != 0) {
            throw null;
        }
    }

    public void setPreinstallConfig(List<PreinstallConfig> preinstallConfig) {
        int i = flowState + 65;
        int i1 = i % 128;
        flowSeed = i1;
        int i2 = i % 2;
        this.preinstallConfig = preinstallConfig;
        if (i2 == 0) {
            throw null;
        }
        i1++;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public void setPreloadOpenGLEnabled(boolean preloadOpenGLEnabled) {
        int i = flowSeed = (flowState + 89) % 128;
        this.preloadOpenGLEnabled = preloadOpenGLEnabled;
        flowState = (i + 53) % 128;
    }

    public void setProxyIp(String proxyIp) {
        int i = flowSeed + 121;
        flowState = i % 128;
        int i1 = i % 2;
        this.proxyIp = proxyIp;
        if (i1 != 0) {
            throw null;
        }
    }

    public void setProxyPort(String proxyPort) {
        int i = flowSeed = (flowState + 125) % 128;
        this.proxyPort = proxyPort;
        int i1 = i + 123;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 99 / 0;
        }
    }

    public void setProxyPwd(String proxyPwd) {
        int i = flowSeed + 123;
        int i1 = i % 128;
        flowState = i1;
        int i2 = i % 2;
        this.proxyPwd = proxyPwd;
        if (i2 != 0) {
            throw null;
        }
        i1 += 9;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i3 = 41 / 0;
        }
    }

    public void setProxyUser(String proxyUser) {
        int i = flowState + 39;
        int i1 = i % 128;
        flowSeed = i1;
        int i2 = i % 2;
        this.proxyUser = proxyUser;
        if (i2 == 0) {
            throw null;
        }
        i1 += 5;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i3 = 95 / 0;
        }
    }

    /**
     * Keeps the caller's array reference rather than a copy.
     */
    public void setQuickSettingsDefaultTiles(String[] quickSettingsDefaultTiles) {
        int i = flowSeed;
        this.quickSettingsDefaultTiles = quickSettingsDefaultTiles;
        flowState = (i + 1) % 128;
    }

    /**
     * Stores the value with no range check.
     */
    public void setRotationAngle(int rotationAngle) {
        int i = flowState + 69;
        int i1 = i % 128;
        flowSeed = i1;
        int i2 = i % 2;
        this.rotationAngle = rotationAngle;
        if (i2 == 0) {
            int i3 = 64 / 0;
        }
        i1 += 17;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public void setShowSignalIcon(boolean show) {
        int i = flowSeed;
        this.showSignalIcon = show;
        int i1 = i + 89;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public void setStepMode(int stepMode) {
        int i = flowState;
        this.stepMode = stepMode;
        int i1 = i + 15;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public void setStepScaleNum(float stepScaleNum) {
        int i = flowSeed + 55;
        flowState = i % 128;
        int i1 = i % 2;
        this.stepScaleNum = stepScaleNum;
        if (i1 != 0) {
            int i2 = 86 / 0;
        }
    }

    /**
     * Replaces the whole map but keeps the transparent-background setting from the map being
     * replaced. The current key is preferred and the legacy key is used as a fallback.
     */
    public void setSystemProperties(LinkedHashMap<String, String> systemProperties) {
        AbstractMap current = this.systemProperties;
        String transparentValue = null;
        if (current != null) {
            if (current.containsKey(TRANSPARENT_BACKGROUND_PROPERTY)) {
                int i = flowState + 85;
                flowSeed = i % 128;
                if (i % 2 == 0) {
                    String discarded = this.systemProperties.get(TRANSPARENT_BACKGROUND_PROPERTY);
                    throw null;
                }
                transparentValue = this.systemProperties.get(TRANSPARENT_BACKGROUND_PROPERTY);
                flowSeed = (flowState + 91) % 128;
            } else {
                transparentValue = this.systemProperties.get(LEGACY_HOST_WALLPAPER_PROPERTY);
            }
        }
        // When there is a value to carry over, the incoming map is copied into a new LinkedHashMap
        // so the caller's map is not changed. The old value is written under the current key,
        // overriding any value the incoming map had for it, and the legacy key is dropped. For
        // example, current {legacy: "1"} plus new {a: "b"} gives {a: "b", current: "1"}.
        if (transparentValue != null) {
            LinkedHashMap<String, String> linkedHashMap;
            if (systemProperties == null) {
                linkedHashMap = new LinkedHashMap<>();
            } else {
                linkedHashMap = new LinkedHashMap<>(systemProperties);
            }
            this.systemProperties = linkedHashMap;
            linkedHashMap.put(TRANSPARENT_BACKGROUND_PROPERTY, transparentValue);
            this.systemProperties.remove(LEGACY_HOST_WALLPAPER_PROPERTY);
            return;
        }
        // With nothing to carry over, the caller's map is stored by reference, null included, so
        // later edits by the caller show up here.
        this.systemProperties = systemProperties;
    }

    public void setVmosProxyFactory(Class<? extends VMOSProxyFactory> cls) {
        int i = flowSeed;
        this.vmosProxyFactory = cls;
        flowState = (i + 89) % 128;
    }

    /**
     * Writes every field in the fixed order that the Parcel constructor and readFromParcel read
     * back. Adding, removing or moving a field means changing all three places in the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        boolean hideStatusBar = this.hideStatusBar;
        // Starts at 1 and is cleared only when the proximity flag is false, so the byte written
        // below is 1 or 0.
        int proximityByte = 1;
        int hideStatusBarByte;
        if (hideStatusBar) {
            int step = flowState + 47;
            flowSeed = step % 128;
            if (step % 2 != 0) {
                hideStatusBarByte = 1;
            } else {
                hideStatusBarByte = 0;
            }
        } else {
            hideStatusBarByte = 0;
        }
        dest.writeByte((byte) hideStatusBarByte);
        // Booleans are written as a single byte of 1 or 0, one byte per flag.
        dest.writeByte(this.disableLauncher ? (byte) 1 : (byte) 0);
        dest.writeByte(this.debugRomex ? (byte) 1 : (byte) 0);
        dest.writeByte(this.landscape ? (byte) 1 : (byte) 0);
        dest.writeInt(this.rotationAngle);
        dest.writeByte(this.forceOrientation ? (byte) 1 : (byte) 0);
        // writeString keeps null as null, so unset string fields round-trip as null.
        dest.writeString(this.crashSilence);
        dest.writeByte(this.openProxy ? (byte) 1 : (byte) 0);
        dest.writeString(this.proxyIp);
        dest.writeString(this.proxyPort);
        dest.writeString(this.proxyUser);
        dest.writeString(this.proxyPwd);
        int showSignalIconByte;
        if (this.showSignalIcon) {
            flowState = (flowSeed + 59) % 128;
            showSignalIconByte = 1;
        } else {
            showSignalIconByte = 0;
        }
        dest.writeByte((byte) showSignalIconByte);
        dest.writeByte(this.enableNavigationBar ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableBackKeyRightToLeft ? (byte) 1 : (byte) 0);
        int bootAnimationByte;
        if (this.enableBootAnimation) {
            int step = flowSeed + 45;
            flowState = step % 128;
            if (step % 2 == 0) {
                bootAnimationByte = 1;
            } else {
                bootAnimationByte = 0;
            }
        } else {
            bootAnimationByte = 0;
        }
        dest.writeByte((byte) bootAnimationByte);
        dest.writeByte(this.enableSimEmulation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableTrackball ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableLogcat ? (byte) 1 : (byte) 0);
        dest.writeString(this.logcatTagPrefix);
        dest.writeByte(this.enableRoot ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableNetworkProxy ? (byte) 1 : (byte) 0);
        int permissionByte;
        if (this.enablePermissionPenetrate) {
            flowState = (flowSeed + 45) % 128;
            permissionByte = 1;
        } else {
            permissionByte = 0;
        }
        dest.writeByte((byte) permissionByte);
        dest.writeByte(this.enableGSMPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableGPSPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableWifiPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableAudioPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableBatteryStatusPenetrate ? (byte) 1 : (byte) 0);
        dest.writeInt(this.customBatteryLevel);
        dest.writeByte(this.enableCameraPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableDefaultCamera ? (byte) 1 : (byte) 0);
        int vibratorByte;
        if (this.enableVibratorPenetrate) {
            flowSeed = (flowState + 35) % 128;
            vibratorByte = 1;
        } else {
            vibratorByte = 0;
        }
        dest.writeByte((byte) vibratorByte);
        int clipboardByte;
        if (this.enableClipboardPenetrate) {
            flowSeed = (flowState + 111) % 128;
            clipboardByte = 1;
        } else {
            clipboardByte = 0;
        }
        dest.writeByte((byte) clipboardByte);
        dest.writeByte(this.enableNotificationPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableAccelerationSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableMagneticFieldSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableOrientationSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableTemperatureSensorPenetrate ? (byte) 1 : (byte) 0);
        if (this.enableProximitySensorPenetrate) {
            flowState = (flowSeed + 49) % 128;
        } else {
            proximityByte = 0;
        }
        dest.writeByte((byte) proximityByte);
        dest.writeByte(this.enableLightSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enablePressureSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableHumiditySensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableGravitySensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableStepCounterSensorPenetrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableGyroScopeSensorPenetrate ? (byte) 1 : (byte) 0);
        // Float slot for the step scale, placed right after the gyroscope flag and before the ADB
        // flag.
        dest.writeFloat(this.stepScaleNum);
        dest.writeByte(this.enableAdb ? (byte) 1 : (byte) 0);
        // The raw field is written, not the getAdbListenIp fallback, so a null or blank address is
        // sent as is.
        dest.writeString(this.adbListenIp);
        // The raw port is written, not the validated getAdbPort result.
        dest.writeInt(this.adbPort);
        dest.writeByte(this.enableChangeNavigationBar ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableCatchAppCrash ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableCallbackActivityOnResume ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableCallbackAudioEvent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableCallbackRequestLocationEvent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableCallbackMediaSession ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableAbnormalStartupOptimization ? (byte) 1 : (byte) 0);
        // The map goes through Java serialization. Its String keys and values are Serializable,
        // and a null map is written as null.
        dest.writeSerializable(this.systemProperties);
        dest.writeStringArray(this.quickSettingsDefaultTiles);
        // String lists and the string array are written with their lengths, so the reader rebuilds
        // new collections of the same size.
        dest.writeStringList(this.packageNameWhitelist);
        dest.writeStringList(this.packageNameBlacklist);
        // Typed lists call each element's own writeToParcel, so each element type's format is part
        // of this one.
        dest.writeTypedList(this.preinstallApkInfo);
        dest.writeTypedList(this.preinstallConfig);
        dest.writeString(this.defaultWallpaperInVm);
        dest.writeByte(this.frameworkPluginEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.preloadOpenGLEnabled ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.frameworkPluginPaths);
        dest.writeTypedList(this.frameworkPluginInfos);
        // Passes the caller's flags through to the nested configuration.
        dest.writeParcelable(this.launcherConfig, flags);
        dest.writeString(this.audioForwardSocketName);
        dest.writeString(this.audioRecordForwardSocketName);
        // Written here, between the two audio socket names and the camera socket name, not with
        // the other flag bytes.
        dest.writeByte(this.enableAutoBootAppManager ? (byte) 1 : (byte) 0);
        dest.writeString(this.cameraForwardSocketName);
        dest.writeSerializable(this.engineStarterProxyClass);
        // Written even though the field is transient, because transient affects only Java and Gson
        // serialization, not Parcel calls.
        dest.writeSerializable(this.vmosProxyFactory);
        dest.writeInt(this.stepMode);
        // The last value written; the readers end on the matching readString.
        dest.writeString(this.extendContentProviderUri);
    }
}
