package com.galtator.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** A VM boots with its config's environment laid over the saved defaults (VMOSEnvInfo.merge). */
public class VMOSEnvInfoTest {

    @Test
    public void configValuesWinAndUnsetOnesKeepTheDefaults() {
        VMOSEnvInfo defaults = new VMOSEnvInfo();
        defaults.setWifi_ssid("vmwifi");
        defaults.setIp_addr("10.0.0.5");
        VMOSEnvInfo config = new VMOSEnvInfo();
        config.setWifi_ssid("office");

        VMOSEnvInfo merged = VMOSEnvInfo.merge(config, defaults);

        assertEquals("office", merged.getWifi_ssid());
        assertEquals("10.0.0.5", merged.getIp_addr());
        assertNull(merged.getWifi_mac());
        // Neither input is changed: the saved defaults stay as they were.
        assertEquals("vmwifi", defaults.getWifi_ssid());
        assertNull(config.getIp_addr());
    }

    @Test
    public void mergingOverNothingCopiesAndNothingOverNothingIsNull() {
        VMOSEnvInfo saved = new VMOSEnvInfo();
        saved.setWifi_mac("02:00:00:00:00:01");

        VMOSEnvInfo copy = VMOSEnvInfo.merge(null, saved);

        assertNotSame(saved, copy);
        assertEquals("02:00:00:00:00:01", copy.getWifi_mac());
        assertNull(VMOSEnvInfo.merge(null, null));
    }
}
