package app.sensors;

import app.ui3.VmLabelsKt;
import app.vm.model.SensorType;

/** The labels of a sensor override's row (the sensors list of app.activation2.VmListContent). */
public final class SensorLabels {
    private SensorLabels() {
    }

    /** The string resource of [type]'s name. */
    public static int titleRes(SensorType type) {
        return VmLabelsKt.sensorNameRes(type);
    }
}
