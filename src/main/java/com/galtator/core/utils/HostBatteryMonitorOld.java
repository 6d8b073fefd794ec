package com.galtator.core.utils;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import java.io.File;

/**
 * For ROMs without full battery pass-through: only the level and the charging status reach the
 * VM, the rest of the power-supply files keep what the launcher wrote.
 */
public class HostBatteryMonitorOld extends HostBatteryMonitor {

    public HostBatteryMonitorOld(int vmId) {
        super(vmId);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        File battery = new File(powerSupplyDir(), "battery");
        write(new File(battery, "capacity"), String.valueOf(SensorUtil.levelToPercent(intent)));
        write(new File(battery, "status"), statusText(intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)));
    }
}
