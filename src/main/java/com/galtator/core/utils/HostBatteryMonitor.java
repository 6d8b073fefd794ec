package com.galtator.core.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.galtator.env.VMOSEnvironment;
import com.galtator.logger.VMOSLogger;
import com.galtator.utils.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Passes the host battery into a VM whose ROM reads the whole power-supply HAL: on each battery
 * broadcast it rewrites capacity, status, temperature, voltage and the charger lines under the
 * VM's vmhal/power_supply directory, the files the launcher creates.
 */
public class HostBatteryMonitor extends BroadcastReceiver {
    protected final int vmId;

    public HostBatteryMonitor(int vmId) {
        this.vmId = vmId;
    }

    protected File powerSupplyDir() {
        return new File(VMOSEnvironment.getVmSocketDir(vmId), "vmhal/power_supply");
    }

    protected static void write(File file, String value) {
        try {
            FileUtils.writeStringToFile(file, value + "\n", "UTF-8");
        } catch (IOException e) {
            VMOSLogger.w(e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            // Power disconnected: the chargers go offline until the next battery broadcast.
            write(new File(powerSupplyDir(), "dc/online"), "0");
            write(new File(powerSupplyDir(), "usb/online"), "0");
            return;
        }
        File battery = new File(powerSupplyDir(), "battery");
        write(new File(battery, "capacity"), String.valueOf(SensorUtil.levelToPercent(intent)));
        write(new File(battery, "status"), statusText(intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)));
        write(new File(battery, "temp"), String.valueOf(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)));
        // The HAL reads microvolts; the broadcast gives millivolts.
        write(new File(battery, "voltage_now"), String.valueOf(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) * 1000L));
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        write(new File(powerSupplyDir(), "dc/online"), plugged == BatteryManager.BATTERY_PLUGGED_AC ? "1" : "0");
        write(new File(powerSupplyDir(), "usb/online"), plugged == BatteryManager.BATTERY_PLUGGED_USB ? "1" : "0");
    }

    protected static String statusText(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return "Charging";
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return "Discharging";
            case BatteryManager.BATTERY_STATUS_FULL:
                return "Full";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return "Not charging";
            default:
                return "Unknown";
        }
    }
}
