package suppliers;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets up a route argument of the VM screens; the kind names the route. The screens' view models
 * read the arguments as strings. A query argument (the backup screen's vmId, 23, and the create
 * screen's source, 29) may be left out of the route, so it is nullable and defaults to null; a path
 * argument (apps 15, detail 17) is required.
 */
public final class Supplier2 implements Function1<NavArgumentBuilder, Unit> {
    public final int kind;

    public Supplier2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(NavArgumentBuilder builder) {
        builder.setType(NavType.StringType);
        if (kind == 23 || kind == 29) {
            builder.setNullable(true);
            builder.setDefaultValue(null);
        }
        return Unit.INSTANCE;
    }
}
