/*
 * Groups the Android context with the activation repository and the battery-optimization checker.
 * Before they are stored, activation and battery each pass through j_2.g along with their names;
 * context does not.
 */
package background;

import android.content.Context;

import app.vm2.ActivationRepo;
import app.vm2.BatteryOptimizationChecker;

import za.j_2;

public final class ServiceDependencies {
    public final Context context;
    public final ActivationRepo activation;
    public final BatteryOptimizationChecker battery;

    public ServiceDependencies(Context context, ActivationRepo activationRepo, BatteryOptimizationChecker batteryOptimizationChecker) {
        j_2.g(activationRepo, "activation");
        j_2.g(batteryOptimizationChecker, "battery");
        this.context = context;
        this.activation = activationRepo;
        this.battery = batteryOptimizationChecker;
    }
}
