/*
 * Bridges the host's Android sensors to a native layer for one VM instance.
 * initializeSensorManager stores the VM index, property info and ROM info, opens a
 * shared-preferences store and starts a handler thread; the other instance methods read those
 * fields and arrays, so it must run first. EnableSensors, DisableSensors and SetDelay take an
 * AndroidSensor ordinal, map it to a platform sensor type, and register or unregister this object
 * as the listener. onSensorChanged maps each event back to an ordinal and posts its values to the
 * handler thread, which passes them to the native SensorChanged. Step totals are scaled,
 * accumulated and saved per VM index, and the running total is reset when the last save fell on an
 * earlier date.
 */
package com.galtator.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.galtator.logger.VMOSLogger;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSPropertyInfo;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Serves both as the listener registered with SensorManager and as the Callback of its own
 * handler, so event delivery and message handling share the fields below.
 */
public class SensorManagerUtil implements SensorEventListener, Handler.Callback {
    private static final String TAG = "SensorManagerUtil";
    /**
     * Eagerly created process-wide instance; every static wrapper in SensorUtil forwards to it.
     */
    private static final SensorManagerUtil instance = new SensorManagerUtil();
    /**
     * Bound to the sensorEventHandler thread's looper in initializeSensorManager and null until
     * then, so onSensorChanged and sendSensorValueMessage depend on that call.
     */
    protected Handler handler;
    private SensorManager sensorManager;
    /**
     * Indexed by AndroidSensor ordinal; holds the sensor currently registered for that id, or null
     * after DisableSensors or when the host has no such sensor.
     */
    private Sensor[] sensors;
    /**
     * Requested interval per id in microseconds, as converted by SetDelay; 0 means no request,
     * which resolveRate turns into the type's default.
     */
    private int[] sensorIntervals;
    /**
     * Raw millisecond argument last given to SetDelay per id, before conversion.
     */
    private int[] sensorDelays;
    private int vmIndex;
    private VMOSPropertyInfo propertyInfo;
    private RomInfo romInfo;

    /**
     * Scaled step total for this VM, loaded from and saved to preferences under a key suffixed
     * with vmIndex.
     */
    private float totalStepCount;
    /**
     * Raw step-counter reading from the previous event in step mode 1; 0 means no baseline has
     * been taken yet.
     */
    private float lastRawStepCount;
    private SharedPreferences preferences;

    /**
     * Rate last passed to registerListener per id, or -1 when none, so SetDelay can skip
     * re-registering at an unchanged rate.
     */
    private int[] registeredDelays;

    public static SensorManagerUtil getInstance() {
        return instance;
    }

    /**
     * Updates the in-memory total and saves it with the current wall-clock time, which
     * resetStepCountIfNewDay later compares with today; apply writes asynchronously.
     */
    private void saveTotalStepCount(float total) {
        totalStepCount = total;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("total_step_count_" + vmIndex, totalStepCount);
        editor.putLong("total_step_count_time" + vmIndex, System.currentTimeMillis()).apply();
    }

    /**
     * The constants' ordinals are the sensor ids exchanged with native code and used as array
     * indexes, so reordering them changes every id; fromAndroidType returns the MAX_SENSORS
     * ordinal for unmapped types.
     */
    public enum AndroidSensor {
        ANDROID_SENSOR_ACCELERATION,
        ANDROID_SENSOR_MAGNETIC_FIELD,
        ANDROID_SENSOR_ORIENTATION,
        ANDROID_SENSOR_TEMPERATURE,
        ANDROID_SENSOR_PROXIMITY,
        ANDROID_SENSOR_LIGHT,
        ANDROID_SENSOR_PRESSURE,
        ANDROID_SENSOR_HUMIDITY,
        ANDROID_SENSOR_GRAVITY,
        ANDROID_SENSOR_STEP_COUNTER,
        ANDROID_SENSOR_STEP_DETECTOR,
        ANDROID_SENSOR_GYROSCOPE,
        MAX_SENSORS
    }

    public @interface SensorConfig {
        public static final int VALUE_ONE = 1;
        public static final int VALUE_TWO = 2;
    }

