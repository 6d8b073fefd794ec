/*
 * A boot-time record of one VM: start properties, plugin states before and after boot, an optional
 * session id and an optional VM UUID. toPayload turns it into a map of reporting fields, passing
 * the properties and plugin maps through VmBootSnapshotParser. It adds the session id and UUID
 * only when they match fixed patterns. withPluginsAfterAndSession$default derives a copy with a
 * new plugin-after map and session id, and the static key and status sets are shared by all
 * instances and read through their getters.
 */
package com.galtator.plus.core.model;

import app.core.IconFactory;

import app.vm.model.VmBootSnapshotParser;

import kotlin.text.Regex;

import java.util.Map;
import java.util.Set;

import app.vmos.ui.UiHelpers;

import kotlin.collections.builders.MapBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class VmBootSnapshot {
    public static final String SENTRY_CONTEXT = "vmos_boot";
    public static final VmBootSnapshotParser Companion = new VmBootSnapshotParser();
    /**
     * matches needs the whole string to fit: 16 to 64 hexadecimal digits or hyphens, so an
     * 8-character value is dropped while a 32-digit hex value is kept.
     */
    private static final Regex vmUuidPattern = new Regex("[0-9a-fA-F-]{16,64}");
    /**
     * Canonical 8-4-4-4-12 hexadecimal UUID form in either case; a session id in any other form is
     * left out of the payload.
     */
    private static final Regex sessionPattern = new Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
    /**
     * Fixed sets shared by every instance, built once with the class and reachable from outside
     * only through the static getters.
     */
    private static final Set<String> booleanKeys = UiHelpers.setOf(new String[]{"hideStatusBar", "disableLauncher", "debugRomex", "landscape", "forceOrientation", "openProxy", "showSignalIcon", "enableNavigationBar", "enableBackKeyRightToLeft", "backKeyOnRight", "enableBootAnimation", "enableSimEmulation", "enableTrackball", "enableLogcat", "enableRoot", "enableNetworkProxy", "enablePermissionPenetrate", "enableGSMPenetrate", "enableGPSPenetrate", "enableWifiPenetrate", "enableAudioPenetrate", "enableBatteryStatusPenetrate", "enableCameraPenetrate", "enableDefaultCamera", "enableVibratorPenetrate", "enableClipboardPenetrate", "enableNotificationPenetrate", "enableSensorPenetrate", "enableAccelerationSensorPenetrate", "enableMagneticFieldSensorPenetrate", "enableOrientationSensorPenetrate", "enableTemperatureSensorPenetrate", "enableProximitySensorPenetrate", "enableLightSensorPenetrate", "enablePressureSensorPenetrate", "enableHumiditySensorPenetrate", "enableGravitySensorPenetrate", "enableStepCounterSensorPenetrate", "enableGyroScopeSensorPenetrate", "enableAdb", "enableChangeNavigationBar", "enableCatchAppCrash", "enableCallbackActivityOnResume", "enableCallbackAudioEvent", "enableCallbackRequestLocationEvent", "enableCallbackMediaSession", "disableAbnormalStartupOptimization", "enableTransparentBackground", "frameworkPluginEnabled", "preloadOpenGLEnabled", "enableAutoBootAppManager"});
    private static final Set<String> numberKeys = UiHelpers.setOf(new String[]{"rotationAngle", "customBatteryLevel", "adbPort", "stepScaleNum", "stepMode"});
    private static final Set<String> pluginKinds = UiHelpers.setOf(new String[]{"root", "magisk", "xposed", "ed_xposed", "google_service"});
    private static final Set<String> pluginStatuses = UiHelpers.setOf(new String[]{"not_installed", "pending_install", "installed", "pending_uninstall", "failed", "unknown"});
    private final Map<String, Object> propertyInfo;
    private final Map<String, String> pluginsBefore;
    private final Map<String, String> pluginsAfter;
    private final String sessionId;
    private final String vmUuid;

    /**
     * Only pluginsAfter is checked for null here, because toPayload calls isEmpty on it; sessionId
     * and vmUuid may be null.
     */
    public VmBootSnapshot(Map propertyInfo, Map pluginsBefore, Map pluginsAfter, String sessionId, String vmUuid) {
        Intrinsics.checkNotNull(pluginsAfter, "pluginsAfter");
        this.propertyInfo = propertyInfo;
        this.pluginsBefore = pluginsBefore;
        this.pluginsAfter = pluginsAfter;
        this.sessionId = sessionId;
        this.vmUuid = vmUuid;
    }

    public static final Set getBooleanKeys() {
        return booleanKeys;
    }

    public static final Set getNumberKeys() {
        return numberKeys;
    }

    public static final Set getPluginKinds() {
        return pluginKinds;
    }

    public static final Set getPluginStatuses() {
        return pluginStatuses;
    }

    /**
     * Keeps propertyInfo, pluginsBefore and vmUuid from snapshot and takes the given plugin-after
     * map and session id. It throws if snapshot is null or if either kept map is null.
     */
    public static VmBootSnapshot withPluginsAfterAndSession$default(VmBootSnapshot snapshot, Map pluginsAfter, String sessionId) {
        Map<String, Object> properties = snapshot.propertyInfo;
        Map<String, String> before = snapshot.pluginsBefore;
        String uuid = snapshot.vmUuid;
        snapshot.getClass();
        Intrinsics.checkNotNull(properties, "propertyInfo");
        Intrinsics.checkNotNull(before, "pluginsBefore");
        return new VmBootSnapshot(properties, before, pluginsAfter, sessionId, uuid);
    }

    /**
     * Builds the payload in a fixed key order: property_info, property_info_source, vm_uuid,
     * plugins_before, plugins_after, plugin_state_source, vm_session_id. The two source keys
     * always carry fixed strings, while vm_uuid, plugins_after and vm_session_id are left out when
     * missing, invalid or empty.
     */
    public final MapBuilder toPayload() {
        String validUuid;
        MapBuilder payload = new MapBuilder();
        VmBootSnapshotParser parser = Companion;
        Map<String, Object> properties = this.propertyInfo;
        parser.getClass();
        // The payload holds the result of parseTypedValues, not the raw property map.
        payload.put("property_info", VmBootSnapshotParser.parseTypedValues(properties));
        payload.put("property_info_source", "start_config");
        String uuid = this.vmUuid;
        if (uuid != null) {
            if (vmUuidPattern.matches(uuid)) {
                validUuid = uuid;
            } else {
                validUuid = null;
            }
            if (validUuid != null) {
                payload.put("vm_uuid", validUuid);
            }
        }
        payload.put("plugins_before", VmBootSnapshotParser.parseStringMap(this.pluginsBefore));
        // An empty after-map omits the key entirely instead of sending an empty map.
        if (!this.pluginsAfter.isEmpty()) {
            payload.put("plugins_after", VmBootSnapshotParser.parseStringMap(this.pluginsAfter));
        }
        payload.put("plugin_state_source", "sdk_persisted");
        String session = this.sessionId;
        if (session != null) {
            // An id such as "abc" fails the pattern and is treated like a missing one.
            if (!sessionPattern.matches(session)) {
                session = null;
            }
            if (session != null) {
                payload.put("vm_session_id", session);
            }
        }
        // build() returns the builder itself, which is what lets the cast succeed.
        return (MapBuilder) payload.build();
    }

    /**
     * Compares all five fields; the maps compare by content through their own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VmBootSnapshot)) {
            return false;
        }
        VmBootSnapshot other = (VmBootSnapshot) obj;
        if (!Intrinsics.areEqual(this.propertyInfo, other.propertyInfo) || !Intrinsics.areEqual(this.pluginsBefore, other.pluginsBefore) || !Intrinsics.areEqual(this.pluginsAfter, other.pluginsAfter) || !Intrinsics.areEqual(this.sessionId, other.sessionId) || !Intrinsics.areEqual(this.vmUuid, other.vmUuid)) {
            return false;
        }
        return true;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getVmUuid() {
        return this.vmUuid;
    }

    /**
     * Combines the three maps in order, starting from propertyInfo, then adds the session id and
     * UUID hashes with 31 multiplications, counting null as 0. It covers the same fields as
     * equals.
     */
    public final int hashCode() {
        int sessionHash;
        int combineHash = IconFactory.combineHash(this.pluginsAfter, IconFactory.combineHash(this.pluginsBefore, this.propertyInfo.hashCode() * 31, 31), 31);
        String session = this.sessionId;
        int uuidHash = 0;
        if (session == null) {
            sessionHash = 0;
        } else {
            sessionHash = session.hashCode();
        }
        int result = (combineHash + sessionHash) * 31;
        String uuid = this.vmUuid;
        if (uuid != null) {
            uuidHash = uuid.hashCode();
        }
        return result + uuidHash;
    }

    public final String toString() {
        Map<String, Object> properties = this.propertyInfo;
        Map<String, String> before = this.pluginsBefore;
        Map<String, String> after = this.pluginsAfter;
        String session = this.sessionId;
        String uuid = this.vmUuid;
        StringBuilder sb = new StringBuilder("VmBootSnapshot(propertyInfo=");
        sb.append(properties);
        sb.append(", pluginsBefore=");
        sb.append(before);
        sb.append(", pluginsAfter=");
        sb.append(after);
        sb.append(", sessionId=");
        sb.append(session);
        sb.append(", vmUuid=");
        return IconFactory.finishBuilder(sb, uuid, ")");
    }

    /** The boot properties the snapshot keeps: its boolean keys with Boolean values, its number keys with finite numbers. */
    public static Map normalizeProperties(Map properties) {
        return VmBootSnapshotParser.parseTypedValues(properties);
    }

    /** The snapshot as an event's properties (the crash event adds them): its payload. */
    public final Map toEventProperties() {
        return toPayload();
    }
}
