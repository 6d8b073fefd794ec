package com.galtator.plus.core.vmsdk.internal;

import java.util.Map;

/**
 * What event tracking tells of the host device and the app (VmSupportUtils.collectDeviceInfo):
 * properties holds device_id, app_version, host_android_version, host_brand and host_model.
 */
public final class HostDeviceInfo {
    public final Map<String, Object> properties;

    public HostDeviceInfo(Map<String, Object> properties) {
        this.properties = properties;
    }
}
