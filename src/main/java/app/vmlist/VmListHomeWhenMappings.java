package app.vmlist;

import app.vm.model.BatteryOptimizationState;
import app.vm.model.VerifyResult;

/**
 * The switch tables of the home screen's status labels, indexed by enum ordinal: case 1 is the
 * subprocess check that passed (EFFECTIVE) and case 2 the ineffective one; for the battery, case 1
 * is EXEMPT and case 2 OPTIMIZED. An ordinal left at 0 matches no case (the "unverified" text).
 */
public final class VmListHomeWhenMappings {
    public static final int[] $SwitchMap$app$vm$model$SubprocessStatus;
    public static final int[] $SwitchMap$app$vm$model$BatteryStatus;

    static {
        int[] subprocess = new int[VerifyResult.values().length];
        subprocess[VerifyResult.EFFECTIVE.ordinal()] = 1;
        subprocess[VerifyResult.INEFFECTIVE.ordinal()] = 2;
        $SwitchMap$app$vm$model$SubprocessStatus = subprocess;
        int[] battery = new int[BatteryOptimizationState.values().length];
        battery[BatteryOptimizationState.EXEMPT.ordinal()] = 1;
        battery[BatteryOptimizationState.OPTIMIZED.ordinal()] = 2;
        $SwitchMap$app$vm$model$BatteryStatus = battery;
    }

    private VmListHomeWhenMappings() {
    }
}