    /**
     * Maps an ordinal to the platform Sensor.TYPE_* constant; for example, 0 gives
     * TYPE_ACCELEROMETER. MAX_SENSORS falls to default and yields 0, and an id past the enum's
     * range throws from values().
     */
    private int toAndroidType(int id) {
        int type = 0;
        AndroidSensor sensor = AndroidSensor.values()[id];
        switch (sensor) {
            case ANDROID_SENSOR_ACCELERATION:
                type = Sensor.TYPE_ACCELEROMETER;
                break;
            case ANDROID_SENSOR_MAGNETIC_FIELD:
                type = Sensor.TYPE_MAGNETIC_FIELD;
                break;
            case ANDROID_SENSOR_ORIENTATION:
                type = Sensor.TYPE_ORIENTATION;
                break;
            case ANDROID_SENSOR_TEMPERATURE:
                type = Sensor.TYPE_TEMPERATURE;
                break;
            case ANDROID_SENSOR_PROXIMITY:
                type = Sensor.TYPE_PROXIMITY;
                break;
            case ANDROID_SENSOR_LIGHT:
                type = Sensor.TYPE_LIGHT;
                break;
            case ANDROID_SENSOR_PRESSURE:
                type = Sensor.TYPE_PRESSURE;
                break;
            case ANDROID_SENSOR_HUMIDITY:
                type = Sensor.TYPE_RELATIVE_HUMIDITY;
                break;
            case ANDROID_SENSOR_GRAVITY:
                type = Sensor.TYPE_GRAVITY;
                break;
            case ANDROID_SENSOR_STEP_COUNTER:
                type = Sensor.TYPE_STEP_COUNTER;
                break;
            case ANDROID_SENSOR_STEP_DETECTOR:
                type = Sensor.TYPE_STEP_DETECTOR;
                break;
            case ANDROID_SENSOR_GYROSCOPE:
                type = Sensor.TYPE_GYROSCOPE;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Inverse of toAndroidType; any unlisted platform type, such as TYPE_AMBIENT_TEMPERATURE,
     * yields MAX_SENSORS.ordinal(), which is 12.
     */
    public int fromAndroidType(int type) {
        int id = AndroidSensor.MAX_SENSORS.ordinal();
        switch (type) {
            case Sensor.TYPE_ACCELEROMETER:
                id = AndroidSensor.ANDROID_SENSOR_ACCELERATION.ordinal();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                id = AndroidSensor.ANDROID_SENSOR_MAGNETIC_FIELD.ordinal();
                break;
            case Sensor.TYPE_ORIENTATION:
                id = AndroidSensor.ANDROID_SENSOR_ORIENTATION.ordinal();
                break;
            case Sensor.TYPE_GYROSCOPE:
                id = AndroidSensor.ANDROID_SENSOR_GYROSCOPE.ordinal();
                break;
            case Sensor.TYPE_LIGHT:
                id = AndroidSensor.ANDROID_SENSOR_LIGHT.ordinal();
                break;
            case Sensor.TYPE_PRESSURE:
                id = AndroidSensor.ANDROID_SENSOR_PRESSURE.ordinal();
                break;
            case Sensor.TYPE_TEMPERATURE:
                id = AndroidSensor.ANDROID_SENSOR_TEMPERATURE.ordinal();
                break;
            case Sensor.TYPE_PROXIMITY:
                id = AndroidSensor.ANDROID_SENSOR_PROXIMITY.ordinal();
                break;
            case Sensor.TYPE_GRAVITY:
                id = AndroidSensor.ANDROID_SENSOR_GRAVITY.ordinal();
                break;
            case Sensor.TYPE_RELATIVE_HUMIDITY:
                id = AndroidSensor.ANDROID_SENSOR_HUMIDITY.ordinal();
                break;
            case Sensor.TYPE_STEP_DETECTOR:
                id = AndroidSensor.ANDROID_SENSOR_STEP_DETECTOR.ordinal();
                break;
            case Sensor.TYPE_STEP_COUNTER:
                id = AndroidSensor.ANDROID_SENSOR_STEP_COUNTER.ordinal();
                break;
            default:
                break;
        }
        return id;
    }

    /**
     * Implemented in native code; takes the sensor ordinal and up to three values, with unused
     * axes passed as 0. In this class it is called only on the handler thread.
     */
    public native void SensorChanged(int type, float x, float y, float z);

    // Slow-changing sensors get a longer default interval (microseconds)
    private static int getDefaultDelay(int type) {
        int defIntervalUs = 20000;
        if (type == Sensor.TYPE_LIGHT
                || type == Sensor.TYPE_PRESSURE
                || type == Sensor.TYPE_TEMPERATURE
                || type == Sensor.TYPE_PROXIMITY
                || type == Sensor.TYPE_RELATIVE_HUMIDITY
                || type == Sensor.TYPE_AMBIENT_TEMPERATURE
                || type == Sensor.TYPE_STEP_DETECTOR
                || type == Sensor.TYPE_STEP_COUNTER
        ) {
            // Slow or event-like types use 200000 µs (200 ms) instead of the 20000 µs (20 ms) used
            // for motion sensors.
            defIntervalUs = 200000;
        }
        return defIntervalUs;
    }

    /**
     * Picks the sampling period for registerListener. A non-positive request gets the type's
     * default, and any request is clamped so it is no faster than that default. For example,
     * accelerometer with 5000 gives max(5000, 20000) = 20000, while light with 500000 stays
     * 500000.
     */
    private static int resolveRate(int type, int intervalUs) {
        int defIntervalUs = getDefaultDelay(type);
        if (intervalUs <= 0) {
            return defIntervalUs;
        }
        return Math.max(intervalUs, defIntervalUs);
    }

    /**
     * Compares the date of the last save with today's date, both formatted as yyyy-MM-dd in the
     * default locale and time zone, and saves a zero total when they differ; nothing happens if no
     * timestamp was ever stored.
     */
    private void resetStepCountIfNewDay() {
        long preTimestamp = preferences.getLong("total_step_count_time" + vmIndex, 0);
        if (preTimestamp > 0) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String preFormat = df.format(new Date(preTimestamp));
            String currFormat = df.format(new Date());
            VMOSLogger.d("stepFormat: " + preFormat + "  currFormat: " + currFormat);
            if (!preFormat.equals(currFormat)) {
                saveTotalStepCount(0);
            }
        }
    }

    /**
     * True only when the ROM reports support and the VM properties also enable passthrough for
     * that sensor. Both step sensors share the step-counter flags, and MAX_SENSORS matches no
     * case, so it gives false.
     */
    private boolean isPenetrateEnabled(int id) {
        AndroidSensor sensor = AndroidSensor.values()[id];
        boolean isSupportPenetrate = false;
        switch (sensor) {
            case ANDROID_SENSOR_ACCELERATION:
                isSupportPenetrate = romInfo.isSupportAccelerationSensorPenetrate() && propertyInfo.isEnableAccelerationSensorPenetrate();
                break;
            case ANDROID_SENSOR_MAGNETIC_FIELD:
                isSupportPenetrate = romInfo.isSupportMagneticFieldSensorPenetrate() && propertyInfo.isEnableMagneticFieldSensorPenetrate();
                break;
            case ANDROID_SENSOR_ORIENTATION:
                isSupportPenetrate = romInfo.isSupportOrientationSensorPenetrate() && propertyInfo.isEnableOrientationSensorPenetrate();
                break;
            case ANDROID_SENSOR_TEMPERATURE:
                isSupportPenetrate = romInfo.isSupportTemperatureSensorPenetrate() && propertyInfo.isEnableTemperatureSensorPenetrate();
                break;
            case ANDROID_SENSOR_PROXIMITY:
                isSupportPenetrate = romInfo.isSupportProximitySensorPenetrate() && propertyInfo.isEnableProximitySensorPenetrate();
                break;
            case ANDROID_SENSOR_LIGHT:
                isSupportPenetrate = romInfo.isSupportLightSensorPenetrate() && propertyInfo.isEnableLightSensorPenetrate();
                break;
            case ANDROID_SENSOR_PRESSURE:
                isSupportPenetrate = romInfo.isSupportPressureSensorPenetrate() && propertyInfo.isEnablePressureSensorPenetrate();
                break;
            case ANDROID_SENSOR_HUMIDITY:
                isSupportPenetrate = romInfo.isSupportHumiditySensorPenetrate() && propertyInfo.isEnableHumiditySensorPenetrate();
                break;
            case ANDROID_SENSOR_GRAVITY:
                isSupportPenetrate = romInfo.isSupportGravitySensorPenetrate() && propertyInfo.isEnableGravitySensorPenetrate();
                break;
            case ANDROID_SENSOR_STEP_COUNTER:
            case ANDROID_SENSOR_STEP_DETECTOR:
                isSupportPenetrate = romInfo.isSupportStepCounterSensorPenetrate() && propertyInfo.isEnableStepCounterSensorPenetrate();
                break;
            case ANDROID_SENSOR_GYROSCOPE:
                isSupportPenetrate = romInfo.isSupportGyroScopeSensorPenetrate() && propertyInfo.isEnableGyroScopeSensorPenetrate();
                break;
        }
        return isSupportPenetrate;
    }

    /**
     * Reports a sensor as available to the VM only if initialization supplied property info,
     * passthrough is enabled, and the host has a default sensor of the mapped type.
     */
    public boolean CheckSensorsSupport(int id) {
        if (propertyInfo == null) {
            return false;
        }
        boolean enable = false;
        if (isPenetrateEnabled(id)) {
            if (sensorManager != null && sensorManager.getDefaultSensor(toAndroidType(id)) != null) {
                enable = true;
            }
        }
        return enable;
    }

    /**
     * Unregisters this listener for that one sensor and clears the slot, so a repeat call does
     * nothing; registeredDelays keeps its old value until the next EnableSensors.
     */
    public void DisableSensors(int id) {
        if (sensorManager != null && sensors[id] != null) {
            sensorManager.unregisterListener(this, sensors[id]);
            sensors[id] = null;
        }
    }

    /**
     * Looks up the host's default sensor for the id and registers at the resolved rate with zero
     * maximum report latency. If the host lacks the sensor, the slot stays null and nothing is
     * registered. Exceptions are logged, not thrown.
     */
    public void EnableSensors(int id) {
        try {
            if (sensorManager != null) {
                int type = toAndroidType(id);
                VMOSLogger.d("enableSensors - id = " + id + ", type = " + type);

                sensors[id] = sensorManager.getDefaultSensor(type);
                if (sensors[id] != null) {
                    int rate = resolveRate(type, sensorIntervals[id]);
                    sensorManager.registerListener(this, sensors[id], rate, 0);
                    registeredDelays[id] = rate;
                }
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
    }

    public void SetDelay(int id, int delay) {
        // Converts milliseconds to microseconds in long arithmetic and caps the result at
        // Integer.MAX_VALUE; for example, 50 ms gives 50000 µs, and a negative delay later falls
        // back to the default.
        final int rate = (int) Math.min(delay * 1000L, Integer.MAX_VALUE);
        sensorDelays[id] = delay;
        if (id >= 0 && id < sensors.length) {
            sensorIntervals[id] = rate;
            // A live sensor is re-registered only when its resolved rate changes. It is
            // unregistered first and then registered again at the new rate.
            if (sensorManager != null && sensors[id] != null) {
                int type = sensors[id].getType();
                int effectiveRate = resolveRate(type, rate);
                // For light, requests of 50 ms and 100 ms both resolve to 200000 µs, so the second
                // call returns here.
                if (effectiveRate == registeredDelays[id]) {
                    return;
                }

                sensorManager.unregisterListener(this, sensors[id]);
                sensorManager.registerListener(this, sensors[id], effectiveRate, 0);
                registeredDelays[id] = effectiveRate;
            }
        }
    }

    /**
     * Stores the VM context, loads the saved total, then allocates the per-id arrays and the
     * handler. If the sensor service is null, it returns before the allocation, leaving those
     * arrays and the handler null.
     */
    public void initializeSensorManager(Context context, int vmIndex, VMOSPropertyInfo propertyInfo, RomInfo romInfo) {
        this.vmIndex = vmIndex;
        this.propertyInfo = propertyInfo;
        this.romInfo = romInfo;

        // MODE_MULTI_PROCESS asks the platform to reload the file if another process has changed
        // it.
        preferences = context.getSharedPreferences("sensor", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        totalStepCount = preferences.getFloat("total_step_count_" + vmIndex, 0);
        // The first step-counter event in step mode 1 therefore sets a baseline instead of
        // counting the device's whole raw total.
        lastRawStepCount = 0;

        Object service = context.getSystemService(Context.SENSOR_SERVICE);

        VMOSLogger.d("StepMode: " + propertyInfo.getStepMode());

        if (service == null) {
            return;
        }
        if (service instanceof SensorManager) {
            sensorManager = (SensorManager) service;
        }

        // 32 slots cover every AndroidSensor ordinal, 0 through 12.
        sensors = new Sensor[32];   // 所有传感器句柄
        sensorIntervals = new int[32];  //间隔
        sensorDelays = new int[32];
        registeredDelays = new int[32];
        // -1 marks that nothing is registered yet for that id.
        Arrays.fill(registeredDelays, -1);

        // Sensor values are forwarded from this dedicated thread, so native calls and step
        // bookkeeping run one after another, away from the listener's callback thread.
        HandlerThread handlerThread = new HandlerThread("sensorEventHandler");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), this);
    }

    /**
     * Checks the host for a default sensor of the mapped type and fetches the service lazily if
     * initialization did not set it. Unlike CheckSensorsSupport, it ignores the passthrough flags.
     */
    public boolean isSensorSupportInRealPhone(Context context, int sensorIndex) {
        if (sensorManager == null) {
            Object service = context.getSystemService(Context.SENSOR_SERVICE);
            sensorManager = (SensorManager) service;
        }
        return sensorManager.getDefaultSensor(toAndroidType(sensorIndex)) != null;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        // id is the MAX_SENSORS ordinal for unmapped types, which reach the default branch below.
        int id = fromAndroidType(type);

        // Scalar sensors forward values[0], and three-axis sensors forward values[0..2]. The
        // values are copied into locals before posting because the platform may reuse the event
        // object.
        switch (type) {
            case Sensor.TYPE_LIGHT:
            case Sensor.TYPE_TEMPERATURE:
            case Sensor.TYPE_PROXIMITY:
            case Sensor.TYPE_PRESSURE:
                final float value = event.values[0];
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        SensorChanged(id, value, 0, 0);
                    }
                });
                break;
            case Sensor.TYPE_ACCELEROMETER:
            case Sensor.TYPE_GYROSCOPE:
            case Sensor.TYPE_MAGNETIC_FIELD:
            case Sensor.TYPE_ORIENTATION:
            case Sensor.TYPE_GRAVITY:
                final float x = event.values[0];
                final float y = event.values[1];
                final float z = event.values[2];
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        SensorChanged(id, x, y, z);
                    }
                });
                break;
            // Humidity events are not forwarded even though humidity has an ordinal.
            case Sensor.TYPE_RELATIVE_HUMIDITY:
            default:
                break;

            case Sensor.TYPE_STEP_DETECTOR:
                // Each detector event is multiplied by the step scale; for example, a value of 1.0
                // with scale 2 sends 2.0.
                float rawValue = event.values[0] * propertyInfo.getStepScaleNum();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        SensorChanged(id, rawValue, 0, 0);
                    }
                });
                break;

            case Sensor.TYPE_STEP_COUNTER:
                final float total = event.values[0];
                // The running total and baseline are only read and written on the handler thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        float totalValue;
                        // Step mode 1 adds scaled deltas to the saved total. Any other mode sends
                        // the device's raw cumulative count, scaled.
                        if (propertyInfo.getStepMode() == 1) {
                            // A zero baseline, or a raw value below it (the device counter
                            // restarted), resets the baseline, so this event adds 0; the daily
                            // reset is checked only at this point.
                            if (lastRawStepCount == 0 || lastRawStepCount > total) {
                                resetStepCountIfNewDay();
                                lastRawStepCount = total;
                            }

                            // Example: baseline 1000, raw 1010, scale 2 and saved total 50 give a
                            // delta of 10 and a new total of 50 + 20 = 70.
                            float currentStep = total - lastRawStepCount;
                            totalValue = totalStepCount + (currentStep * propertyInfo.getStepScaleNum());
                            lastRawStepCount = total;
                        } else {
                            totalValue = total * propertyInfo.getStepScaleNum();
                        }
                        // Calls handleMessage directly on this thread instead of queueing, so the
                        // native update and the save finish before the next posted event runs.
                        handleMessage(handler.obtainMessage(1, id, 0, totalValue));
                    }
                });
                break;

        }
    }

    /**
     * Queues a value for the handler thread. handleMessage forwards it to native code and also
     * saves it as the step total, whatever the sensor id.
     */
    public void sendSensorValueMessage(int sensorId, float value, boolean inc) {
        handler.sendMessage(handler.obtainMessage(1, sensorId, inc ? 1 : 0, value));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // For what 1, arg1 holds the id, obj holds a boxed Float, and arg2 holds a flag that is
        // only logged. For what 2, the message is logged and other pending what 2 messages are
        // removed. Returning true marks every message handled.
        switch (msg.what) {
            case 1:
                int id = msg.arg1;
                boolean inc = msg.arg2 == 1;
                float total = (float) msg.obj;
                VMOSLogger.d("set total step count to vm - id = " + id + ", value = " + total + ", override = " + inc);
                SensorChanged(id, total, 0, 0);
                saveTotalStepCount(total);
                break;

            case 2:
                VMOSLogger.d("save step count to vm - id = " + msg.arg1 + ", value = " + msg.obj);

                handler.removeMessages(2);
                break;
        }
        return true;
    }
}
