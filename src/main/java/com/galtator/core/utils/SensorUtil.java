/*
 * Static entry points that forward sensor control to the SensorManagerUtil singleton, plus a
 * battery-percentage helper whose results stay between 20 and 100, with 20 returned on any
 * failure.
 */
package com.galtator.core.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class SensorUtil {

    public static boolean CheckSensorsSupport(int id) {
        return SensorManagerUtil.getInstance().CheckSensorsSupport(id);
    }

    public static void DisableSensors(int id) {
        SensorManagerUtil.getInstance().DisableSensors(id);
    }

    public static void EnableSensors(int id) {
        SensorManagerUtil.getInstance().EnableSensors(id);
    }

    public static void SetDelay(int id, int delay) {
        SensorManagerUtil.getInstance().SetDelay(id, delay);
    }

    /**
     * Uses BatteryManager's capacity property first. A value outside 0..100 falls back to the
     * sticky ACTION_BATTERY_CHANGED broadcast, which is read by registering a null receiver.
     */
    public static int getBatteryLevel(Context context) {
        try {
            BatteryManager batteryManager =
                    (BatteryManager) context.getApplicationContext().getSystemService(Context.BATTERY_SERVICE);
            if (batteryManager != null) {
                int level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                if (level >= 0 && level <= 100) {
                    return Math.max(level, 20);
                }
            }

            Intent batteryStatus = new ContextWrapper(context.getApplicationContext())
                    .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            return levelToPercent(batteryStatus);
        } catch (Exception e) {
            e.printStackTrace();
            return 20;
        }
    }

    /**
     * Scales level by scale in long arithmetic; for example, level 45 of scale 50 gives 90.
     * Missing extras, a non-positive scale, or a level above the scale return 20.
     */
    public static int levelToPercent(Intent batteryStatus) {
        if (batteryStatus == null) {
            return 20;
        }
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0 || level > scale) {
            return 20;
        }
        return Math.max((int) ((level * 100L) / scale), 20);
    }
}
