package sensors;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sets up the VM sensors screen's vmId route argument: a string, as its view model reads it. */
public final class SensorArgumentSetup implements Function1<NavArgumentBuilder, Unit> {
    public final int kind;

    public SensorArgumentSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(NavArgumentBuilder builder) {
        builder.setType(NavType.StringType);
        return Unit.INSTANCE;
    }
}
