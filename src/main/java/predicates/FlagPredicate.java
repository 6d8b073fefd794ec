package predicates;

import android.content.pm.ApplicationInfo;
import kotlin.jvm.functions.Function1;

/**
 * The host app query's flag filter (kind 3): with includeSystem every installed app passes, else
 * only apps that are not system apps (FLAG_SYSTEM unset).
 */
public final class FlagPredicate implements Function1 {
    public final int kind;
    public final boolean includeSystem;

    public FlagPredicate(int kind, boolean includeSystem) {
        this.kind = kind;
        this.includeSystem = includeSystem;
    }

    @Override
    public Object invoke(Object value) {
        ApplicationInfo info = (ApplicationInfo) value;
        return Boolean.valueOf(includeSystem || (info.flags & ApplicationInfo.FLAG_SYSTEM) == 0);
    }
}
